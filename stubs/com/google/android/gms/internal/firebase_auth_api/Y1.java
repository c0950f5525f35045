// Stand-in for Tink's Parameters: a() tells whether keys made from them carry an id.
package com.google.android.gms.internal.firebase_auth_api;

public abstract class Y1 {
    public abstract boolean a();
}
