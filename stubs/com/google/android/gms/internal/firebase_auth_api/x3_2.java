// Stand-in for Tink's AesSivParameters: key size a in bytes and variant b.
package com.google.android.gms.internal.firebase_auth_api;

public final class x3_2 extends Y1 {
    public final Integer a;
    public final w3_2 b;

    public x3_2(Integer keySizeBytes, w3_2 variant) {
        a = keySizeBytes;
        b = variant;
    }

    @Override
    public boolean a() {
        return b.a;
    }
}
