// Stand-in for Tink's key id strategy; c asks for a random id.
package com.google.android.gms.internal.firebase_auth_api;

public final class a1_2 {
    public static final a1_2 c = new a1_2();
}
