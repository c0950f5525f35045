// Stand-in for Tink's Keyset proto: primary_key_id = 1, key = 2.
package com.google.android.gms.internal.firebase_auth_api;

import com.google.protobuf.CodedInputStream;

import java.util.List;

public final class G7 extends Z0_2 {
    G7() {
        super(" ir");
    }

    @Override
    Z0_2 n(int field) {
        return field == 0 ? new G7() : new E7();
    }

    public static Y0_2 z() {
        return new Y0_2(new G7());
    }

    public static void x(G7 keyset, E7 key) {
        keyset.A().add(key);
    }

    public static void w(G7 keyset, int primaryKeyId) {
        keyset.v[1] = primaryKeyId;
    }

    /**
     * The extension registry is ignored here, whereas protobuf's parseFrom hands it to the parser.
     */
    public static G7 v(byte[] bytes, U0_2 registry) throws e1_2 {
        return parse(new G7(), CodedInputStream.newInstance(bytes));
    }

    public int s() {
        return A().size();
    }

    @SuppressWarnings("unchecked")
    public List<E7> A() {
        return (List<E7>) v[2];
    }

    public E7 t(int index) {
        return A().get(index);
    }

    public int y() {
        return (Integer) v[1];
    }
}
