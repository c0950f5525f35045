// Stand-in for Tink's registry marker.
package com.google.android.gms.internal.firebase_auth_api;

public final class a2_2 {
    public static int a;
}
