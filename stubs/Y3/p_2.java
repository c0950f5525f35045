// Stand-in for the Flutter engine's method codec: d decodes a call; c and b encode success and error envelopes.
package Y3;

import app.auth.KeysetHandle;

import java.nio.ByteBuffer;

public interface p_2 {
    KeysetHandle d(ByteBuffer message);

    ByteBuffer c(Object result);

    ByteBuffer b(String message, String stackTrace);
}
