// Stand-in for protobuf's array-backed ByteString.
package com.google.android.gms.internal.firebase_auth_api;

public final class O0_2 extends L0_2 {
    O0_2(byte[] bytes) {
        super(bytes);
    }
}
