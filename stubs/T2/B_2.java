// Stand-in for the sign-in service's TOTP factor.
package T2;

public final class B_2 extends s_2 {
    @Override
    public String m() {
        return "totp";
    }
}
