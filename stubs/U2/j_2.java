// Stand-in for the sign-in service's multi-factor session: pending credential b, phone factors c, TOTP factors d.
package U2;

import java.util.List;

public final class j_2 {
    public String b;
    public List c;
    public List d;
}
