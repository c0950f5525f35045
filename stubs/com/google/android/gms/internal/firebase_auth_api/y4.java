// Stand-in for Tink's Key; d(idToken) is the sign-in service's token lifetime.
package com.google.android.gms.internal.firebase_auth_api;

import app.auth.KeysetHandle;

import java.io.UnsupportedEncodingException;
import java.nio.charset.StandardCharsets;
import java.util.Base64;

public abstract class y4 {
    // The id the key is bound to, or null.
    public abstract Integer H();

    // Seconds from iat to exp of an ID token, read from its base64url payload.
    public static long d(String idToken) {
        try {
            String payload = new String(Base64.getUrlDecoder().decode(idToken.split("\\.")[1]), StandardCharsets.UTF_8);
            KeysetHandle jwt = KeysetHandle.parseJwt(payload);
            return (Long) jwt.extra - (Long) jwt.payload;
        } catch (UnsupportedEncodingException e) {
            throw new IllegalArgumentException(e);
        }
    }
}
