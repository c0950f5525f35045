// Stand-in for the sign-in service's multi-factor resolver.
package U2;

import java.util.List;

public final class i_2 {
    public final List a;
    public final j_2 b;
    public final String c;
    public final T2.J_2 d;
    public final e_2 e;
    public final List f;

    public i_2(List phoneFactors, j_2 session, String appName, T2.J_2 continuation, e_2 user, List totpFactors) {
        a = phoneFactors;
        b = session;
        c = appName;
        d = continuation;
        e = user;
        f = totpFactors;
    }
}
