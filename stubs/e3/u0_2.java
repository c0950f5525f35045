// Stand-in for a list helper: the list, or an empty one for null.
package e3;

import java.util.ArrayList;
import java.util.List;

public final class u0_2 {
    public static List g0(List list) {
        return list == null ? new ArrayList<>() : list;
    }
}
