// Stand-in for the sign-in service's user: its app a, infos b, linked provider ids f, metadata y, z, A, factors B, entries C.
package U2;

import java.util.ArrayList;
import java.util.List;

public final class e_2 {
    public final P2.h_2 a;
    public final List<O_2> b;
    public final List<String> f = new ArrayList<>();
    public g_2 y;
    public String z;
    public String A;
    public List B;
    public List C;

    public e_2(P2.h_2 app, List<O_2> infos) {
        a = app;
        b = infos;
        for (O_2 info : infos) {
            if (!"firebase".equals(info.b)) {
                f.add(info.b);
            }
        }
    }

    public void p(List factors) {
        B = factors;
    }
}
