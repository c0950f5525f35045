// Stand-in for Tink's ProtoParametersSerialization: the key template b.
package com.google.android.gms.internal.firebase_auth_api;

public final class R4_2 {
    public final z7 b;

    R4_2(z7 template) {
        b = template;
    }
}
