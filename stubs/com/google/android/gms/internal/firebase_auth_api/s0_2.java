// Stand-in for the sign-in service's start-enrollment response: a() is its session info.
package com.google.android.gms.internal.firebase_auth_api;

public final class s0_2 implements B_2 {
    private final String sessionInfo;

    public s0_2(String sessionInfo) {
        this.sessionInfo = sessionInfo;
    }

    public String a() {
        return sessionInfo;
    }
}
