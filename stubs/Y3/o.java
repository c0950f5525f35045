// Stand-in for the Flutter engine's method-call handler.
package Y3;

import app.auth.KeysetHandle;

public interface o {
    void B(KeysetHandle call, P1.a_2 result);
}
