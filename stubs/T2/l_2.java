// Stand-in for the sign-in service's multi-factor exception: its resolver b.
package T2;

public final class l_2 extends P2.i_2 {
    public U2.i_2 b;

    public l_2(String errorCode, String message) {
        super(errorCode, message);
    }
}
