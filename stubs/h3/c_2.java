// Stand-in for the crash reporter's file store and report sender: files folder c, report folders e, f and w,
// and b, whose own b is the report store. Sending a report, the stand-in for the report server, reads and deletes it.
package h3;

import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;

import java.io.File;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.concurrent.Executor;

public final class c_2 {
    public Object b;
    public Object c;
    public Object e;
    public Object f;
    public Object w;

    public static List<File> k(File[] files) {
        return files == null ? new ArrayList<>() : Arrays.asList(files);
    }

    // Sends the stored reports, only those of the session when one is given; the task gives how many were sent.
    public Task<Integer> l(String sessionId, Executor executor) {
        return Tasks.call(executor, () -> {
            c_2 store = ((a_2) b).b;
            int sent = 0;
            for (Object folder : new Object[] {store.e, store.f, store.w}) {
                for (File report : k(((File) folder).listFiles())) {
                    if (sessionId == null || report.getName().startsWith(sessionId)) {
                        Files.readAllBytes(report.toPath());
                        Files.delete(report.toPath());
                        sent++;
                    }
                }
            }
            return sent;
        });
    }
}
