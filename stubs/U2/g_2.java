// Stand-in for the sign-in service's user metadata: last sign-in a and creation b times.
package U2;

public final class g_2 {
    public final long a;
    public final long b;

    public g_2(long lastSignIn, long creation) {
        a = lastSignIn;
        b = creation;
    }
}
