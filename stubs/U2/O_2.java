// Stand-in for the sign-in service's user info: id a, provider b, name c, photo d and e, email f, phone w, verified x, raw info y.
package U2;

import android.net.Uri;

public final class O_2 {
    public String a;
    public String b;
    public String c;
    public String d;
    public Uri e;
    public String f;
    public String w;
    public boolean x;
    public String y;
}
