// Stand-in for the sign-in service's start-enrollment request.
package com.google.android.gms.internal.firebase_auth_api;

public interface t0_2 {
}
