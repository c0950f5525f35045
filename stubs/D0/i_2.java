// Stand-in for the Flutter engine's basic message channel: name c, codec d; e is the sign-in service continuation it carries.
package D0;

public final class i_2 {
    public String c;
    public Y3.n_2 d;
    public Object e;
}
