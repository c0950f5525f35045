// Stand-in for the sign-in service's multi-factor sign-in response: ID token a, refresh token b.
package com.google.android.gms.internal.firebase_auth_api;

public final class Y_2 implements B_2 {
    public String a;
    public String b;
}
