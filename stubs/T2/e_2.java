// Stand-in for the sign-in service's email credential: c is its sign-in link.
package T2;

public final class e_2 extends d_2 {
    public String c;

    @Override
    public String l() {
        return "password";
    }
}
