// Stand-in for Tink's MutableSerializationRegistry: parses serializations with U4's parsers and serializes keys.
package com.google.android.gms.internal.firebase_auth_api;

import java.security.GeneralSecurityException;
import java.util.concurrent.atomic.AtomicReference;

public final class D4_2 {
    public static final D4_2 b = new D4_2();
    public final AtomicReference<U4> a = new AtomicReference<>(new U4());

    public y4 b(S4_2 serialization) throws GeneralSecurityException {
        U4.P parser = a.get().b.get(new W4(S4_2.class, serialization.b));
        if (parser == null) {
            throw new GeneralSecurityException("No key parser for " + serialization.a);
        }
        return parser.a(serialization);
    }

    // No parameters serializer is registered.
    public R4_2 c(Y1 parameters) throws GeneralSecurityException {
        // Always throws in this stub, whereas Tink serializes parameters whenever a serializer is
        // registered.
        throw new GeneralSecurityException("No parameters serializer for " + parameters);
    }

    public S4_2 d(y4 key) {
        return ((u4_2) key).a;
    }
}
