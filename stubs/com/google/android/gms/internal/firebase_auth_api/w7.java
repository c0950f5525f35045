// Stand-in for Tink's KeyData proto: type_url = 1, value = 2, key_material_type = 3.
package com.google.android.gms.internal.firebase_auth_api;

public final class w7 extends Z0_2 {
    w7() {
        super(" sbe");
    }

    @Override
    Z0_2 n(int field) {
        return new w7();
    }

    public static Y0_2 s() {
        return new Y0_2(new w7());
    }

    public static void v(w7 keyData, String typeUrl) {
        keyData.v[1] = typeUrl;
    }

    public static void u(w7 keyData, L0_2 value) {
        keyData.v[2] = value;
    }

    /**
     * Stores the value as given, the proto number plus one, which c() writes minus one.
     */
    public static void t(w7 keyData, int keyMaterialType) {
        keyData.v[3] = keyMaterialType;
    }

    public String z() {
        return (String) v[1];
    }

    public L0_2 y() {
        return (L0_2) v[2];
    }

    public int w() {
        return (Integer) v[3];
    }
}
