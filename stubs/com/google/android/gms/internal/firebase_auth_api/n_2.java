// Stand-in for the sign-in service's request linking any other credential.
package com.google.android.gms.internal.firebase_auth_api;

public final class n_2 extends E_2 {
    public n_2(T2.d_2 credential) {
        n = credential;
    }

    @Override
    public String a() {
        return "linkFederatedCredential";
    }
}
