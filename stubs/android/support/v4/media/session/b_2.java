// Stand-in for the sign-in service's status helper: the Status of an error name.
package android.support.v4.media.session;

import com.google.android.gms.common.api.Status;
import com.google.android.gms.internal.firebase_auth_api.w_2;

public final class b_2 {
    public static Status l0(String errorName) {
        for (int i = 0; i < w_2.a.size(); i++) {
            if (("ERROR_" + errorName).equals(w_2.a.valueAt(i).first)) {
                return new Status(w_2.a.keyAt(i), errorName, null, null);
            }
        }
        return new Status(17499, errorName, null, null);
    }
}
