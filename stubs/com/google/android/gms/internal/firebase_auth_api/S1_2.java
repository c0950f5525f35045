// Stand-in for Tink's named constants (key statuses, variants, HKDF MACs): name b; a says keys carry an id.
package com.google.android.gms.internal.firebase_auth_api;

public final class S1_2 {
    public static final S1_2 c = new S1_2(0, "ENABLED", false);
    public static final S1_2 d = new S1_2(0, "DISABLED", false);
    public static final S1_2 e = new S1_2(0, "DESTROYED", false);
    public final String b;
    public final boolean a;

    public S1_2(int kind, String name, boolean withId) {
        b = name;
        a = withId;
    }
}
