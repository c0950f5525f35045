// Stand-in for the sign-in service's request linking an email-link credential.
package com.google.android.gms.internal.firebase_auth_api;

public final class h_2 extends E_2 {
    public h_2(T2.e_2 credential) {
        n = credential;
    }

    @Override
    public String a() {
        return "linkEmailAuthCredential";
    }
}
