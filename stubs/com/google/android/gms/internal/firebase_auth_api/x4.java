// Stand-in for Tink's LegacyProtoParameters: parameters known only by their serialized template.
package com.google.android.gms.internal.firebase_auth_api;

public final class x4 extends Y1 {
    public final R4_2 a;

    public x4(R4_2 serialization) {
        a = serialization;
    }

    @Override
    public boolean a() {
        return a.b.v[3] != a8.RAW;
    }
}
