// Stand-in for protobuf's InvalidProtocolBufferException.
package com.google.android.gms.internal.firebase_auth_api;

import java.io.IOException;

public class e1_2 extends IOException {
    public e1_2(String message) {
        super(message);
    }
}
