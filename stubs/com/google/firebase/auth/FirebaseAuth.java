// Stand-in for the sign-in service's entry point: the app a.
package com.google.firebase.auth;

public final class FirebaseAuth {
    public final P2.h_2 a;

    private FirebaseAuth(P2.h_2 app) {
        a = app;
    }

    /**
     * Each call makes a new instance, unlike Firebase, which keeps one per app.
     */
    public static FirebaseAuth getInstance(P2.h_2 app) {
        return new FirebaseAuth(app);
    }
}
