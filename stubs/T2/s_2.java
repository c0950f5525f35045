// Stand-in for the sign-in service's second factor: m() is its factor id.
package T2;

public abstract class s_2 {
    public abstract String m();
}
