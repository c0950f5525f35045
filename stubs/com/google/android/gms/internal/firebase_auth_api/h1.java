// Stand-in for several helpers: a key template, reader or writer around b; D() the JDK's X25519 engine; z the sign-in service taking a new token.
package com.google.android.gms.internal.firebase_auth_api;

import app.auth.KeysetHandle;

import java.security.GeneralSecurityException;

import javax.crypto.KeyAgreement;

public final class h1 {
    public Object b;

    public h1(Object b) {
        this.b = b;
    }

    public static KeyAgreement D() throws GeneralSecurityException {
        return KeyAgreement.getInstance("X25519");
    }

    // The service keeps the new token in b and tells the callback it is done.
    public void z(h0_2 token, String email, String password, Boolean isNewUser, Object profile, u_2 callback, KeysetHandle source) {
        b = token;
        callback.zza();
    }
}
