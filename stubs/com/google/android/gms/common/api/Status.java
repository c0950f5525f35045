// Stand-in for Play services' Status: code a and message b.
package com.google.android.gms.common.api;

import android.app.PendingIntent;

import com.google.android.gms.common.ConnectionResult;

public final class Status {
    public final int a;
    public final String b;

    /**
     * The resolution and connection result are dropped here, while Play services' Status keeps
     * them.
     */
    public Status(int code, String message, PendingIntent resolution, ConnectionResult connectionResult) {
        a = code;
        b = message;
    }
}
