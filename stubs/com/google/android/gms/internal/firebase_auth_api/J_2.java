// Stand-in for the sign-in service's phone-request check.
package com.google.android.gms.internal.firebase_auth_api;

public final class J_2 {
    public static void a() {
    }
}
