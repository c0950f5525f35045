// Stand-in for Tink's AesGcmSivParameters: key size a in bytes and variant b.
package com.google.android.gms.internal.firebase_auth_api;

public final class w2_2 extends Y1 {
    public final Integer a;
    public final S1_2 b;

    public w2_2(Integer keySizeBytes, S1_2 variant) {
        a = keySizeBytes;
        b = variant;
    }

    @Override
    public boolean a() {
        return b.a;
    }
}
