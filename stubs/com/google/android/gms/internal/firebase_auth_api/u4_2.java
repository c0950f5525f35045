// Stand-in for Tink's LegacyProtoKey: a key kept as its serialization a.
package com.google.android.gms.internal.firebase_auth_api;

public class u4_2 extends y4 {
    public final S4_2 a;

    public u4_2(S4_2 serialization) {
        a = serialization;
    }

    @Override
    public Integer H() {
        return a.f;
    }
}
