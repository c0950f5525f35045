// Stand-in for Tink's HPKE ids (RFC 9180): b X25519/HKDF-SHA256 KEM; c, d, e P-256, P-384, P-521 KEMs; f, g, h HKDF-SHA256, -384, -512.
package com.google.android.gms.internal.firebase_auth_api;

public final class d4_2 {
    public static final byte[] b = {0, 0x20};
    public static final byte[] c = {0, 0x10};
    public static final byte[] d = {0, 0x11};
    public static final byte[] e = {0, 0x12};
    public static final byte[] f = {0, 1};
    public static final byte[] g = {0, 2};
    public static final byte[] h = {0, 3};
}
