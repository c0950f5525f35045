// Stand-in for the sign-in service's exception: its error code a.
package P2;

public class i_2 extends Exception {
    public final String a;

    public i_2(String errorCode, String message) {
        super(message);
        a = errorCode;
    }
}
