// Stand-in for Tink's EncryptedKeyset proto: encrypted_keyset = 2, keyset_info = 3.
package com.google.android.gms.internal.firebase_auth_api;

import com.google.protobuf.CodedInputStream;

import java.io.InputStream;

public final class U6 extends Z0_2 {
    U6() {
        super("  bm");
    }

    @Override
    Z0_2 n(int field) {
        return field == 0 ? new U6() : new L7();
    }

    public static Y0_2 v() {
        return new Y0_2(new U6());
    }

    public static void t(U6 keyset, O0_2 encryptedKeyset) {
        keyset.v[2] = encryptedKeyset;
    }

    public static void u(U6 keyset, L7 keysetInfo) {
        keyset.v[3] = keysetInfo;
    }

    /**
     * The extension registry is ignored here, whereas protobuf's parseFrom hands it to the parser.
     */
    public static U6 s(InputStream in, U0_2 registry) throws e1_2 {
        return parse(new U6(), CodedInputStream.newInstance(in));
    }

    public L0_2 w() {
        return (L0_2) v[2];
    }
}
