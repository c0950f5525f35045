// Stand-in for Tink's MutableKeyCreationRegistry: a fresh random AES-GCM-SIV or AES-SIV key of the parameters' size.
package com.google.android.gms.internal.firebase_auth_api;

import java.security.GeneralSecurityException;

public final class A4_2 {
    public static final A4_2 b = new A4_2();

    public y4 a(Y1 parameters, Integer idRequirement) throws GeneralSecurityException {
        String type;
        int size;
        if (parameters instanceof w2_2 gcmSiv) {
            type = "AesGcmSivKey";
            size = gcmSiv.a;
        } else if (parameters instanceof x3_2 siv) {
            type = "AesSivKey";
            size = siv.a;
        } else {
            // Only AES-GCM-SIV and AES-SIV keys are created here, unlike Tink's registry, which
            // uses any registered creator.
            throw new GeneralSecurityException("Creating new keys is not supported for " + parameters);
        }
        return new u4_2(S4_2.a("type.googleapis.com/google.crypto.tink." + type, L0_2.e(T4_2.a(size), 0, size), 2,
                idRequirement == null ? a8.RAW : a8.TINK, idRequirement));
    }
}
