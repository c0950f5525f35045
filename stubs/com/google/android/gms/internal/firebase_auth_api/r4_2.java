// Stand-in for Tink's KeyManager: the type URL a it serves and its key material type b.
package com.google.android.gms.internal.firebase_auth_api;

public class r4_2 {
    public final String a;
    public final int b;

    r4_2(String typeUrl, int keyMaterialType) {
        a = typeUrl;
        b = keyMaterialType;
    }
}
