// Stand-in for Tink's hex and key-template helpers.
package com.google.android.gms.internal.firebase_auth_api;

import com.google.protobuf.CodedInputStream;

import java.security.GeneralSecurityException;
import java.util.HexFormat;

public final class U1_2 {
    public static String K(byte[] bytes) {
        return HexFormat.of().formatHex(bytes);
    }

    // The parameters of a serialized KeyTemplate.
    public static Y1 k(byte[] template) throws GeneralSecurityException {
        try {
            return new x4(new R4_2(Z0_2.parse(new z7(), CodedInputStream.newInstance(template))));
        } catch (e1_2 e) {
            throw new GeneralSecurityException(e);
        }
    }
}
