// Stand-in for the event transport's event store: wall clock a, uptime clock b, config c, schema manager d, package name e.
package b2;

public final class h_2 {
    public final app.auth.a_2 a;
    public final app.auth.a_2 b;
    public final a_2 c;
    public final j_2 d;
    public final m4.a_2 e;

    public h_2(app.auth.a_2 wallClock, app.auth.a_2 uptimeClock, a_2 config, j_2 schemaManager, m4.a_2 packageName) {
        a = wallClock;
        b = uptimeClock;
        c = config;
        d = schemaManager;
        e = packageName;
    }
}
