// Stand-in for the crash reporter's worker: runs its work on the executor it wraps.
package c3;

import java.util.concurrent.Executor;

public final class b_2 implements Executor {
    private final Executor executor;

    public b_2(Executor executor) {
        this.executor = executor;
    }

    @Override
    public void execute(Runnable work) {
        executor.execute(work);
    }
}
