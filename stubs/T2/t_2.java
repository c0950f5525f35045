// Stand-in for the sign-in service's phone credential.
package T2;

public final class t_2 extends d_2 {
    @Override
    public String l() {
        return "phone";
    }
}
