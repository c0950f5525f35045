// Stand-in for the sign-in service's callback, implemented by the caller.
package com.google.android.gms.internal.firebase_auth_api;

import com.google.android.gms.common.api.Status;

public interface u_2 {
    void a(Status status);

    void zzb(String sessionInfo);

    void f(s0_2 response);

    void zza();
}
