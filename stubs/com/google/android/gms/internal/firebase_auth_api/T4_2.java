// Stand-in for Tink's Random: SecureRandom bytes.
package com.google.android.gms.internal.firebase_auth_api;

import java.security.SecureRandom;

public final class T4_2 {
    private static final SecureRandom RANDOM = new SecureRandom();

    public static byte[] a(int size) {
        byte[] bytes = new byte[size];
        RANDOM.nextBytes(bytes);
        return bytes;
    }
}
