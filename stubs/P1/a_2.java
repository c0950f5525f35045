// Stand-in for the Flutter engine's method-call result: the answer is encoded with the channel's codec and sent as the reply.
package P1;

import A0.J_2;

import app.auth.KeysetHandle;

public final class a_2 {
    private final KeysetHandle handler;
    private final P3.g_2 reply;

    public a_2(int kind, KeysetHandle handler, P3.g_2 reply) {
        this.handler = handler;
        this.reply = reply;
    }

    public void a(Object result) {
        reply.a(((J_2) handler.extra).d.c(result));
    }

    // Not implemented: an empty reply.
    public void c() {
        reply.a(null);
    }
}
