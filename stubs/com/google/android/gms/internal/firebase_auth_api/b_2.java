// Stand-in for the sign-in service's failure callback, implemented by the caller.
package com.google.android.gms.internal.firebase_auth_api;

public interface b_2 {
    void zza(String status);
}
