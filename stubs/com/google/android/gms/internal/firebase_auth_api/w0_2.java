// Stand-in for the sign-in service's phone enrollment request.
package com.google.android.gms.internal.firebase_auth_api;

public final class w0_2 implements t0_2 {
}
