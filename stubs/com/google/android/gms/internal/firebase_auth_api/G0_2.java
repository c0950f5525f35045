// Stand-in for protobuf-lite's MessageLite: a message that gives its encoded bytes.
package com.google.android.gms.internal.firebase_auth_api;

public abstract class G0_2 {
    public abstract byte[] c();
}
