// Stand-in for Tink's ProtoKeySerialization: type URL a (b is the parser lookup key), value c, material type d, prefix e, id requirement f.
package com.google.android.gms.internal.firebase_auth_api;

public final class S4_2 {
    public final String a;
    public final Object b;
    public final L0_2 c;
    public final int d;
    public final a8 e;
    public final Integer f;

    private S4_2(String typeUrl, L0_2 value, int keyMaterialType, a8 prefix, Integer idRequirement) {
        a = typeUrl;
        b = typeUrl;
        c = value;
        d = keyMaterialType;
        e = prefix;
        f = idRequirement;
    }

    /**
     * Tink rejects a RAW prefix with an id, or another prefix without one, but nothing here checks
     * that.
     */
    public static S4_2 a(String typeUrl, L0_2 value, int keyMaterialType, a8 prefix, Integer idRequirement) {
        return new S4_2(typeUrl, value, keyMaterialType, prefix, idRequirement);
    }
}
