// Stand-in for Tink's KeysetHandle.Entry: status b (and its constant c), id d, primary e, parsing error f.
package com.google.android.gms.internal.firebase_auth_api;

public final class X1_2 {
    private final y4 key;
    public final int b;
    public final S1_2 c;
    public final int d;
    public final boolean e;
    public final boolean f;

    public X1_2(y4 key, int status, int id, boolean primary, boolean parsingError) {
        this.key = key;
        b = status;
        c = status == 2 ? S1_2.c : status == 3 ? S1_2.d : status == 4 ? S1_2.e : null;
        d = id;
        e = primary;
        f = parsingError;
    }

    public y4 a() {
        return key;
    }
}
