// Stand-in for the Flutter engine's message codec: a encodes, b decodes.
package Y3;

import java.nio.ByteBuffer;

public interface n_2 {
    ByteBuffer a(Object message);

    Object b(ByteBuffer message);
}
