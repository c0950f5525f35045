// Stand-in for the sign-in service's credential: l() is its provider.
package T2;

public abstract class d_2 {
    public abstract String l();
}
