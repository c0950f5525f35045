// Stand-in for the Flutter engine's binary message handler.
package Y3;

import java.nio.ByteBuffer;

public interface c_2 {
    void u(ByteBuffer message, P3.g_2 reply);
}
