// Stand-in for the sign-in service's request linking an email credential for a tenant.
package com.google.android.gms.internal.firebase_auth_api;

public final class l_2 extends E_2 {
    public final String a;

    public l_2(T2.e_2 credential, String tenantId) {
        n = credential;
        a = tenantId;
    }

    @Override
    public String a() {
        return "linkEmailAuthCredential";
    }
}
