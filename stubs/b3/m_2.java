// Stand-in for the crash reporter's controller: data collection b, workers e, file store g, report sender m,
// and r, resolved once the cached reports are dealt with.
package b3;

import android.util.Log;

import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.TaskCompletionSource;
import com.google.android.gms.tasks.Tasks;

import java.io.File;

public final class m_2 {
    public static final h_2 t = new h_2();
    public T2.a_2 b;
    public Workers e;
    public h3.c_2 g;
    public h3.c_2 m;
    public final TaskCompletionSource r = new TaskCompletionSource();

    public static final class Workers {
        public c3.b_2 a;
    }

    // Sends the app-exception events: logs and deletes the app-exception markers in the files folder.
    public static Task a(m_2 controller) {
        for (File marker : h3.c_2.k(((File) controller.g.c).listFiles(t))) {
            Log.d("FirebaseCrashlytics", "Sending app exception marker: " + marker.getName());
            marker.delete();
        }
        return Tasks.forResult(null);
    }
}
