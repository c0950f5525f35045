// Stand-in for the crash reporter's filter of app-exception marker files (".ae" names).
package b3;

import java.io.File;
import java.io.FilenameFilter;

public final class h_2 implements FilenameFilter {
    @Override
    public boolean accept(File folder, String name) {
        return name.startsWith(".ae");
    }
}
