// Stand-in for Tink's OutputPrefixType enum; the ordinal is the proto number.
package com.google.android.gms.internal.firebase_auth_api;

public enum a8 {
    UNKNOWN_PREFIX,
    TINK,
    LEGACY,
    RAW,
    CRUNCHY
}
