// Stand-in for the sign-in service's phone factor.
package T2;

public final class y extends s_2 {
    @Override
    public String m() {
        return "phone";
    }
}
