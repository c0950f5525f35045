// Stand-in for the Flutter text-input plug-in's handler: answers TextInput.setEditingState with the state it was sent.
package B3;

import app.auth.KeysetHandle;

public final class d_2 implements Y3.o {
    public O3.i_2 b;

    public d_2(KeysetHandle owner, int kind) {
    }

    @Override
    public void B(KeysetHandle call, P1.a_2 result) {
        if (!"TextInput.setEditingState".equals(call.payload)) {
            result.c();
            return;
        }
        result.a(KeysetHandle.textEditingState(
                (String) call.getValue("text"),
                (Integer) call.getValue("selectionBase"),
                (Integer) call.getValue("selectionExtent"),
                (Integer) call.getValue("composingBase"),
                (Integer) call.getValue("composingExtent")));
    }
}
