// Stand-in for Tink's KeysetHandle.Builder.Entry: primary a, parameters b, id strategy c.
package com.google.android.gms.internal.firebase_auth_api;

public final class V1_2 {
    public boolean a;
    public final Y1 b;
    public a1_2 c;

    public V1_2(Y1 parameters) {
        b = parameters;
    }
}
