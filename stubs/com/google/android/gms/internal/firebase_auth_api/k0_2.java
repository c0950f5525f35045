// Stand-in for the sign-in service's provider info: id a, name b, photo c, provider d, raw info e, phone f, email g.
package com.google.android.gms.internal.firebase_auth_api;

public final class k0_2 {
    public String a;
    public String b;
    public String c;
    public String d;
    public String e;
    public String f;
    public String g;
}
