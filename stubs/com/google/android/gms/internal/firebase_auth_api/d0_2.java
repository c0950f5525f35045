// Stand-in for the sign-in service's account info: id a, email b, verified c, name d, photo e, linked providers f.a,
// phone g, creation h and last sign-in i times, j and k, multi-factor infos l, entries m.
package com.google.android.gms.internal.firebase_auth_api;

import java.util.List;

public final class d0_2 {
    public String a;
    public String b;
    public boolean c;
    public String d;
    public String e;
    public final Providers f = new Providers();
    public String g;
    public long h;
    public long i;
    public String j;
    public String k;
    public List l;
    public List m;

    public static final class Providers {
        public List<k0_2> a;
    }
}
