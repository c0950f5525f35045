// Stand-in for protobuf's ByteString.
package com.google.android.gms.internal.firebase_auth_api;

import java.util.Arrays;

public abstract class L0_2 {
    final byte[] a;

    L0_2(byte[] bytes) {
        a = bytes;
    }

    public static O0_2 e(byte[] bytes, int offset, int length) {
        // Overlong ranges are zero-padded here, whereas protobuf's ByteString throws.
        return new O0_2(Arrays.copyOfRange(bytes, offset, offset + length));
    }

    public int b() {
        return a.length;
    }

    public byte[] m() {
        return a.clone();
    }
}
