// Stand-in for the crash reporter's send step: sends all reports of the handle's controller and resolves its r.
package j2;

import app.auth.KeysetHandle;

import com.google.android.gms.tasks.SuccessContinuation;
import com.google.android.gms.tasks.Task;

public final class i_2 implements SuccessContinuation<Object, Integer> {
    private final KeysetHandle handle;

    public i_2(KeysetHandle handle, int kind) {
        this.handle = handle;
    }

    @Override
    public Task<Integer> then(Object settings) {
        b3.m_2 controller = (b3.m_2) handle.extra;
        Task<Integer> sent = controller.m.l(null, controller.e.a);
        controller.r.trySetResult(null);
        return sent;
    }
}
