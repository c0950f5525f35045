/*
 * Drives crash-report bookkeeping against temporary folders: marker-file creation, the kind-10 and
 * kind-9 continuations that delete or send cached reports, and the kind-11 supplier of event
 * stores. controller wires one h3.c_2 as both the files folder and the report store, with an
 * executor that runs work on the calling thread, so file effects show right after each call. Work
 * that finishes through the main looper needs ShadowLooper.idleMainLooper before the checks.
 */
package app.auth;

import static org.junit.Assert.*;

import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.TaskCompletionSource;
import com.google.android.gms.tasks.Tasks;
import java.io.File;
import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLooper;

@RunWith(RobolectricTestRunner.class)
public class CrashReportTest {
    @Rule public TemporaryFolder tmp = new TemporaryFolder();

    // Controller whose files folder (g) and report store (m) share one h3.c_2 with report folders e, f, w.
    private b3.m_2 controller() throws Exception {
        h3.c_2 s = new h3.c_2();
        s.c = tmp.newFolder();
        s.e = tmp.newFolder();
        s.f = tmp.newFolder();
        s.w = tmp.newFolder();
        h3.a_2 reports = new h3.a_2();
        reports.b = s;
        s.b = reports;
        b3.m_2 c = new b3.m_2();
        c.b = new T2.a_2();
        c.e = new b3.m_2.Workers();
        // Wrapping Runnable::run makes submitted work execute inline, so the assertions need no
        // waiting.
        c.e.a = new c3.b_2(Runnable::run);
        c.g = s;
        c.m = s;
        return c;
    }

    private static File file(Object dir, String name) throws Exception {
        File f = new File((File) dir, name);
        // createNewFile returns false if the name already exists, so a clash in setup fails the
        // test here.
        assertTrue(f.createNewFile());
        return f;
    }

    @Test
    public void createMarkerFileCreatesFileAndOnlyLogsErrors() throws Exception {
        h3.c_2 s = new h3.c_2();
        s.c = tmp.newFolder();
        KeysetHandle h = new KeysetHandle(20, s, "crash_marker");
        h.createMarkerFile();
        assertTrue(new File((File) s.c, "crash_marker").isFile());
        // A second call with the file already present leaves it in place without throwing.
        h.createMarkerFile();
        assertTrue(new File((File) s.c, "crash_marker").isFile());
        // The folder does not exist, so creation must fail. The call returns without throwing, and
        // no file appears.
        s.c = new File(tmp.getRoot(), "missing");
        h.createMarkerFile();
        assertFalse(new File((File) s.c, "crash_marker").exists());
    }

    @Test
    public void thenOnKind10DeletesOrSendsCachedReports() throws Exception {
        b3.m_2 c = controller();
        File ae = file(c.g.c, ".ae1"), kept = file(c.g.c, "other");
        File[] reports = {file(c.m.e, "r1"), file(c.m.f, "r2"), file(c.m.w, "r3")};
        // then(false) deletes cached reports instead of sending them. .ae files in the files
        // folder go, other files stay, every report folder empties, and c.r completes while c.b.h
        // does not.
        Task<?> t = new KeysetHandle(10, c, Tasks.forResult(null)).then(false);
        assertTrue(t.isComplete());
        assertFalse(ae.exists());
        assertTrue(kept.exists());
        for (File r : reports) assertFalse(r.exists());
        assertTrue(c.r.getTask().isComplete());
        assertFalse(c.b.h.getTask().isComplete());

        c = controller();
        File report = file(c.m.e, "r1");
        TaskCompletionSource<Object> settings = new TaskCompletionSource<>();
        // then(true) completes c.b.h at once but sends nothing until the settings task finishes.
        // After that and a looper idle, the result is 1 for the one report, and its file is gone.
        Task<?> sent = new KeysetHandle(10, c, settings.getTask()).then(true);
        assertTrue(c.b.h.getTask().isComplete());
        assertFalse(sent.isComplete());
        assertTrue(report.exists());
        assertFalse(c.r.getTask().isComplete());
        settings.setResult(null);
        ShadowLooper.idleMainLooper();
        assertEquals(1, sent.getResult());
        assertFalse(report.exists());
        assertTrue(c.r.getTask().isComplete());
    }

    @Test
    public void thenOnKind9SendsMarkersAndSessionOrAllReports() throws Exception {
        b3.k_2 k = new b3.k_2();
        for (boolean onlySession : new boolean[] {true, false}) {
            // e sets the scope: true sends only the session s1's report (s1_r), so s2_r survives;
            // false sends both. The .ae file goes either way.
            k.e = onlySession;
            k.f = controller();
            File ae = file(k.f.g.c, ".ae1"), mine = file(k.f.m.e, "s1_r"), other = file(k.f.m.f, "s2_r");
            Task<?> t = new KeysetHandle(9, k, "s1").then(new j3.b_2());
            ShadowLooper.idleMainLooper();
            assertTrue(t.isSuccessful());
            assertFalse(ae.exists());
            assertFalse(mine.exists());
            assertEquals(onlySession, other.exists());
        }
        // A null argument still yields a successful task, with a null result.
        Task<?> t = new KeysetHandle(9, k, "s1").then(null);
        assertTrue(t.isSuccessful());
        assertNull(t.getResult());
    }

    @Test
    public void getOnKind11BuildsNewEventStoreEachCall() {
        b2.j_2 schema = new b2.j_2();
        m4.a_2 schemas = () -> schema, packageName = () -> "app.auth";
        KeysetHandle h = new KeysetHandle(11, packageName, schemas);
        // Each get() builds a new store: a uses wall time (kind 12), b uses time since boot (kind
        // 11), and the shared b2.a_2.f, the schema and the package-name supplier pass through by
        // reference.
        b2.h_2 store = (b2.h_2) h.get();
        assertNotSame(store, h.get());
        assertEquals(12, store.a.kind);
        assertEquals(11, store.b.kind);
        assertSame(b2.a_2.f, store.c);
        assertSame(schema, store.d);
        assertSame(packageName, store.e);
    }
}
