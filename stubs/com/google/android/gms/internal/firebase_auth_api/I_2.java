// Stand-in for the sign-in service's response callback.
package com.google.android.gms.internal.firebase_auth_api;

public interface I_2 {
    void e(B_2 response);

    void zza(String status);
}
