// Stand-in for the crash reporter's data-collection arbiter: h is resolved when data collection is granted.
package T2;

import com.google.android.gms.tasks.TaskCompletionSource;

public final class a_2 {
    public final TaskCompletionSource h = new TaskCompletionSource();
}
