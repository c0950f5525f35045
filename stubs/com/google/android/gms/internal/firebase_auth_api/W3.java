// Stand-in for a pure-Java X25519 engine, taken only where the JDK has none; not rebuilt here.
package com.google.android.gms.internal.firebase_auth_api;

public final class W3 {
    public W3(int kind) {
    }
}
