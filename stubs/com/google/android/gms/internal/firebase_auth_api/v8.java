// Stand-in for Tink's NIST curve enum.
package com.google.android.gms.internal.firebase_auth_api;

public enum v8 {
    NIST_P256,
    NIST_P384,
    NIST_P521
}
