// Stand-in for Tink's AesSivParameters.Variant: a says keys carry an id.
package com.google.android.gms.internal.firebase_auth_api;

public final class w3_2 {
    public final boolean a;

    public w3_2(boolean withId) {
        a = withId;
    }
}
