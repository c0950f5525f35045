// Stand-in for Tink's KeyManagerRegistry: one manager, for X25519 HPKE private keys.
package com.google.android.gms.internal.firebase_auth_api;

import java.security.GeneralSecurityException;
import java.util.Map;

public final class m4_2 {
    public static final m4_2 d = new m4_2();
    /**
     * Holds one fixed manager; unlike Tink's registry, nothing can be registered.
     */
    private final Map<String, r4_2> managers = Map.of(T3.URL, new v4_2(T3.URL, 3));

    public r4_2 a(String typeUrl) throws GeneralSecurityException {
        r4_2 manager = managers.get(typeUrl);
        if (manager == null) {
            throw new GeneralSecurityException("No key manager found for key type " + typeUrl);
        }
        return manager;
    }
}
