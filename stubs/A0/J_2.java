// Stand-in for the Flutter engine's method channel: messenger a, name c, codec d; b is the settings channel's
// queue of sent configurations.
package A0;

import app.auth.KeysetHandle;

import java.util.concurrent.ConcurrentLinkedQueue;

public final class J_2 {
    public final P3.b_2 a;
    public final ConcurrentLinkedQueue<Object> b = new ConcurrentLinkedQueue<>();
    public final String c;
    public final Y3.p_2 d;

    public J_2(P3.b_2 messenger, String name, Y3.p_2 codec, int kind) {
        a = messenger;
        c = name;
        d = codec;
    }

    // Registers a kind-5 KeysetHandle, which hands the channel's calls to the handler.
    public void i0(Y3.o handler) {
        a.a(c, new KeysetHandle(handler, this, 5, false));
    }
}
