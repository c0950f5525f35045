// Stand-in for the sign-in service's request: app c, user d, callbacks e and f, credential n, email o, multi-factor response p.
package com.google.android.gms.internal.firebase_auth_api;

public abstract class E_2 {
    public P2.h_2 c;
    public U2.e_2 d;
    public U2.y e;
    public U2.m_2 f;
    public T2.d_2 n;
    public String o;
    public Z3_2 p;

    // The API method this request serves.
    public abstract String a();
}
