/*
 * Tests sign-in plumbing built on KeysetHandle kinds: mapping a response into a Firebase user and
 * its providers, choosing the request type when linking, turning a Status into a task result or
 * matching exception, routing token, session and error callbacks, parsing JWT times, and
 * untracking a finished source. Req, Rec, sink and jwt build requests, record callbacks in call
 * order, capture a task outcome and forge an unsigned token with a chosen JSON body.
 */
package app.auth;

import static org.junit.Assert.*;

import com.google.android.gms.common.api.Status;
import com.google.android.gms.common.api.internal.o;
import com.google.android.gms.internal.firebase_auth_api.*;
import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.TaskCompletionSource;
import java.io.UnsupportedEncodingException;
import java.util.ArrayList;
import java.util.Base64;
import java.util.List;
import java.util.concurrent.Executor;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class SignInTest {
    static final P2.h_2 APP = new P2.h_2("app");

    interface Cb extends U2.y, U2.m_2 {}

    static class Req extends E_2 {
        final String m;
        Req(String m) { this.m = m; }
        public String a() { return m; }
    }

    /**
     * Every callback goes into one list, so tests check their order by index.
     */
    static class Rec implements u_2, b_2 {
        final List<Object> got = new ArrayList<>();
        public void a(Status s) { got.add(s); }
        public void zzb(String s) { got.add(s); }
        public void f(s0_2 r) { got.add(r); }
        public void zza() { got.add("done"); }
        public void zza(String s) { got.add("raw:" + s); }
    }

    static U2.e_2 user() { return new U2.e_2(APP, new ArrayList<>()); }

    static Status st(int code) { return new Status(code, null, null, null); }

    /**
     * The kind-14 handle settles c from r and s. A null status means success, with result "ok".
     */
    static Task<?> sink(E_2 r, Status s) {
        TaskCompletionSource<Object> c = new TaskCompletionSource<>();
        new KeysetHandle(r, c, 14, false).setTaskResult("ok", s);
        return c.getTask();
    }

    static String jwt(String json) {
        // Only the middle segment carries data, so "x" and "y" fill the header and signature. The
        // body uses URL-safe Base64 without padding, as JWTs do.
        return "x." + Base64.getUrlEncoder().withoutPadding().encodeToString(json.getBytes()) + ".y";
    }

    @Test
    public void toFirebaseUserListsFirebaseThenProviders() {
        d0_2 a = new d0_2();
        a.a = "uid"; a.e = "http://p/me"; a.h = 5; a.i = 7;
        k0_2 g = new k0_2();
        g.a = "gid"; g.d = "google.com"; g.c = "http://p/g";
        k0_2 f = new k0_2();
        f.a = "fid"; f.d = "facebook.com";
        // The user lists a firebase entry built from a itself, then one entry per provider, in
        // order.
        a.f.a = List.of(g, f);
        U2.e_2 u = KeysetHandle.toFirebaseUser(APP, a);
        assertEquals(3, u.b.size());
        assertEquals("firebase", u.b.get(0).b);
        assertEquals("uid", u.b.get(0).a);
        assertEquals("http://p/me", u.b.get(0).d);
        // Photo URL strings become URIs, and a provider without one gets null.
        assertEquals("http://p/g", u.b.get(1).e.toString());
        assertNull(u.b.get(2).e);
        assertEquals(List.of("google.com", "facebook.com"), u.f);
        // a.i lands in y.a and a.h in y.b.
        assertEquals(7, u.y.a);
        assertEquals(5, u.y.b);
        assertEquals(List.of(), u.B);
        assertEquals(List.of(), u.C);
    }

    @Test
    public void startAuthRequestLinksOnceAndPicksRequestType() {
        Cb cb = new Cb() {};
        U2.e_2 u = user();
        KeysetHandle client = new KeysetHandle(19, (Executor) Runnable::run, null);
        // With a T2.t_2 credential and a null token, the link runs inline, adds "phone" to the
        // providers and returns the same user. Linking again fails as already linked.
        Task<?> t = client.startAuthRequest(APP, u, new T2.t_2(), null, cb);
        assertSame(u, t.getResult());
        assertEquals(List.of("phone"), u.f);
        t = client.startAuthRequest(APP, u, new T2.t_2(), null, cb);
        assertEquals("ERROR_PROVIDER_ALREADY_LINKED", ((P2.i_2) t.getException()).a);

        List<E_2> reqs = new ArrayList<>();
        // This executor records each request instead of running it, taking field b of the H_2 it
        // receives.
        KeysetHandle rec = new KeysetHandle(19, (Executor) r -> reqs.add(((H_2) r).b), null);
        T2.e_2 link = new T2.e_2();
        link.c = "link";
        rec.startAuthRequest(APP, user(), link, "t", cb);
        rec.startAuthRequest(APP, user(), new T2.e_2(), "t", cb);
        rec.startAuthRequest(APP, user(), new T2.t_2(), "t", cb);
        rec.startAuthRequest(APP, user(), new T2.d_2() { public String l() { return "google.com"; } }, "t", cb);
        // The request type follows the credential: T2.e_2 with c set gives h_2, T2.e_2 without c
        // gives l_2 holding the token, T2.t_2 gives m_2, and T2.d_2 gives n_2 carrying the
        // callback.
        assertTrue(reqs.get(0) instanceof h_2);
        assertEquals("t", ((l_2) reqs.get(1)).a);
        assertTrue(reqs.get(2) instanceof m_2);
        assertTrue(reqs.get(3) instanceof n_2);
        assertSame(cb, reqs.get(3).f);
    }

    @Test
    public void setTaskResultMapsStatus() {
        Req r = new Req("signIn");
        assertEquals("ok", sink(r, null).getResult());
        // Without a credential, 17012 gives a plain P2.i_2. Once n and o are set, codes 17012,
        // 17007 and 17025 give T2.m_2 carrying the credential, o, and the code text from w_2.b.
        assertEquals("ERROR_ACCOUNT_EXISTS_WITH_DIFFERENT_CREDENTIAL", ((P2.i_2) sink(r, st(17012)).getException()).a);
        r.n = new T2.t_2();
        r.o = "m@x";
        for (int code : new int[] {17012, 17007, 17025}) {
            T2.m_2 e = (T2.m_2) sink(r, st(code)).getException();
            assertSame(r.n, e.b);
            assertEquals("m@x", e.c);
            assertEquals(w_2.b(code), e.a);
        }
        Exception other = sink(r, st(17015)).getException();
        // 17015 is not one of those codes, so it stays a plain P2.i_2 even with a credential set.
        assertFalse(other instanceof T2.m_2);
        assertEquals("ERROR_PROVIDER_ALREADY_LINKED", ((P2.i_2) other).a);

        Z3_2 z = new Z3_2();
        T2.y ph = new T2.y();
        T2.B_2 totp = new T2.B_2();
        z.b = "pending"; z.c = List.of(ph, totp); z.d = new T2.J_2();
        U2.e_2 u = user();
        for (String m : new String[] {"reauthenticateWithCredential", "signIn"}) {
            Req q = new Req(m);
            q.c = APP; q.d = u; q.p = z;
            // A pending multi-factor response splits its factors by type: T2.y into e.b.a and
            // T2.B_2 into e.b.f, with the pending value, app name and z.d carried along.
            T2.l_2 e = (T2.l_2) sink(q, st(1)).getException();
            assertEquals("ERROR_MULTI_FACTOR_AUTH_REQUIRED", e.a);
            assertEquals(List.of(ph), e.b.a);
            assertEquals(List.of(totp), e.b.f);
            assertEquals("pending", e.b.b.b);
            assertEquals("app", e.b.c);
            assertSame(z.d, e.b.d);
            // Only reauthenticateWithCredential attaches the current user; signIn leaves it null.
            assertSame("signIn".equals(m) ? null : u, e.b.e);
        }
        z.c = List.of(new T2.s_2() { public String m() { return "sms"; } });
        Req q = new Req("signIn");
        q.c = APP; q.p = z;
        // A factor of any other T2.s_2 subtype makes building the exception throw
        // IllegalArgumentException.
        assertThrows(IllegalArgumentException.class, () -> sink(q, st(1)));
    }

    @Test
    public void responseCallbacksByKind() {
        Rec rec = new Rec();
        D0.i_2 ch = new D0.i_2();
        ch.e = new h1(null);
        F0_2 r16 = new F0_2();
        r16.a = jwt("{\"iat\":100,\"exp\":3700}"); r16.b = "refresh";
        KeysetHandle k16 = new KeysetHandle(16, ch, rec);
        k16.e(r16);
        h0_2 tok = (h0_2) ((h1) ch.e).b;
        assertEquals("refresh", tok.a);
        assertEquals(r16.a, tok.b);
        // iat 100 and exp 3700 give a lifetime of 3700 - 100 = 3600. The h0_2 stored in ch.e keeps
        // the refresh token in a and the raw token in b.
        assertEquals(3600L, (long) tok.c);
        // A response without a token reports a Status whose message is INTERNAL_SUCCESS_SIGN_OUT.
        // A server error name becomes a code: EMAIL_ALREADY_IN_USE gives 17007.
        k16.e(new F0_2());
        k16.zza("EMAIL_ALREADY_IN_USE");
        assertEquals("INTERNAL_SUCCESS_SIGN_OUT", ((Status) rec.got.get(1)).b);
        assertEquals(17007, ((Status) rec.got.get(2)).a);

        Z3_2 z = new Z3_2();
        z.d = new h1(null);
        Y_2 r18 = new Y_2();
        r18.a = jwt("{\"iat\":1,\"exp\":61}"); r18.b = "r";
        new KeysetHandle(18, z, rec).e(r18);
        // iat 1 and exp 61 give 61 - 1 = 60.
        assertEquals(60L, (long) ((h0_2) ((h1) z.d).b).c);

        s0_2 s = new s0_2("sess");
        // w0_2 passes the session string to zzb, y0_2 passes the whole s0_2 to f, and any other
        // t0_2 subtype throws.
        new KeysetHandle(17, rec, new w0_2()).e(s);
        new KeysetHandle(17, rec, new y0_2()).e(s);
        // CREDENTIAL_ALREADY_IN_USE maps to code 17025.
        new KeysetHandle(17, rec, null).zza("CREDENTIAL_ALREADY_IN_USE");
        assertThrows(IllegalArgumentException.class, () -> new KeysetHandle(17, rec, new t0_2() {}).e(s));
        new KeysetHandle(26, null, rec).e(null);
        // Kind 30 passes the error text unchanged to zza(String), after kind 26 reported "done".
        new KeysetHandle(30, rec, null).zza("boom");
        assertEquals("done", rec.got.get(0));
        assertEquals(List.of("done", "sess", s), rec.got.subList(3, 6));
        assertEquals(17025, ((Status) rec.got.get(6)).a);
        assertEquals(List.of("done", "raw:boom"), rec.got.subList(7, 9));
    }

    @Test
    public void parseJwtReadsIatAndExp() throws Exception {
        // parseJwt takes a JSON body, not a whole token. payload holds iat and extra holds exp,
        // each 0 when absent, and text that is not JSON throws UnsupportedEncodingException.
        KeysetHandle t = KeysetHandle.parseJwt("{\"iat\":1,\"exp\":2}");
        assertEquals(1L, t.payload);
        assertEquals(2L, t.extra);
        t = KeysetHandle.parseJwt("{}");
        assertEquals(0L, t.payload);
        assertEquals(0L, t.extra);
        assertThrows(UnsupportedEncodingException.class, () -> KeysetHandle.parseJwt("nope"));
    }

    @Test
    public void onCompleteUntracksSource() {
        o tracker = new o();
        TaskCompletionSource<Object> tcs = new TaskCompletionSource<>();
        tracker.b.add(tcs);
        // The kind-15 listener removes the source from tracker.b on completion. The inline
        // executor makes that happen during setResult.
        tcs.getTask().addOnCompleteListener(Runnable::run, new KeysetHandle(tcs, tracker, 15, false));
        assertTrue(tracker.b.contains(tcs));
        tcs.setResult(1);
        assertTrue(tracker.b.isEmpty());
    }
}
