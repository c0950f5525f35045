// Stand-in for protobuf-lite's unsafe-array-operations flag.
package com.google.android.gms.internal.firebase_auth_api;

public final class S0 {
    public static boolean x;
}
