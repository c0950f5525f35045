// Stand-in for Tink's KeysetInfo proto: primary_key_id = 1, key_info = 2; no key material.
package com.google.android.gms.internal.firebase_auth_api;

import java.util.List;

public final class L7 extends Z0_2 {
    private static final String[] STATUS = {"UNKNOWN_STATUS", "ENABLED", "DISABLED", "DESTROYED"};

    L7() {
        super(" ir");
    }

    @Override
    Z0_2 n(int field) {
        return field == 0 ? new L7() : new K();
    }

    // KeysetInfo.KeyInfo: type_url = 1, status = 2, key_id = 3, output_prefix_type = 4.
    static final class K extends Z0_2 {
        K() {
            super(" seip");
        }

        @Override
        Z0_2 n(int field) {
            return new K();
        }
    }

    @Override
    public String toString() {
        StringBuilder text = new StringBuilder("primary_key_id: ").append(v[1]);
        for (Object info : (List<?>) v[2]) {
            Object[] key = ((K) info).v;
            text.append("\nkey_info { type_url: \"").append(key[1])
                    .append("\" status: ").append(STATUS[(Integer) key[2] - 1])
                    .append(" key_id: ").append(key[3])
                    .append(" output_prefix_type: ").append(key[4]).append(" }");
        }
        return text.toString();
    }
}
