// Stand-in for the sign-in service's request linking a phone credential.
package com.google.android.gms.internal.firebase_auth_api;

public final class m_2 extends E_2 {
    public m_2(T2.t_2 credential, int kind) {
        n = credential;
    }

    @Override
    public String a() {
        return "linkPhoneAuthCredential";
    }
}
