// Stand-in for the sign-in service's error table: status code to (error code, message), and the exceptions made of it.
package com.google.android.gms.internal.firebase_auth_api;

import android.util.Pair;
import android.util.SparseArray;

import com.google.android.gms.common.api.Status;

public final class w_2 {
    public static final SparseArray<Pair<String, String>> a = new SparseArray<>();

    static {
        a.put(17007, Pair.create("ERROR_EMAIL_ALREADY_IN_USE", "The email address is already in use."));
        a.put(17012, Pair.create("ERROR_ACCOUNT_EXISTS_WITH_DIFFERENT_CREDENTIAL", "An account with this email exists with another credential."));
        a.put(17015, Pair.create("ERROR_PROVIDER_ALREADY_LINKED", "The user is already linked to this provider."));
        a.put(17025, Pair.create("ERROR_CREDENTIAL_ALREADY_IN_USE", "The credential is already in use by another user."));
        a.put(17078, Pair.create("ERROR_MULTI_FACTOR_AUTH_REQUIRED", "A second factor is needed to sign in."));
    }

    public static P2.i_2 a(Status status) {
        Pair<String, String> error = a.get(status.a);
        return new P2.i_2(b(status.a), c(error == null ? "An internal error has occurred." : error.second, status));
    }

    public static String b(int statusCode) {
        Pair<String, String> error = a.get(statusCode);
        // Codes outside these five entries give ERROR_INTERNAL_ERROR here, while the service maps
        // many more.
        return error == null ? "ERROR_INTERNAL_ERROR" : error.first;
    }

    // The message, followed by the status's own message when it has one.
    public static String c(String message, Status status) {
        return status.b == null ? message : message + " [ " + status.b + " ]";
    }
}
