// Stand-in for Tink's UTF-8 charset holder.
package com.google.android.gms.internal.firebase_auth_api;

import java.nio.charset.Charset;
import java.nio.charset.StandardCharsets;

public final class Z4_2 {
    public static final Charset a = StandardCharsets.UTF_8;
}
