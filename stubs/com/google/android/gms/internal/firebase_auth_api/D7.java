// Stand-in for Tink's Keyset.Key builder.
package com.google.android.gms.internal.firebase_auth_api;

public final class D7 extends Y0_2 {
    D7(E7 from) {
        super(from);
    }
}
