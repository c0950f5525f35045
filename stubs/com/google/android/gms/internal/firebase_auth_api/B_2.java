// Stand-in for the sign-in service's response.
package com.google.android.gms.internal.firebase_auth_api;

public interface B_2 {
}
