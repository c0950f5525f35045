// Stand-in for the sign-in app: its name b.
package P2;

public final class h_2 {
    public final String b;

    public h_2(String name) {
        b = name;
    }

    // The app's "not deleted" check; the stand-in app is never deleted.
    public void a() {
    }
}
