package app.auth;

import android.os.SystemClock;

// A clock in milliseconds: kind 12 tells wall time, kind 11 the time since boot.
public final class a_2 {
    public final int kind;

    public a_2(int kind) {
        this.kind = kind;
    }

    public long a() {
        // Every kind other than 12 reads the time since boot, not only kind 11.
        return kind == 12 ? System.currentTimeMillis() : SystemClock.elapsedRealtime();
    }
}
