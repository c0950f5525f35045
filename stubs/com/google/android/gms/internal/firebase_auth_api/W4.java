// Stand-in for Tink's ParserIndex: a serialization class and its lookup key.
package com.google.android.gms.internal.firebase_auth_api;

public record W4(Class<?> a, Object b) {
}
