// Stand-in for protobuf-lite's GeneratedMessageLite.Builder: a is the message it started from, b the one being built.
package com.google.android.gms.internal.firebase_auth_api;

import java.util.List;

public class Y0_2 {
    public Z0_2 a;
    public Z0_2 b;

    Y0_2(Z0_2 from) {
        a = from;
        b = from;
    }

    // Copies the message before its first change once it has been built.
    public void d() {
        if (!b.r()) {
            e();
        }
    }

    public void e() {
        Z0_2 copy = b.n(0);
        a(copy, b);
        b = copy;
    }

    public Z0_2 b() {
        b.k = false;
        return b;
    }

    // Merges src into dst: repeated fields are appended, the others replaced.
    @SuppressWarnings("unchecked")
    public static void a(Z0_2 dst, Z0_2 src) {
        for (int n = 1; n < src.v.length; n++) {
            if (src.v[n] instanceof List<?> list) {
                ((List<Object>) dst.v[n]).addAll(list);
            } else {
                // Message fields are replaced here, unlike protobuf-lite, which merges them field
                // by field.
                dst.v[n] = src.v[n];
            }
        }
    }
}
