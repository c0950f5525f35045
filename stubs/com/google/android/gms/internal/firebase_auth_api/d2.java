// Stand-in for Tink's keyset info maker: a keyset's ids, types, statuses and prefixes, without key material.
package com.google.android.gms.internal.firebase_auth_api;

import java.util.List;

public final class d2 {
    @SuppressWarnings("unchecked")
    public static L7 a(G7 keyset) {
        L7 info = new L7();
        info.v[1] = keyset.y();
        for (E7 key : keyset.A()) {
            L7.K keyInfo = new L7.K();
            keyInfo.v[1] = key.x().z();
            keyInfo.v[2] = key.y();
            keyInfo.v[3] = key.s();
            keyInfo.v[4] = key.A();
            keyInfo.k = false;
            ((List<Object>) info.v[2]).add(keyInfo);
        }
        info.k = false;
        return info;
    }
}
