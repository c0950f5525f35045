// Stand-in for Tink's KeysetHandle.Builder: built a, entries b, annotations c.
package com.google.android.gms.internal.firebase_auth_api;

public final class W1_2 {
    public boolean a;
    public Object b;
    public Object c;
}
