// Stand-in for protobuf's ExtensionRegistryLite.
package com.google.android.gms.internal.firebase_auth_api;

public final class U0_2 {
    public static final U0_2 a = new U0_2();
}
