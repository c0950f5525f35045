// Stand-in for the sign-in service's TOTP enrollment request.
package com.google.android.gms.internal.firebase_auth_api;

public final class y0_2 implements t0_2 {
}
