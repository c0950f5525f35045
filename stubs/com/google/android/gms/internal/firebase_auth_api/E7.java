// Stand-in for Tink's Keyset.Key proto: key_data = 1, status = 2, key_id = 3, output_prefix_type = 4.
package com.google.android.gms.internal.firebase_auth_api;

public final class E7 extends Z0_2 {
    E7() {
        super(" meip");
    }

    @Override
    Z0_2 n(int field) {
        return field == 0 ? new E7() : new w7();
    }

    public static Y0_2 z() {
        return new Y0_2(new E7());
    }

    public static void u(E7 key, w7 keyData) {
        key.v[1] = keyData;
    }

    public static void w(E7 key, int status) {
        key.v[2] = status;
    }

    public static void t(E7 key, int keyId) {
        key.v[3] = keyId;
    }

    public static void v(E7 key, a8 prefix) {
        key.v[4] = prefix;
    }

    public w7 x() {
        return B() ? (w7) v[1] : new w7();
    }

    public boolean B() {
        return v[1] != null;
    }

    public int y() {
        return (Integer) v[2];
    }

    public int s() {
        return (Integer) v[3];
    }

    public a8 A() {
        return (a8) v[4];
    }
}
