// Stand-in for the crash reporter's report deleter: b is the report store.
package h3;

import java.io.File;
import java.util.List;

public final class a_2 {
    public c_2 b;

    public static void a(List<File> files) {
        for (File file : files) {
            file.delete();
        }
    }
}
