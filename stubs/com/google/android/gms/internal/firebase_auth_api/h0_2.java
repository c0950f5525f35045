// Stand-in for the sign-in service's token: refresh a, access b, lifetime c in seconds, type d.
package com.google.android.gms.internal.firebase_auth_api;

public final class h0_2 {
    public final String a;
    public final String b;
    public final Long c;
    public final String d;

    public h0_2(String refreshToken, String accessToken, Long expiresIn, String tokenType) {
        a = refreshToken;
        b = accessToken;
        c = expiresIn;
        d = tokenType;
    }
}
