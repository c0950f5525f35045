// Stand-in for the event transport's store config; f is the default.
package b2;

public final class a_2 {
    public static final a_2 f = new a_2();
}
