// Stand-in for Tink's KeyTemplate proto: type_url = 1, value = 2, output_prefix_type = 3.
package com.google.android.gms.internal.firebase_auth_api;

public final class z7 extends Z0_2 {
    z7() {
        super(" sbp");
    }

    @Override
    Z0_2 n(int field) {
        return new z7();
    }
}
