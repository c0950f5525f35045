// Stand-in for Tink's SerializationRegistry: key parsers b by index; one, for X25519 HPKE private keys.
package com.google.android.gms.internal.firebase_auth_api;

import java.security.GeneralSecurityException;
import java.util.Map;

public final class U4 {
    public interface P {
        y4 a(S4_2 serialization) throws GeneralSecurityException;
    }

    public final Map<W4, P> b = Map.of(new W4(S4_2.class, T3.URL), T3::new);
}
