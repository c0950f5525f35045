// Stand-in for a string helper.
package A0;

public final class C_2 {
    public static String m(int value, String before, String after) {
        return before + value + after;
    }

    public static String n(String before, int value, int size, String middle) {
        return before + value + middle + size;
    }
}
