// Stand-in for string and map helpers.
package h4;

import java.util.HashMap;

public final class m_2 {
    public static String n(String a, String b, String c) {
        return a + b + c;
    }

    @SuppressWarnings("unchecked")
    public static void l(int first, HashMap map, String firstKey, int second, String secondKey) {
        map.put(firstKey, first);
        map.put(secondKey, second);
    }
}
