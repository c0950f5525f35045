// Stand-in for Tink's PrivateKeyManager.
package com.google.android.gms.internal.firebase_auth_api;

/**
 * No key operations, unlike Tink's.
 */
public final class v4_2 extends r4_2 {
    v4_2(String typeUrl, int keyMaterialType) {
        super(typeUrl, keyMaterialType);
    }
}
