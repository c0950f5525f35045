// Stand-in for Tink's X25519 HPKE private key: its value is the 32-byte private key; O() derives the public key.
package com.google.android.gms.internal.firebase_auth_api;

import java.math.BigInteger;
import java.security.GeneralSecurityException;
import java.security.KeyFactory;
import java.security.spec.NamedParameterSpec;
import java.security.spec.XECPrivateKeySpec;
import java.security.spec.XECPublicKeySpec;

import javax.crypto.KeyAgreement;

public final class T3 extends u4_2 {
    static final String URL = "type.googleapis.com/google.crypto.tink.HpkePrivateKey";

    T3(S4_2 serialization) throws GeneralSecurityException {
        super(serialization);
        // Only 32-byte X25519 keys pass here, while Tink's HPKE parser also takes NIST-curve keys.
        if (serialization.c.b() != 32) {
            throw new GeneralSecurityException("X25519 private key must be 32 bytes");
        }
    }

    // The public key is X25519 of the private key and the base point 9, with public material (4).
    public y4 O() throws GeneralSecurityException {
        KeyFactory keys = KeyFactory.getInstance("XDH");
        KeyAgreement x25519 = h1.D();
        x25519.init(keys.generatePrivate(new XECPrivateKeySpec(NamedParameterSpec.X25519, a.c.m())));
        x25519.doPhase(keys.generatePublic(new XECPublicKeySpec(NamedParameterSpec.X25519, BigInteger.valueOf(9))), true);
        byte[] publicKey = x25519.generateSecret();
        return new u4_2(S4_2.a("type.googleapis.com/google.crypto.tink.HpkePublicKey",
                L0_2.e(publicKey, 0, publicKey.length), 4, a.e, a.f));
    }
}
