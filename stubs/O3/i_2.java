// Stand-in for the Flutter engine's platform callback, bound to handle a.
package O3;

import app.auth.KeysetHandle;

public final class i_2 {
    public final KeysetHandle a;

    public i_2(KeysetHandle handle, int kind) {
        a = handle;
    }
}
