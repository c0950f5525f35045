// Stand-in for the key status enum's ordinal: the status code less one.
package Z;

public final class i_2 {
    public static int b(int status) {
        return status - 1;
    }
}
