// Stand-in for Tink's Aead, handed in by the caller: c encrypts, b decrypts.
package com.google.android.gms.internal.firebase_auth_api;

import java.security.GeneralSecurityException;

public interface i4_2 {
    byte[] c(byte[] plaintext, byte[] associatedData) throws GeneralSecurityException;

    byte[] b(byte[] ciphertext, byte[] associatedData) throws GeneralSecurityException;
}
