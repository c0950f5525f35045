// Stand-in for the switch map of key statuses by ordinal: ENABLED, DISABLED and DESTROYED are cases 1 to 3.
package com.google.android.gms.internal.firebase_auth_api;

public final class T1_2 {
    public static final int[] a = {0, 1, 2, 3, 0};
}
