/*
 * Holds one small state record whose int kind chooses which of several unrelated behaviours its
 * interface callbacks run, while payload and extra carry the objects each kind needs. The largest
 * part manages a keyset. Constructors and buildKeysetHandle produce a list of entries plus an
 * annotation map. toKeysetProto turns that list into a proto keyset, and getPrimitive,
 * getPublicKeyset, toString and the writers work from it, while fromKeyset and readEncryptedKeyset
 * rebuild a handle from a proto. Other kinds send auth requests to an executor and settle their
 * completion source, answer message-channel calls, continue crash-report tasks, and build user
 * objects and editing-state maps. The global flag r3_2.a.b decides whether a malformed key fails
 * at once or is kept as an unparsed entry.
 */
package app.auth;

import A0.C_2;
import A0.J_2;

import N3.A_2;

import T2.s_2;
import T2.t_2;

import U2.O_2;
import U2.y;

import Y3.p_2;

import android.content.Context;
import android.content.SharedPreferences;
import android.net.Uri;
import android.preference.PreferenceManager;
import android.text.TextUtils;
import android.util.Log;
import android.util.Pair;

import com.google.android.gms.common.api.Status;
import com.google.android.gms.common.api.internal.o;
import com.google.android.gms.internal.firebase_auth_api.A4_2;
import com.google.android.gms.internal.firebase_auth_api.B_2;
import com.google.android.gms.internal.firebase_auth_api.D4_2;
import com.google.android.gms.internal.firebase_auth_api.E7;
import com.google.android.gms.internal.firebase_auth_api.E_2;
import com.google.android.gms.internal.firebase_auth_api.F0_2;
import com.google.android.gms.internal.firebase_auth_api.G0_2;
import com.google.android.gms.internal.firebase_auth_api.G7;
import com.google.android.gms.internal.firebase_auth_api.H_2;
import com.google.android.gms.internal.firebase_auth_api.I_2;
import com.google.android.gms.internal.firebase_auth_api.L0_2;
import com.google.android.gms.internal.firebase_auth_api.L7;
import com.google.android.gms.internal.firebase_auth_api.O0_2;
import com.google.android.gms.internal.firebase_auth_api.P1_2;
import com.google.android.gms.internal.firebase_auth_api.S1_2;
import com.google.android.gms.internal.firebase_auth_api.S4_2;
import com.google.android.gms.internal.firebase_auth_api.T0_2;
import com.google.android.gms.internal.firebase_auth_api.T1_2;
import com.google.android.gms.internal.firebase_auth_api.T3;
import com.google.android.gms.internal.firebase_auth_api.T4_2;
import com.google.android.gms.internal.firebase_auth_api.U0_2;
import com.google.android.gms.internal.firebase_auth_api.U1_2;
import com.google.android.gms.internal.firebase_auth_api.U4;
import com.google.android.gms.internal.firebase_auth_api.U6;
import com.google.android.gms.internal.firebase_auth_api.V1_2;
import com.google.android.gms.internal.firebase_auth_api.W1_2;
import com.google.android.gms.internal.firebase_auth_api.W3;
import com.google.android.gms.internal.firebase_auth_api.W4;
import com.google.android.gms.internal.firebase_auth_api.X1_2;
import com.google.android.gms.internal.firebase_auth_api.Y0_2;
import com.google.android.gms.internal.firebase_auth_api.Y1;
import com.google.android.gms.internal.firebase_auth_api.Y_2;
import com.google.android.gms.internal.firebase_auth_api.Z3_2;
import com.google.android.gms.internal.firebase_auth_api.a1_2;
import com.google.android.gms.internal.firebase_auth_api.a8;
import com.google.android.gms.internal.firebase_auth_api.d0_2;
import com.google.android.gms.internal.firebase_auth_api.d2;
import com.google.android.gms.internal.firebase_auth_api.d4_2;
import com.google.android.gms.internal.firebase_auth_api.e1_2;
import com.google.android.gms.internal.firebase_auth_api.h0_2;
import com.google.android.gms.internal.firebase_auth_api.h1;
import com.google.android.gms.internal.firebase_auth_api.i4_2;
import com.google.android.gms.internal.firebase_auth_api.k0_2;
import com.google.android.gms.internal.firebase_auth_api.m4_2;
import com.google.android.gms.internal.firebase_auth_api.r3_2;
import com.google.android.gms.internal.firebase_auth_api.r4_2;
import com.google.android.gms.internal.firebase_auth_api.s0_2;
import com.google.android.gms.internal.firebase_auth_api.t0_2;
import com.google.android.gms.internal.firebase_auth_api.u4_2;
import com.google.android.gms.internal.firebase_auth_api.u_2;
import com.google.android.gms.internal.firebase_auth_api.v4_2;
import com.google.android.gms.internal.firebase_auth_api.v8;
import com.google.android.gms.internal.firebase_auth_api.w0_2;
import com.google.android.gms.internal.firebase_auth_api.w2_2;
import com.google.android.gms.internal.firebase_auth_api.w3_2;
import com.google.android.gms.internal.firebase_auth_api.w7;
import com.google.android.gms.internal.firebase_auth_api.w_2;
import com.google.android.gms.internal.firebase_auth_api.x3_2;
import com.google.android.gms.internal.firebase_auth_api.x4;
import com.google.android.gms.internal.firebase_auth_api.y0_2;
import com.google.android.gms.internal.firebase_auth_api.y4;
import com.google.android.gms.internal.firebase_auth_api.z7;
import com.google.android.gms.tasks.OnCompleteListener;
import com.google.android.gms.tasks.SuccessContinuation;
import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.TaskCompletionSource;
import com.google.android.gms.tasks.Tasks;
import com.google.firebase.auth.FirebaseAuth;

import e3.u0_2;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.IOException;
import java.io.UnsupportedEncodingException;
import java.nio.ByteBuffer;
import java.security.GeneralSecurityException;
import java.security.InvalidAlgorithmParameterException;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentLinkedQueue;
import java.util.concurrent.Executor;
import java.util.concurrent.atomic.AtomicInteger;

import m2.r_2;

import org.json.JSONException;
import org.json.JSONObject;

public final class KeysetHandle implements Y3.c_2, Y3.d_2, W1.b_2, SuccessContinuation, OnCompleteListener, I_2 {

    public static A_2 sharedInstance;
    // Selects which of the behaviours below this instance provides.
    public final int kind;
    /**
     * First per-kind slot. It holds the entry list for keyset handles (kind 23), the preferences
     * editor for kind 29, the key size read by getHmacParams and getEcdsaParams, the curve for
     * kind 27, and the reply or callback object for the channel and auth kinds.
     */
    public Object payload;
    /**
     * Second per-kind slot. It holds the annotation map for keyset handles, the Executor used by
     * executeRequest, the preference key name for kind 29, and the channel or controller that
     * several callbacks dereference.
     */
    public Object extra;

    /**
     * Sets only the kind; payload and extra stay null until a caller or a method such as
     * setKeySize or parseJwt fills them in.
     */
    public KeysetHandle(int kind) {
        this.kind = kind;
    }

    /**
     * Keyset form (kind 23). Entries and annotations are stored before any checks, and an
     * exception here simply prevents the object from escaping. When the flag is off, a handle may
     * hold duplicate ids or no primary; getPrimary then fails later with IllegalStateException
     * instead.
     */
    public KeysetHandle(
            List<X1_2> list,
            Map<Class<?>,
                    y4> annotations)
            throws GeneralSecurityException {
        this.kind = 23;
        this.payload = list;
        this.extra = annotations;
        // With validation on, ids are checked in list order: ids [5, 9, 5] throw on the third
        // entry. A list where no entry has e set throws after the loop, so an empty list also
        // throws.
        if (r3_2.a.b.get()) {
            HashSet<Integer> seenIds = new HashSet<>();
            boolean hasPrimary = false;
            for (X1_2 entry : list) {
                int id = entry.d;
                if (seenIds.contains(id)) {
                    throw new GeneralSecurityException(
                            C_2.m(
                                    id,
                                    "KeyID ",
                                    " is duplicated in the keyset, and Tink is configured to reject such keysets with the flag validateKeysetsOnParsing."));
                }
                seenIds.add(id);
                // Any number of entries may have e set here; this check only requires at least
                // one.
                if (entry.e) {
                    hasPrimary = true;
                }
            }
            if (!hasPrimary) {
                throw new GeneralSecurityException(
                        "Primary key id not found in keyset, and Tink is configured to reject such keysets with the flag"
                                + " validateKeysetsOnParsing.");
            }
        }
    }

    public KeysetHandle() {
        this.kind = 12;
        // Two independent counters, each starting at zero.
        this.payload = new AtomicInteger();
        this.extra = new AtomicInteger();
    }

    /**
     * Kind 1: opens a method channel named "flutter/textinput" on the given messenger and keeps it
     * in payload. The handler is created first, bound to this instance, and attached only after
     * the channel exists.
     */
    public KeysetHandle(P3.b_2 messenger) {
        this.kind = 1;
        B3.d_2 handler = new B3.d_2(this, 17);

        J_2
                channel = new J_2(messenger, "flutter/textinput", Y3.m_2.a, 18);
        this.payload = channel;

        channel.i0(handler);

    }

    /**
     * Kind 28 keeps the variant in payload; getHpkeId's default branch later reads its algorithm
     * name from there.
     */
    public KeysetHandle(S1_2 variant) {
        this.kind = 28;

        this.payload = variant;
        Object extra;
        try {
            // If this call throws GeneralSecurityException, a W3(8) value is stored instead, so
            // this constructor never fails on that path.
            extra = h1.D();
        } catch (GeneralSecurityException e1) {

            extra = new W3(8);
        }
        this.extra = extra;
    }

    public KeysetHandle(a4.a_2 binaryMessenger, B3.d_2 handler) {
        this.kind = 7;
        this.payload = binaryMessenger;
        this.extra = handler;
        // The handler gets a callback bound to this instance, so handler and handle refer to each
        // other after construction.
        handler.b =
                new O3.i_2(this, 17);
    }

    public KeysetHandle(Context applicationContext) {

        this.kind = 2;
        this.payload = applicationContext;
        this.extra = null;
    }

    /**
     * The argument order is extra then payload. The two constructors below take payload then
     * extra, so swapping constructors swaps the slots.
     */
    public KeysetHandle(int kind, Object extra, Object payload) {
        this.kind = kind;
        this.extra = extra;
        this.payload = payload;
    }

    /**
     * The boolean only picks this overload; its value is not stored.
     */
    public KeysetHandle(Object payload, Object extra, int kind, boolean flag) {
        this.kind = kind;
        this.payload = payload;
        this.extra = extra;
    }

    /**
     * The first argument only picks this overload and is not stored.
     */
    public KeysetHandle(Object ignored, Object payload, Object extra, int kind) {
        this.kind = kind;
        this.payload = payload;
        this.extra = extra;
    }

    // Builds the signed-in user from an account-info response; the first entry is the "firebase" provider.
    public static U2.e_2 toFirebaseUser(P2.h_2 app, d0_2 accountInfo) {
        r_2.f(app);
        r_2.f(accountInfo);
        ArrayList providerData = new ArrayList<>();
        O_2 firebaseInfo = new O_2();
        r_2.d("firebase");
        String localId = accountInfo.a;
        r_2.d(localId);
        firebaseInfo.a = localId;
        firebaseInfo.b = "firebase";
        firebaseInfo.f = accountInfo.b;
        firebaseInfo.c = accountInfo.d;
        Uri photoUri;
        // A photo URI is stored only for a non-empty string. Otherwise d and e of that entry keep
        // their defaults.
        if (!TextUtils.isEmpty(accountInfo.e)) {
            photoUri = Uri.parse(accountInfo.e);
        } else {
            photoUri = null;
        }
        if (photoUri != null) {
            firebaseInfo.d = photoUri.toString();
            firebaseInfo.e = photoUri;
        }
        firebaseInfo.x = accountInfo.c;
        firebaseInfo.y = null;
        firebaseInfo.w = accountInfo.g;
        providerData.add(firebaseInfo);
        List providerInfos = accountInfo.f.a;
        // A null or empty provider list leaves the user with the single "firebase" entry.
        if (providerInfos != null && !providerInfos.isEmpty()) {
            for (int i = 0; i < providerInfos.size(); i++) {
                k0_2 providerInfo = (k0_2) providerInfos.get(i);
                O_2 userInfo = new O_2();
                r_2.f(providerInfo);
                userInfo.a = providerInfo.a;
                String providerId = providerInfo.d;
                r_2.d(providerId);
                userInfo.b = providerId;
                userInfo.c = providerInfo.b;
                String photoUrl = providerInfo.c;
                Uri providerPhotoUri;
                if (!TextUtils.isEmpty(photoUrl)) {
                    providerPhotoUri = Uri.parse(photoUrl);
                } else {
                    providerPhotoUri = null;
                }
                if (providerPhotoUri != null) {
                    userInfo.d = providerPhotoUri.toString();
                    userInfo.e = providerPhotoUri;
                }
                userInfo.f = providerInfo.g;
                userInfo.w = providerInfo.f;
                userInfo.x = false;
                userInfo.y = providerInfo.e;
                providerData.add(userInfo);
            }
        }
        U2.e_2 user = new U2.e_2(app, providerData);
        long lastSignIn = accountInfo.i;
        long creation = accountInfo.h;
        // The constructor receives the last sign-in time first and the creation time second.
        // Swapping them would swap the two timestamps.
        user.y = new U2.g_2(lastSignIn, creation);
        user.z = accountInfo.j;
        user.A = accountInfo.k;
        user.p(u0_2.g0(accountInfo.l));
        List accountEntries = accountInfo.m;
        // A missing list becomes an empty ArrayList, so C is never null for later readers.
        user.C = accountEntries == null ? new ArrayList<>() : accountEntries;
        return user;
    }

    /**
     * Looks up a key in extra, which may be a Map or a JSONObject. A null extra gives null.
     * JSONObject.opt gives null for a missing key, as Map.get does. Any other type in extra throws
     * ClassCastException.
     */
    public Object getValue(String key) {
        Object jsonData = extra;
        if (jsonData == null) {
            return null;
        }
        if (jsonData instanceof Map) {
            return ((Map) jsonData).get(key);
        }
        if (jsonData instanceof JSONObject) {
            return ((JSONObject) jsonData).opt(key);
        }
        throw new ClassCastException();
    }

    /**
     * Creates an empty file named by payload inside the directory held in the file store's c
     * field. createNewFile returns false for an existing file, so an existing marker is left
     * unchanged. IO failures are only logged, so callers cannot tell whether the marker exists.
     */
    public void createMarkerFile() {
        String markerName = (String) payload;
        try {
            h3.c_2
                    fileStore = (h3.c_2) extra;
            File markerFile = new File((File) fileStore.c, markerName);
            markerFile.createNewFile();
        } catch (IOException ioException) {
            Log.e("FirebaseCrashlytics", "Error creating marker: " + markerName, ioException);
        }
    }

    @Override
    public void d(Object result) {
        // Kind 0 removes the finished entry from the channel's queue. Every other kind encodes the
        // result and sends it through the reply handler in payload.
        switch (this.kind) {
            case 0: {
                J_2 channel = (J_2) extra;
                ConcurrentLinkedQueue queue = channel.b;
                j_2 arg = (j_2) payload;
                queue.remove(arg);
                if (!queue.isEmpty()) {
                    Log.e(
                            "SettingsChannel",
                            "The queue becomes empty after removing config generation "
                                    + arg.a);
                }
            }
            break;
            default: {
                P3.g_2
                        replyHandler = (P3.g_2) payload;
                // For the reply wrappers made in u() (kind 3), extra is the channel's
                // KeysetHandle, and its extra is the D0.i_2 whose codec d encodes the reply. The
                // reply therefore uses the same codec that decoded the request.
                ByteBuffer byteBuffer = ((D0.i_2) ((KeysetHandle) extra).extra).d.a(result);
                replyHandler.a(byteBuffer);
            }
        }
    }

    @Override
    public void e(B_2 authResult) {
        // Each kind reads its callback from the slot its creator filled: payload for 16 and 18,
        // extra for 17. zza below uses the same slots for failures.
        switch (this.kind) {
            case 16: {
                u_2 callback = (u_2) payload;
                F0_2 response = (F0_2) authResult;
                String idToken = response.a;
                // Both token strings must be non-empty. Otherwise the callback receives the status
                // built from "INTERNAL_SUCCESS_SIGN_OUT" and no token is stored.
                if (TextUtils.isEmpty(idToken) || TextUtils.isEmpty(response.b)) {
                    callback.a(android.support.v4.media.session.b_2.l0("INTERNAL_SUCCESS_SIGN_OUT"));
                } else {

                    // The value y4.d derives from the id token becomes the third field of the new
                    // token. This instance is passed along as the listener for the next step.
                    long expirationTime = y4.d(idToken);

                    h0_2
                            token =
                            new h0_2(response.b, idToken, Long.valueOf(expirationTime), "Bearer");
                    ((h1) ((D0.i_2) extra).e).z(token, null, null, Boolean.FALSE, null, callback, this);
                }
            }
            break;
            case 17: {
                u_2 callback = (u_2) extra;
                s0_2 response = ((s0_2) authResult);
                t0_2 startMfaEnrollmentRequest = (t0_2) payload;
                // The response is routed by the type of the original request in payload: w0_2 gets
                // only response.a() through zzb, and y0_2 gets the whole response through f.
                if (startMfaEnrollmentRequest instanceof w0_2) {
                    callback.zzb(response.a());
                } else if (startMfaEnrollmentRequest instanceof y0_2) {
                    callback.f(response);
                } else {
                    throw new IllegalArgumentException(
                            "startMfaEnrollmentRequest must be an instance of either StartPhoneMfaEnrollmentRequest or"
                                    + " StartTotpMfaEnrollmentRequest but was "
                                    + startMfaEnrollmentRequest.getClass().getName()
                                    + ".");
                }
            }
            break;
            // Same token handling as kind 16, except the two strings are not checked for emptiness
            // and the target object comes from a Z3_2 in extra.
            case 18: {
                Y_2 response = (Y_2) authResult;
                long expiresInValue =
                        y4.d(response.a);
                h0_2 token = new h0_2(response.b, response.a, Long.valueOf(expiresInValue), "Bearer");
                ((h1) ((Z3_2) extra).d).z(token, null, null, Boolean.FALSE, null, (u_2) payload, this);
            }
            break;
            default: {
                // The result carries no data; only completion is signalled.
                Void unused = (Void) (Object) authResult;
                ((u_2) payload).zza();
            }
        }
    }

    @Override
    public Object get() {
        return new b2.h_2(
                        new a_2(12), new a_2(11), b2.a_2.f, (b2.j_2) ((m4.a_2) this.payload).get(), ((m4.a_2) this.extra));
    }

    /**
     * An entry is returned only after three checks in order: the index is in range,
     * isEnabledStatus accepts its status, and its f flag is false (set when parsing failed).
     * Example: in a keyset of size 3, index 3 throws IndexOutOfBoundsException before any entry is
     * read.
     */
    public X1_2 getEntryAt(int index) {
        List
                entries = (List) this.payload;
        int size = entries.size();
        if (index < 0 || index >= size) {
            throw new IndexOutOfBoundsException(
                    C_2.n(
                            "Invalid index ", index, size, " for keyset of size "));
        }
        X1_2 entry = (X1_2) entries.get(index);
        if (!isEnabledStatus(entry.b)) {
            throw new IllegalStateException(
                    C_2.m(index, "Keyset-Entry at position ", " has wrong status"));
        }
        if (!entry.f) {
            return entry;
        }
        throw new IllegalStateException(
                C_2.m(index, "Keyset-Entry at position ", " didn't parse correctly"));
    }

    /**
     * The key size must have been stored by setKeySize and the variant placed in extra. Key size
     * is checked first, so with both missing the message names the key size.
     */
    public w2_2 getHmacParams() throws GeneralSecurityException {
        Integer keySizeBytes = (Integer) this.payload;
        if (keySizeBytes == null) {
            throw new GeneralSecurityException("Key size is not set");
        }
        S1_2 variant = (S1_2) extra;
        if (variant == null) {
            throw new GeneralSecurityException("Variant is not set");
        }
        return new w2_2(keySizeBytes, variant);
    }

    /**
     * The same two preconditions as getHmacParams, but extra must hold a w3_2 variant.
     */
    public x3_2 getEcdsaParams() throws GeneralSecurityException {
        Integer keySizeBytes = (Integer) payload;
        if (keySizeBytes == null) {
            throw new GeneralSecurityException("Key size is not set");
        }
        w3_2 variant = (w3_2) extra;
        if (variant == null) {
            throw new GeneralSecurityException("Variant is not set");
        }
        return new x3_2(keySizeBytes, variant);
    }

    @Override
    public void onComplete(Task completedTask) {
        ((o) extra).b.remove((TaskCompletionSource) payload);
    }

    /**
     * Rejects the call with a failed task rather than an exception when the user's provider list
     * already contains the value credential.l() returns. Otherwise one request object is chosen:
     * T2.e_2 with non-empty c uses h_2, other T2.e_2 use l_2 with the tenant id, t_2 uses m_2, and
     * any other credential uses n_2. Each request gets the same app, user and callback before
     * executeRequest runs it.
     */
    public Task startAuthRequest(
            P2.h_2 app,
            U2.e_2 user,
            T2.d_2 credential,
            String tenantId,
            y callback) {
        r_2.f(app);
        r_2.f(credential);
        r_2.f(user);
        r_2.f(callback);
        List providers = user.f;
        // A null provider list skips this check.
        if (providers != null && providers.contains(credential.l())) {
            return Tasks.forException(w_2.a(new Status(17015, null, null, null)));
        }
        if (credential instanceof T2.e_2) {
            T2.e_2 emailCredential = (T2.e_2)

                    credential;
            if (!TextUtils.isEmpty(emailCredential.c)) {
                E_2
                        baseRequest =
                        new com.google.android.gms.internal.firebase_auth_api.h_2(emailCredential);
                baseRequest.c = app;
                baseRequest.d = user;
                baseRequest.e = callback;
                // The same callback is stored twice, once as a U2.m_2, so it must implement that
                // type or this cast throws ClassCastException.
                baseRequest.f = (U2.m_2) callback;
                return executeRequest(baseRequest);
            }
            E_2
                    linkRequest =
                    new com.google.android.gms.internal.firebase_auth_api.l_2(emailCredential, tenantId);
            linkRequest.c = app;
            linkRequest.d = user;
            linkRequest.e = callback;
            linkRequest.f = (U2.m_2) callback;
            return executeRequest(linkRequest);
        }
        if (credential instanceof t_2) {
            t_2 phoneCredential = (t_2) credential;
            // This static call runs before the phone request is constructed.
            com.google.android.gms.internal.firebase_auth_api.J_2.a();
            E_2
                    phoneRequest =
                    new com.google.android.gms.internal.firebase_auth_api.m_2(phoneCredential, 0);
            phoneRequest.c = app;
            phoneRequest.d = user;
            phoneRequest.e = callback;
            phoneRequest.f = (U2.m_2) callback;
            return executeRequest(phoneRequest);
        }
        E_2
                request =
                new com.google.android.gms.internal.firebase_auth_api.n_2(credential);
        request.c = app;
        request.d = user;
        request.e = callback;
        request.f = (U2.m_2) callback;
        return executeRequest(request);
    }

    /**
     * Returns at once; the task completes only when the worker, run on the executor in extra,
     * settles the completion source. Extra must therefore hold an Executor for any handle that
     * sends requests.
     */
    public Task executeRequest(E_2 request) {
        TaskCompletionSource tcs = new TaskCompletionSource();
        Executor executor = (Executor) extra;
        H_2 workerTask = new H_2();
        workerTask.b = request;
        workerTask.c = tcs;
        workerTask.a = this;
        executor.execute(workerTask);
        return tcs.getTask();
    }

    /**
     * Checks the proto form of the keyset before building a primitive. Only keys with status 2 are
     * checked and counted. Each must have key data and a known prefix. The primary id may match
     * only one of them. At least one such key must exist, and a primary is required unless all
     * counted keys have material type 4. The entry list is then checked for parse failures and
     * status before wrapper.b builds the result.
     */
    public Object getPrimitive(P1_2 wrapper, Class primitiveClass)
            throws GeneralSecurityException {
        List entries = (List) this.payload;
        G7 keysetProto = this.toKeysetProto();
        int primaryKeyId = keysetProto.y();
        Iterator
                keyIter = keysetProto.A().iterator();
        boolean hasPrimary = false;
        boolean allPublicKeys = true;
        int enabledKeyCount = 0;
        while (keyIter.hasNext()) {
            E7 key = (E7) keyIter.next();
            if (key.y() == 2) {
                if (!key.B()) {
                    throw new GeneralSecurityException(
                            String.format("key %d has no key data", key.s()));
                }
                if (key.A() == a8.UNKNOWN_PREFIX) {
                    throw new GeneralSecurityException(
                            String.format("key %d has unknown prefix", key.s()));
                }
                if (key.y() == 1) {
                    throw new GeneralSecurityException(
                            String.format("key %d has unknown status", key.s()));
                }

                // Keys with any other status are skipped here, so they cannot supply the primary
                // or count toward the minimum.
                enabledKeyCount++;
                if (key.s() == primaryKeyId) {
                    if (hasPrimary) {
                        throw new GeneralSecurityException("keyset contains multiple primary keys");
                    }
                    hasPrimary = true;
                }
                if (key.x().w() != 4) {
                    allPublicKeys = false;
                }
            }
        }
        if (enabledKeyCount == 0) {
            throw new GeneralSecurityException("keyset must contain at least one ENABLED key");
        }
        // Example: two counted keys of material type 4 with no primary pass; a single counted key
        // of another type that is not primary throws.
        if (!hasPrimary && !allPublicKeys) {
            throw new GeneralSecurityException("keyset doesn't contain a valid primary key");
        }

        // Index i refers to the same key in both lists, because toKeysetProto writes one proto key
        // per entry in list order. The loop fails on the first entry that failed parsing or whose
        // status isEnabledStatus refuses.
        for (
                int i = 0;
                i < entries.size();
                i++) {
            if (!((X1_2) entries.get(i)).f && isEnabledStatus(((X1_2) entries.get(i)).b)) {
                continue;
            }

            E7 key = keysetProto.t(i);
            throw new GeneralSecurityException(
                    "Key parsing of key with index "
                            + i
                            + " and type_url "
                            + key.x().z()
                            + " failed, unable to get primitive");
        }
        return wrapper.b(this, primitiveClass);
    }

    /**
     * Kind 27 maps the curve in payload to one of three d4_2 constants; any other curve throws.
     * Other kinds read the algorithm name of the S1_2 in payload.
     */
    public byte[] getHpkeId()
            throws GeneralSecurityException {
        switch (this.kind) {
            case 27: {
                byte[] value;
                switch ((v8) this.payload) {
                    case NIST_P256:
                        value = d4_2.c;
                        break;
                    case NIST_P384:
                        value = d4_2.d;
                        break;
                    case NIST_P521:
                        value = d4_2.e;
                        break;
                    default:
                        throw new GeneralSecurityException("Could not determine HPKE KEM ID");
                }
                return value;
            }
            default: {
                String algorithm = ((S1_2) this.payload).b;
                byte[] macAlgo;
                switch (algorithm) {
                    case "HmacSha256":
                        macAlgo = d4_2.f;
                        break;
                    case "HmacSha384":
                        macAlgo = d4_2.g;
                        break;
                    case "HmacSha512":
                        macAlgo = d4_2.h;
                        break;
                    default:
                        throw new GeneralSecurityException("Could not determine HPKE KDF ID");
                }
                // Example: "HmacSha384" selects d4_2.g, which differs from d4_2.f, so the call
                // ends in the KEM ID error. Only "HmacSha256" reaches the return, and an unknown
                // name fails earlier with the KDF ID error.
                if (!Arrays.equals(macAlgo, d4_2.f)) {
                    throw new GeneralSecurityException("Could not determine HPKE KEM ID");
                }
                return d4_2.b;
            }
        }
    }

    /**
     * Builds a new handle with the same ids, statuses and annotation map. Entries holding a T3 key
     * use its O() result directly. Other entries go through the proto keyset: the key at the same
     * index must be private material (type 3), its type's manager must be a v4_2, and the registry
     * converts the parsed private key to a public serialization. That serialization replaces the
     * key data in a copy of the original proto key, which is then parsed again.
     */
    public KeysetHandle getPublicKeyset()
            throws GeneralSecurityException {
        G7
                privateKeyset = toKeysetProto();
        List<X1_2> originEntries = (List) payload;
        List
                publicEntries = new ArrayList<>(originEntries.size());
        int index = 0;
        for (X1_2 entry : originEntries) {
            X1_2 newEntry;
            if (entry.a() instanceof T3) {
                y4 key = ((T3) entry.a()).O();
                newEntry = new X1_2(key, entry.b, entry.d, entry.e, false);
                Integer idRequirement = key.H();
                // Compares numeric values after unboxing. Example: a required id of 42 on an entry
                // with id 7 throws.
                if (idRequirement != null && idRequirement != entry.d) {
                    throw new GeneralSecurityException("Wrong ID set for key with ID requirement");
                }
            } else {
                E7 privateKey = privateKeyset.t(index);
                w7
                        privateKeyData = privateKey.x();
                if (privateKeyData.w() != 3) {
                    throw new GeneralSecurityException("The keyset contains a non-private key");
                }
                String privTypeUrl = privateKeyData.z();
                L0_2
                        privValue = privateKeyData.y();

                r4_2
                        manager = m4_2.d.a(privTypeUrl);
                if (!(manager instanceof v4_2)) {
                    throw new GeneralSecurityException(h4.m_2.n("manager for key type ", privTypeUrl, " is not a PrivateKeyManager"));
                }
                S4_2
                        privateKeySerialization =
                        S4_2.a(manager.a, privValue, manager.b, a8.RAW, null);
                D4_2 registry = D4_2.b;
                y4 privateKeyObject = registry.b(privateKeySerialization);
                if (!(privateKeyObject instanceof T3)) {
                    throw new GeneralSecurityException("Key not private key");
                }
                S4_2
                        publicKey =
                        registry.d(((T3) privateKeyObject).O());
                Y0_2
                        newPublicKeyData =
                        w7.s();
                String type = publicKey.a;
                newPublicKeyData.d();
                w7.v((w7) newPublicKeyData.b, type);
                L0_2 value = publicKey.c;
                newPublicKeyData.d();
                w7.u((w7) newPublicKeyData.b, value);
                int keyMaterialType = publicKey.d;
                newPublicKeyData.d();
                w7.t((w7) newPublicKeyData.b, keyMaterialType);
                w7 publicKeyData = (w7) newPublicKeyData.b();
                // The builder is seeded with every field of the private key, so only the key data
                // changes and the id, status and prefix carry over.
                Y0_2
                        keyBuilder = privateKey.h(5);
                if (!keyBuilder.a.equals(privateKey)) {
                    if (!keyBuilder.b.r()) {
                        keyBuilder.e();
                    }
                    Y0_2.a(keyBuilder.b, privateKey);
                }
                keyBuilder.d();
                E7.u((E7) keyBuilder.b, publicKeyData);
                E7
                        newKeyData = (E7) keyBuilder.b();
                y4 keyData;
                boolean parsingError;
                try {
                    keyData = parseKey(newKeyData);
                    parsingError = false;
                } catch (GeneralSecurityException e1) {
                    // With validation on, a failed re-parse aborts the conversion. Otherwise the
                    // entry keeps the raw parameters and is flagged, and getEntryAt and
                    // getPrimitive later reject it.
                    if (r3_2.a.b.get()) {
                        throw e1;
                    }
                    keyData = new u4_2(toKeyParameters(newKeyData));
                    parsingError = true;
                }
                int id = newKeyData.s();
                // The primary flag is recomputed from the proto's primary id rather than copied
                // from the entry. In this branch, several entries sharing that id would all be
                // marked primary.
                newEntry = new X1_2(keyData, entry.b, id, id == privateKeyset.y(), parsingError);
            }
            publicEntries.add(newEntry);
            index++;
        }
        KeysetHandle keysetHandle = new KeysetHandle(publicEntries, (Map) extra);
        // The new handle keeps a reference to the same annotation map, so it passes through the
        // same check as the original.
        keysetHandle.checkAnnotations();
        return keysetHandle;
    }

    /**
     * Returns the first entry with e set. That entry must have c equal to S1_2.c, otherwise
     * IllegalStateException. Null entries are skipped, and a list with no primary throws.
     */
    public X1_2 getPrimary() {
        List<X1_2> entries = (List<X1_2>) payload;
        for (X1_2 entry : entries) {
            if (entry != null && entry.e) {
                if (entry.c != S1_2.c) {
                    throw new IllegalStateException("Keyset has primary which isn't enabled");
                }
                return entry;
            }
        }
        throw new IllegalStateException("Keyset has no valid primary");
    }

    /**
     * The status is first turned into an index by Z.i_2.b and then looked up in T1_2.a. Results 1,
     * 2 and 3 count as enabled, and any other result gives false. getEntryAt, getPrimitive and
     * fromKeyset all rely on this test.
     */
    public static boolean isEnabledStatus(int status) {
        switch (T1_2.a[Z.i_2.b(status)]) {
            case 1:
            case 2:
            case 3:
                return true;

        }
        return false;
    }

    /**
     * Serializes the entries in list order. For each entry the registry gives its type URL, value,
     * material type and output prefix, and the entry adds its status and id. The primary id field
     * is written for every entry with e set, so if several are set the last one wins. Checked
     * security exceptions are wrapped in the unchecked A1.c_2, so callers need not declare them.
     */
    public G7 toKeysetProto() {
        try {
            Y0_2 keysetBuilder =
                    G7.z();
            for (X1_2 entry : (List<X1_2>) this.payload) {
                y4 keyData = entry.a();
                int entryKeyId = entry.d;
                int entryStatus = entry.b;
                S4_2
                        serialization =
                        D4_2.b.d(keyData);

                Integer requiredId = keyData.H();
                // A key whose parameters require an id must sit under exactly that id. Example: a
                // requirement of 42 on an entry with id 7 fails the whole conversion.
                if (requiredId != null && requiredId != entryKeyId) {
                    throw new GeneralSecurityException("Wrong ID set for key with ID requirement");
                }
                Y0_2
                        key =
                        E7.z();

                Y0_2
                        w7Builder =
                        w7.s();
                String typeUrl = serialization.a;
                w7Builder.d();
                w7.v((w7) w7Builder.b, typeUrl);
                L0_2 value = serialization.c;
                w7Builder.d();
                w7.u((w7) w7Builder.b, value);
                int keyMaterialType = serialization.d;
                w7Builder.d();
                w7.t((w7) w7Builder.b, keyMaterialType);
                // Each field write on these builders is preceded by d(), the same pattern used by
                // every builder write in this file.
                key.d();
                E7.u((E7) key.b, (w7) w7Builder.b());

                key.d();
                E7.w((E7) key.b, entryStatus);
                key.d();
                E7.t((E7) key.b, entryKeyId);

                a8 outputPrefixType =
                        serialization.e;
                key.d();
                E7.v((E7) key.b, outputPrefixType);
                E7 protoKey = (E7) key.b();

                keysetBuilder.d();
                G7.x((G7) keysetBuilder.b, protoKey);
                if (entry.e) {
                    keysetBuilder.d();
                    G7.w((G7) keysetBuilder.b, entryKeyId);
                }
            }
            return (G7) keysetBuilder.b();
        } catch (GeneralSecurityException e1) {

            throw new A1.c_2(e1);
        }
    }

    @Override
    public String toString() {
        // Kind 23 prints the summary that d2.a builds from the proto, the same kind of value
        // writeEncryptedKeyset stores next to the ciphertext. Every other kind uses
        // Object.toString.
        switch (this.kind) {
            case 23:
                L7 keysetInfo = d2.a(toKeysetProto());
                return keysetInfo.toString();
            default:
                break;
        }
        return super.toString();
    }

    @Override
    public Task then(Object result) {
        switch (this.kind) {
            // Kind 9: with null settings nothing is sent and the task resolves to null. Otherwise
            // the task finishes when both the controller's own task and the coordinator's send
            // finish. The string in payload is passed only when crashTask.e is true, and null is
            // passed otherwise.
            case 9: {
                j3.b_2 appSettings = (j3.b_2) result;
                b3.k_2 crashTask = (b3.k_2) extra;
                b3.m_2 controller = crashTask.f;
                Task task;
                if (appSettings == null) {
                    Log.w("FirebaseCrashlytics", "Received null app settings, cannot send reports at crash time.",
                            null);
                    task = Tasks.forResult(null);
                } else {
                    Task logTask = b3.m_2.a(controller);
                    h3.c_2 reportingCoordinator = controller.m;
                    c3.b_2 executor = controller.e.a;
                    task = Tasks.whenAll(logTask, reportingCoordinator.l(crashTask.e ? (String) payload : null, executor));
                }
                return task;
            }
            default: {
                // The result must be a non-null Boolean, because the branch test unboxes it.
                Boolean send = (Boolean) result;
                b3.m_2 controller = (b3.m_2) extra;
                Task task;
                // Declining removes the cached files in the file store's directory that pass
                // filter t, plus everything in the three report directories. It then resolves
                // controller.r so code waiting on it can continue.
                if (!send) {
                    if (Log.isLoggable("FirebaseCrashlytics", Log.VERBOSE)) {
                        Log.v("FirebaseCrashlytics", "Deleting cached crash reports...", null);
                    }
                    h3.c_2 fileStore = controller.g;
                    b3.h_2 filter = b3.m_2.t;
                    for (File file : (List<File>) h3.c_2.k(((File) fileStore.c).listFiles(filter))) {
                        file.delete();
                    }
                    h3.c_2 reportStore = ((h3.a_2) controller.m.b).b;
                    h3.a_2.a(h3.c_2.k(((File) reportStore.e).listFiles()));
                    h3.a_2.a(h3.c_2.k(((File) reportStore.f).listFiles()));
                    h3.a_2.a(h3.c_2.k(((File) reportStore.w).listFiles()));
                    controller.r.trySetResult(null);
                    task = Tasks.forResult(null);
                } else {
                    if (Log.isLoggable("FirebaseCrashlytics", Log.DEBUG)) {
                        Log.d("FirebaseCrashlytics", "Sending cached crash reports...", null);
                    }
                    T2.a_2 dataCollection = controller.b;
                    if (!send) {
                        throw new IllegalStateException("An invalid data collection token was used.");
                    }
                    // Accepting first resolves the data-collection token's source, then chains the
                    // continuation j2.i_2 onto the task in payload using the controller's
                    // executor.
                    dataCollection.h.trySetResult(null);
                    task = ((Task) payload).onSuccessTask(controller.e.a, new j2.i_2(this, 18));
                }
                return task;
            }
        }
    }

    @Override
    public void u(ByteBuffer buffer, P3.g_2 reply) {
        // Kind 4 is a basic message channel: the message is decoded with the channel codec and
        // handed to the handler with a kind 3 reply wrapper, whose d() encodes the answer with the
        // same channel. A runtime failure is logged and answered with a null reply, so the sender
        // is not left waiting.
        switch (this.kind) {
            case 4: {
                D0.i_2 channel = (D0.i_2) extra;
                try {
                    ((Y3.b_2) payload).a(channel.d.b(buffer), new KeysetHandle(3, this, reply));
                } catch (RuntimeException e) {
                    Log.e("BasicMessageChannel#" + channel.c, "Failed to handle message", e);
                    reply.a(null);
                }
                return;
            }
            default: {
                // Other kinds treat the buffer as a method call. A runtime failure in the handler
                // is answered with the codec's error encoding of the exception message and stack
                // trace.
                J_2 channel = (J_2) extra;
                p_2 codec = channel.d;
                KeysetHandle call = codec.d(buffer);
                try {
                    ((Y3.o) payload).B(call, new P1.a_2(2, this, reply));
                } catch (RuntimeException e) {
                    Log.e("MethodChannel#" + channel.c, "Failed to handle method call", e);
                    reply.a(codec.b(e.getMessage(), Log.getStackTraceString(e)));
                }
                return;
            }
        }
    }

    /**
     * Scans the key material type of every key first. Types 1, 2 and 3 abort with their names
     * before anything is written, and keys of other types pass. The proto is then serialized into
     * the ByteArrayOutputStream held by the writer. Any throwable, checked or not, leaves through
     * rethrowUnchecked unchanged.
     */
    public void writeCleartextKeyset(h1 writer) {
        try {
            G7 keysetProto = toKeysetProto();
            for (E7 key : keysetProto.A()) {
                if (key.x().w() != 1 && key.x().w() != 2 && key.x().w() != 3) {
                    continue;
                }
                String materialType;
                switch (key.x().w()) {
                    case 1:
                        materialType = "UNKNOWN_KEYMATERIAL";
                        break;
                    case 2:
                        materialType = "SYMMETRIC";
                        break;
                    case 3:
                        materialType = "ASYMMETRIC_PRIVATE";
                        break;
                    case 4:
                        materialType = "ASYMMETRIC_PUBLIC";
                        break;
                    case 5:
                        materialType = "REMOTE";
                        break;
                    case 6:
                        materialType = "UNRECOGNIZED";
                        break;
                    default:
                        throw null;
                }
                throw new GeneralSecurityException(
                        "keyset contains key material of type "
                                + materialType
                                + " for type url "
                                + key.x().z());
            }

            ByteArrayOutputStream outputStream = (ByteArrayOutputStream) writer.b;

            try {
                int length = keysetProto.a(null);

                // The buffer never exceeds 4096 bytes. Example: a 300-byte keyset gets a 300-byte
                // buffer, and a 10000-byte keyset gets 4096.
                int bufferSize = length > 4096 ? 4096 : length;
                T0_2 codedOutput = new T0_2(outputStream, bufferSize);
                keysetProto.j(codedOutput);
                // Bytes still buffered (A > 0) are pushed out before the stream is closed; without
                // this step the end of the keyset would be lost.
                if (codedOutput.A > 0) {
                    codedOutput.g0();
                }
            } finally {
                outputStream.close();
            }

        } catch (Throwable originalError) {
            throw rethrowUnchecked(originalError);
        }
    }

    /**
     * The serialized keyset is encrypted with the given associated data, and readEncryptedKeyset
     * needs the same bytes to decrypt it. The ciphertext and the d2.a summary are stored together,
     * encoded by U1_2.K, under the name in the writer's extra. commit is synchronous, and a false
     * result becomes an IOException.
     */
    public void writeEncryptedKeyset(KeysetHandle prefsWriter, i4_2 aead, byte[] associatedData) throws IOException, GeneralSecurityException {
        G7 keysetProto = toKeysetProto();

        byte[] encryptedKeyset = aead.c(keysetProto.c(), associatedData);
        Y0_2 encryptedKeysetProto =
                U6.v();
        O0_2 value = L0_2.e(encryptedKeyset, 0, encryptedKeyset.length);
        encryptedKeysetProto.d();
        U6.t((U6) encryptedKeysetProto.b, value);

        L7 keyExportInfo = d2.a(keysetProto);
        encryptedKeysetProto.d();
        U6.u((U6) encryptedKeysetProto.b, keyExportInfo);
        G0_2 encryptedKeysetMessage = encryptedKeysetProto.b();

        if (!((SharedPreferences.Editor) prefsWriter.payload).putString((String) prefsWriter.extra, U1_2.K(encryptedKeysetMessage.c())).commit()) {
            throw new IOException("Failed to write to SharedPreferences");
        }
    }

    /**
     * Stores the keyset under the same preference key and in the same encoding as
     * writeEncryptedKeyset, but without encryption or the summary.
     */
    public void writeKeyset(G7 keysetProto) throws IOException {
        String encoded = U1_2.K(keysetProto.c());
        if (!((SharedPreferences.Editor) payload).putString((String) extra, encoded).commit()) {
            throw new IOException("Failed to write to SharedPreferences");
        }
    }

    /**
     * A null status means success and the result is passed through. A request carrying a
     * multi-factor response fails with an exception holding a resolver. A request without a
     * credential fails with the generic exception for the status. For three specific status codes,
     * the exception built instead carries the credential and email.
     */
    public void setTaskResult(Object result, Status status) {
        E_2 request = (E_2) payload;
        TaskCompletionSource completionSource = (TaskCompletionSource) extra;
        // The completion source must be present before any branch runs.
        r_2.g(completionSource, "completion source cannot be null");
        if (status != null) {
            if (request.p != null) {
                FirebaseAuth firebaseAuth = FirebaseAuth.getInstance(request.c);
                Z3_2
                        mfaResponse =
                        request.p;
                String methodName = request.a();
                U2.e_2 user = null;
                // The user is attached to the resolver only for the two reauthenticate method
                // names. Other sign-in paths pass null.
                if ("reauthenticateWithCredential".equals(methodName)
                        || "reauthenticateWithCredentialWithData".equals(methodName)) {
                    user = request.d;
                }
                Pair resultPair = w_2.a.get(17078);
                String errorCode = (String) resultPair.first;
                String errorMessage = (String) resultPair.second;
                List
                        mfaInfoList = (List) mfaResponse.c;

                ArrayList phoneMfaInfos =
                        new ArrayList<>();
                // The list is filtered twice into the phone and TOTP lists and walked a third time
                // below. An info of any other type only fails in that third pass, after both
                // filtered lists are built.
                for (Object mfaInfo : u0_2.g0(mfaInfoList)) {
                    if (mfaInfo instanceof T2.y) {
                        phoneMfaInfos.add(mfaInfo);
                    }
                }

                ArrayList
                        totpMfaInfos =
                        new ArrayList<>();
                for (Object mfaInfo : u0_2.g0(mfaInfoList)) {
                    if (mfaInfo instanceof T2.B_2) {
                        totpMfaInfos.add(mfaInfo);
                    }
                }

                List
                        finalMfaInfoList =
                        u0_2.g0(mfaInfoList);
                String pendingCredential = (String) mfaResponse.b;
                r_2.d(pendingCredential);

                U2.j_2
                        multiFactorSession =
                        new U2.j_2();

                multiFactorSession.c = new ArrayList<>();
                multiFactorSession.d = new ArrayList<>();
                int idx = 0;
                int len = finalMfaInfoList.size();
                while (idx < len) {
                    Object mfaInfo = finalMfaInfoList.get(idx);
                    if (mfaInfo instanceof T2.y) {
                        multiFactorSession.c.add(mfaInfo);
                    } else if (mfaInfo instanceof T2.B_2) {
                        multiFactorSession.d.add(mfaInfo);
                    } else {
                        throw new IllegalArgumentException(
                                "MultiFactorInfo must be either PhoneMultiFactorInfo or"
                                        + " TotpMultiFactorInfo. The factorId of this"
                                        + " MultiFactorInfo: "
                                        + ((s_2) mfaInfo).m());
                    }
                    idx++;
                }
                // The pending credential string, checked by r_2.d above, is stored in the session
                // that the resolver receives.
                multiFactorSession.b = pendingCredential;

                P2.h_2 app = firebaseAuth.a;
                // Called before app.b is read for the resolver.
                app.a();

                U2.i_2
                        resolver =
                        new U2.i_2(
                                phoneMfaInfos,
                                multiFactorSession,
                                app.b,
                                (T2.J_2) mfaResponse.d,
                                user,
                                totpMfaInfos);

                T2.l_2
                        resolverException =
                        new T2.l_2(errorCode, errorMessage);
                resolverException.b = resolver;

                completionSource.setException(resolverException);
                return;
            }
            T2.d_2 credential = request.n;
            if (credential == null) {
                completionSource.setException(w_2.a(status));
                return;
            }

            String email = request.o;
            int statusCode = status.a;
            P2.i_2 exception;
            if (statusCode != 17012
                    && statusCode != 17007
                    && statusCode != 17025) {
                exception = w_2.a(status);

            } else {
                // The lookup can miss; the message then falls back to "An internal error has
                // occurred." before w_2.c combines it with the status.
                Pair resultPair = w_2.a.get(statusCode);
                String message =
                        w_2.c(resultPair != null ? (String) resultPair.second : "An internal error has occurred.", status);
                String code = w_2.b(statusCode);
                T2.m_2 collisionException = new T2.m_2(code, message);
                collisionException.b = credential;
                collisionException.c = email;
                exception = collisionException;
            }

            completionSource.setException(exception);
            return;
        }

        completionSource.setResult(result);
        return;
    }

    @Override
    public void zza(String status) {
        // Kinds 16, 17 and 18 turn the string into a Status and fail the callback from the same
        // slot e() uses. Every other kind forwards the raw string to the callback in extra.
        switch (kind) {
            case 16 -> {
                Status s = android.support.v4.media.session.b_2.l0(status);
                ((u_2) payload).a(s);
                return;
            }
            case 17 -> {
                Status s = android.support.v4.media.session.b_2.l0(status);
                ((u_2) extra).a(s);
                return;
            }
            case 18 -> {
                Status s = android.support.v4.media.session.b_2.l0(status);
                ((u_2) payload).a(s);
                return;
            }
            default -> {
            }
        }
        com.google.android.gms.internal.firebase_auth_api.b_2 callback = (com.google.android.gms.internal.firebase_auth_api.b_2) extra;
        callback.zza(status);
        return;
    }

    /**
     * Produces a handle with exactly one entry, created from the template's parameters, given a
     * random id and marked primary. The status is always 2, because options is fixed to S1_2.c.
     * The builder checks are those of a general multi-entry builder, applied here to a single
     * entry.
     */
    public static final KeysetHandle buildKeysetHandle(h1 template)
            throws GeneralSecurityException {
        S1_2 options = S1_2.c;
        Y1 params = (Y1) template.b;

        if (params == null) {
            z7 keyFormat;
            try {

                if (params instanceof x4) {
                    keyFormat = ((x4) params).a.b;

                } else {
                    keyFormat = D4_2.b.c(params).b;
                }
            } catch (GeneralSecurityException e) {
                String message =
                        "Parsing parameters failed in getProto(). You probably want to call some Tink register function for "
                                .concat(String.valueOf(params));

                throw new A1.c_2(message, e);
            }
            params = U1_2.k(keyFormat.c());
        }

        W1_2 builder = new W1_2();
        builder.b = new ArrayList<>();
        builder.c = new HashMap<>();
        builder.a = false;
        ArrayList<V1_2> onlyEntry = (ArrayList) builder.b;

        V1_2
                entry =
                new V1_2(params);

        a1_2 randomIdRequirement = a1_2.c;
        entry.c = randomIdRequirement;
        entry.a = true;
        int i = 0;

        // Clears the primary flag on entries added earlier, so only the entry added last is
        // primary. The list is empty at this point, so the loop does not run.
        for (int n = onlyEntry.size(); i < n; i++) {
            onlyEntry.get(i).a = false;
        }

        onlyEntry.add(entry);
        if (builder.a) {
            throw new GeneralSecurityException("KeysetHandle.Builder#build must only be called once");
        } else {
            builder.a = true;
            List<X1_2> entries
                    = new ArrayList<>(onlyEntry.size());

            // Random-id entries may only be followed by other random-id entries. Example: [fixed,
            // random] passes, and [random, fixed] throws.
            for (int index = 0; index < onlyEntry.size() - 1; ++index) {
                if (onlyEntry.get(index).c == randomIdRequirement
                        && onlyEntry.get(index + 1).c != randomIdRequirement) {
                    throw new GeneralSecurityException(
                            "Entries with 'withRandomId()' may only be followed by other entries with 'withRandomId()'.");
                }
            }
            HashSet<Integer> usedIDs = new HashSet<>();
            Integer primaryId = null;
            Iterator onlyEntryIter = onlyEntry.iterator();
            while (onlyEntryIter.hasNext()) {
                V1_2 entry1 = (V1_2) onlyEntryIter.next();
                Y1 parameters = entry1.b;

                a1_2 idRequirement = entry1.c;
                if (idRequirement == null) {
                    throw new GeneralSecurityException("No ID was set (with withFixedId or withRandomId)");
                }

                int keyId = 0;

                if (idRequirement == randomIdRequirement) {
                    // Draws non-zero random key ids until one is not used yet.
                    while (keyId == 0 || usedIDs.contains(keyId)) {
                        keyId = 0;
                        while (keyId == 0) {
                            byte[] randomBytes = T4_2.a(4);
                            keyId = (randomBytes[0] & 0xff) << 24
                                    | (randomBytes[1] & 0xff) << 16
                                    | (randomBytes[2] & 0xff) << 8
                                    | randomBytes[3] & 0xff;
                        }
                    }
                }

                if (usedIDs.contains(keyId)) {

                    throw new GeneralSecurityException(
                            C_2.m(keyId, "Id ", " is used twice in the keyset"));
                }

                usedIDs.add(keyId);
                // The key is tied to its id only when its parameters ask for one. Otherwise the
                // registry gets a null requirement.
                Integer keyIdRequirement = parameters.a() ? keyId : null;
                y4 keyData =
                        A4_2.b.a(parameters, keyIdRequirement);

                int statusCode;
                // S1_2.c maps to 2, S1_2.d to 3 and S1_2.e to 4; any other option throws
                // IllegalStateException.
                if (S1_2.c.equals(options)) {
                    statusCode = 2;

                } else if (S1_2.d.equals(options)) {
                    statusCode = 3;

                } else {
                    if (!S1_2.e.equals(options)) {
                        throw new IllegalStateException("Unknown key status");
                    }

                    statusCode = 4;

                }

                X1_2
                        keysetEntry =
                        new X1_2(keyData, statusCode, keyId, entry1.a, false);
                if (entry1.a) {
                    if (primaryId != null) {
                        throw new GeneralSecurityException("Two primaries were set");
                    }
                    primaryId = keyId;
                }

                entries.add(keysetEntry);
            }
            // A keyset with no primary entry is refused after the loop, just as a second primary
            // is refused inside it.
            if (primaryId == null) {
                throw new GeneralSecurityException("No primary was set");
            } else {
                KeysetHandle keysetHandle = new KeysetHandle(entries, (HashMap) builder.c);
                keysetHandle.checkAnnotations();
                return keysetHandle;
            }
        }
    }

    /**
     * Fails with ClassCastException when the annotation map holds a non-null value under y4.class.
     * An empty map passes, but extra must not be null or the lookup throws.
     */
    public void checkAnnotations() {
        Map<Class<?>, y4> annotations = (Map) this.extra;
        if (annotations.get(y4.class) != null) {
            throw new ClassCastException();
        }
    }

    /**
     * Each proto key becomes one entry, in proto order. A key that does not parse is rethrown when
     * validation is on, otherwise it is kept as a flagged unparsed entry. With validation on, a
     * status refused by isEnabledStatus also aborts; this check runs after parsing. A key is
     * primary when its id equals the proto's primary id. The entry list is made unmodifiable and
     * paired with a fresh, empty annotation map.
     */
    public static final KeysetHandle fromKeyset(G7 keyset)
            throws GeneralSecurityException {
        if (keyset.s() <= 0) {
            throw new GeneralSecurityException("empty keyset");
        } else {
            List<X1_2> entries =
                    new ArrayList<>(keyset.s());
            Iterator keyIter = keyset.A().iterator();

            while (keyIter.hasNext()) {
                E7 key = (E7) keyIter.next();
                int keyId = key.s();
                y4 keyData;
                boolean parsingError;
                try {
                    keyData = parseKey(key);
                    parsingError = false;

                } catch (GeneralSecurityException e) {
                    if (r3_2.a.b.get()) {
                        throw e;
                    }

                    keyData = new u4_2(toKeyParameters(key));
                    parsingError = true;

                }

                if (r3_2.a.b.get()
                        && !isEnabledStatus(key.y())) {
                    throw new GeneralSecurityException(
                            "Parsing of a single key failed (wrong status) and Tink is configured"
                                    + " via validateKeysetsOnParsing to reject such keysets.");
                }

                X1_2
                        keysetEntry =
                        new X1_2(
                                keyData,
                                key.y(),
                                keyId,
                                keyId == keyset.y(),
                                parsingError);
                entries.add(keysetEntry);
            }

            List<X1_2> immutableEntries = Collections.unmodifiableList(entries);
            Map<Class<?>, y4> annotations = new HashMap<>();
            return new KeysetHandle(immutableEntries, annotations);
        }
    }

    /**
     * Each curve is paired with an HMAC variant of matching size (P256 with HmacSha256, and so
     * on). Through the (kind, extra, payload) constructor, the variant lands in extra and the
     * curve in payload, where getHpkeId's kind 27 branch reads it.
     */
    public static KeysetHandle forCurve(v8 curveType)
            throws GeneralSecurityException {
        return switch (curveType) {
            case NIST_P256 ->
                    new KeysetHandle(27, new S1_2(21, "HmacSha256", false), v8.NIST_P256);
            case NIST_P384 ->
                    new KeysetHandle(27, new S1_2(21, "HmacSha384", false), v8.NIST_P384);
            case NIST_P521 ->
                    new KeysetHandle(27, new S1_2(21, "HmacSha512", false), v8.NIST_P521);
            default ->
                    throw new GeneralSecurityException("invalid curve type: ".concat(String.valueOf(curveType)));
        };
    }

    /**
     * The stream is closed in the finally block even when parsing fails. An empty ciphertext is
     * refused before decryption. The associated data must equal the bytes given to
     * writeEncryptedKeyset. A decrypted keyset that is null or has no keys is refused, and
     * anything else goes through fromKeyset.
     */
    public static final KeysetHandle readEncryptedKeyset(h1 reader, i4_2 aead, byte[] associatedData)
            throws IOException, GeneralSecurityException {
        ByteArrayInputStream inputStream = (ByteArrayInputStream) reader.b;

        U0_2 extensionRegistry;
        U6 encryptedKeysetProto;
        try {
            extensionRegistry =
                    U0_2.a;
            encryptedKeysetProto =
                    U6.s(inputStream, extensionRegistry);

        } finally {
            inputStream.close();
        }

        if (encryptedKeysetProto.w().b() == 0) {
            throw new GeneralSecurityException("empty keyset");
        }
        try {

            G7 keyset =
                    G7.v(aead.b(encryptedKeysetProto.w().m(), associatedData), extensionRegistry);
            if (keyset != null && keyset.s() > 0) {
                return fromKeyset(keyset);
            } else {
                throw new GeneralSecurityException("empty keyset");
            }
        } catch (e1_2 e) {

            throw new GeneralSecurityException("invalid keyset, corrupted key material");
        }
    }

    /**
     * A RAW prefix carries no id requirement, and any other prefix requires the key's own id.
     * Example: a non-RAW key with id 42 gets requirement 42, and the same key as RAW gets null.
     */
    public static S4_2 toKeyParameters(E7 key)
            throws GeneralSecurityException {
        int keyId = key.s();
        Integer idRequirement;
        if (key.A() == a8.RAW) {
            idRequirement = null;

        } else {
            idRequirement = keyId;

        }

        return S4_2.a(key.x().z(), key.x().y(), key.x().w(), key.A(), idRequirement);
    }

    /**
     * When the registry has no parser for the serialization's b value, the key is kept as an
     * unparsed u4_2 holder instead of failing. Otherwise parsing may still throw, and fromKeyset
     * and getPublicKeyset catch that according to the validation flag.
     */
    public static y4 parseKey(E7 key) throws GeneralSecurityException {
        S4_2 keyParameters =
                toKeyParameters(key);
        D4_2 registry = D4_2.b;

        U4 parsers = registry.a.get();
        W4 parserIndex = new W4(S4_2.class, keyParameters.b);

        boolean hasParser = parsers.b.containsKey(parserIndex);

        if (!hasParser) {
            return new u4_2(keyParameters);

        }

        return registry.b(keyParameters);
    }

    /**
     * Kind 13 stores the callbacks in payload and the name in extra.
     */
    public KeysetHandle(String name, a.a_2 callbacks, com.google.android.gms.common.api.d_2 api) {
        this.kind = 13;

        this.payload = callbacks;
        this.extra = name;
    }

    /**
     * Only iat and exp are kept, as Long values in payload and extra. optLong yields 0 when a
     * field is missing or not numeric, so a token without exp stores 0. The other fields are read
     * and discarded. Malformed JSON always ends in UnsupportedEncodingException; the debug log is
     * written only when that level is enabled.
     */
    public static KeysetHandle parseJwt(String json) throws UnsupportedEncodingException {

        try {
            KeysetHandle token = new KeysetHandle(22);
            JSONObject jsonObject = new JSONObject(json);
            jsonObject.optString("iss");

            jsonObject.optString("aud");

            jsonObject.optString("sub");
            token.payload = jsonObject.optLong("iat");
            token.extra = jsonObject.optLong("exp");
            jsonObject.optBoolean("is_anonymous");
            return token;
        } catch (JSONException e) {

            if (!Log.isLoggable("JwtToken", Log.DEBUG)) {

                throw new UnsupportedEncodingException(
                        "Failed to read JwtToken from JSONObject. " + e);
            }
            Log.d("JwtToken", "Failed to read JwtToken from JSONObject. ".concat(String.valueOf(e)));

            throw new UnsupportedEncodingException(
                    "Failed to read JwtToken from JSONObject. " + e);
        }
    }

    /**
     * Kind 29 keeps an editor for the default shared preferences, or for the named private file
     * when fileName is given, plus the key name that writeKeyset and writeEncryptedKeyset store
     * under. A null keysetName is refused before the context is touched.
     */
    public KeysetHandle(Context context, String keysetName, String fileName) {

        this.kind = 29;
        if (keysetName == null) {
            throw new IllegalArgumentException("keysetName cannot be null");
        }
        this.extra = keysetName;
        Context applicationContext = context.getApplicationContext();
        if (fileName == null) {
            SharedPreferences.Editor editor =
                    PreferenceManager.getDefaultSharedPreferences(applicationContext).edit();

            this.payload = editor;
        } else {
            SharedPreferences.Editor editor =
                    applicationContext.getSharedPreferences(fileName, Context.MODE_PRIVATE).edit();

            this.payload = editor;
        }
    }

    /**
     * Each h4.m_2.l call adds one pair of positions under the two names given, so the map ends
     * with "text" and four position keys.
     */
    public static HashMap textEditingState(
            String text,
            int selectionBase,
            int selectionExtent,
            int composingBase,
            int composingExtent) {
        HashMap editingState = new HashMap();
        editingState.put("text", text);
        h4.m_2.l(selectionBase, editingState, "selectionBase", selectionExtent, "selectionExtent");
        h4.m_2.l(composingBase, editingState, "composingBase", composingExtent, "composingExtent");
        return editingState;
    }

    /**
     * Kind 24 accepts only 16 or 32 bytes; every other kind accepts 32, 48 or 64. Example: 48
     * passes for kind 28 and is refused for kind 24. The size is stored in payload for
     * getHmacParams and getEcdsaParams.
     */
    public void setKeySize(int keySizeInBytes) throws InvalidAlgorithmParameterException {
        switch (this.kind) {
            case 24: {
                if (keySizeInBytes != 16 && keySizeInBytes != 32) {
                    throw new InvalidAlgorithmParameterException(
                            String.format(
                                    "Invalid key size %d; only 16-byte and 32-byte AES keys are supported",
                                    keySizeInBytes));

                }
                this.payload = keySizeInBytes;
                break;
            }
            default: {
                if (keySizeInBytes != 32 && keySizeInBytes != 48 && keySizeInBytes != 64) {
                    throw new InvalidAlgorithmParameterException(
                            String.format(
                                    "Invalid key size %d; only 32-byte, 48-byte and 64-byte AES-SIV keys are supported",
                                    keySizeInBytes));

                }
                this.payload = keySizeInBytes;
                break;
            }
        }
    }

    // Rethrows any throwable, including checked ones, without declaring it.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrowUnchecked(Throwable thrown) throws T {
        // The cast to T is erased, so no check happens at runtime and the original throwable
        // leaves unchanged. The RuntimeException return type is never produced; it only lets
        // callers write throw rethrowUnchecked(...), so the compiler treats that path as ending.
        throw (T) thrown;
    }
}
