// Stand-in for Tink's global configuration: b is the validateKeysetsOnParsing flag, off by default.
package com.google.android.gms.internal.firebase_auth_api;

import java.util.concurrent.atomic.AtomicBoolean;

public final class r3_2 {
    public static final r3_2 a = new r3_2();
    public final AtomicBoolean b = new AtomicBoolean();
}
