// Stand-in for Tink's PrimitiveWrapper of one primitive class: b gives the keys of the handle, the primary's first.
package com.google.android.gms.internal.firebase_auth_api;

import app.auth.KeysetHandle;

import java.security.GeneralSecurityException;
import java.util.ArrayList;
import java.util.List;

public final class P1_2 {
    private final Class<?> primitive;

    public P1_2(Class<?> primitive) {
        this.primitive = primitive;
    }

    /**
     * Tink's wrappers return a primitive, but this gives the bare key list instead.
     */
    @SuppressWarnings("unchecked")
    public Object b(KeysetHandle handle, Class<?> primitiveClass) throws GeneralSecurityException {
        if (primitiveClass != primitive) {
            throw new GeneralSecurityException("Wrapper for " + primitive.getName() + " cannot wrap " + primitiveClass.getName());
        }
        List<y4> keys = new ArrayList<>();
        for (X1_2 entry : (List<X1_2>) handle.payload) {
            keys.add(entry.e ? 0 : keys.size(), entry.a());
        }
        return keys;
    }
}
