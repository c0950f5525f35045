// Stand-in for the sign-in service's multi-factor response: pending credential b, factors c, continuation d.
package com.google.android.gms.internal.firebase_auth_api;

public final class Z3_2 {
    public Object b;
    public Object c;
    public Object d;
}
