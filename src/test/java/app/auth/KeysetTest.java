/*
 * Checks the keyset side of KeysetHandle: generation from parameters, loading a G7 proto into
 * entries, entry and primary lookup, export, cleartext and encrypted writing, public-keyset
 * derivation, primitive building, parameter builders and HPKE ids. Keys are built with the proto
 * builders and filled with 0x5a bytes, so tests can tell whether derived or printed data carries
 * the raw material. The static flag r3_2.a.b switches on strict validation at load time.
 */
package app.auth;

import static org.hamcrest.CoreMatchers.containsString;
import static org.junit.Assert.*;

import android.content.Context;
import android.preference.PreferenceManager;
import com.google.android.gms.internal.firebase_auth_api.*;
import java.io.*;
import java.security.*;
import java.util.*;
import org.junit.*;
import org.junit.function.ThrowingRunnable;
import org.junit.runner.RunWith;
import org.robolectric.*;

@RunWith(RobolectricTestRunner.class)
public class KeysetTest {
    static final String T = "type.googleapis.com/google.crypto.tink.", PRIV = T + "HpkePrivateKey", SIV = T + "AesSivKey";
    static final byte[] AD = "ad".getBytes();

    @After
    public void reset() {
        // Strict validation is global state. Clearing it after every test keeps a failing
        // validationFlag test from leaking into the others.
        r3_2.a.b.set(false);
    }

    /**
     * Builds a key from a type URL, len bytes of 0x5a, a material type, a status, an id and an
     * output prefix. In these tests status 2 keys serve as primaries, status 3 makes getPrimary
     * report the key isn't enabled, and strict loading rejects status 1.
     */
    static E7 key(String url, int len, int material, int status, int id, a8 prefix) {
        byte[] v = new byte[len];
        Arrays.fill(v, (byte) 0x5a);
        Y0_2 d = w7.s(), k = E7.z();
        w7 kd = (w7) d.b;
        w7.v(kd, url);
        w7.u(kd, L0_2.e(v, 0, len));
        w7.t(kd, material);
        E7 e = (E7) k.b;
        E7.u(e, (w7) d.b());
        E7.w(e, status);
        E7.t(e, id);
        E7.v(e, prefix);
        return (E7) k.b();
    }

    /**
     * Keys are added in argument order, so entry indexes follow that order. primary is a key id
     * and need not match any key.
     */
    static G7 ks(int primary, E7... keys) {
        Y0_2 b = G7.z();
        for (E7 k : keys) G7.x((G7) b.b, k);
        G7.w((G7) b.b, primary);
        return (G7) b.b();
    }

    static KeysetHandle load(int primary, E7... keys) throws Exception {
        return KeysetHandle.fromKeyset(ks(primary, keys));
    }

    static E7 sym(int status, int id) {
        return key(SIV, 32, 2, status, id, a8.TINK);
    }

    static List<X1_2> es(KeysetHandle h) {
        return (List<X1_2>) h.payload;
    }

    static void fails(Class<? extends Throwable> c, String msg, ThrowingRunnable r) {
        assertThat(assertThrows(c, r).getMessage(), containsString(msg));
    }

    static void gse(String msg, ThrowingRunnable r) {
        fails(GeneralSecurityException.class, msg, r);
    }

    static void ise(String msg, ThrowingRunnable r) {
        fails(IllegalStateException.class, msg, r);
    }

    static Context ctx() {
        return RuntimeEnvironment.getApplication();
    }

    @Test
    public void k1Generate() throws Exception {
        KeysetHandle gcm = KeysetHandle.buildKeysetHandle(new h1(new w2_2(16, new S1_2(0, "TINK", true))));
        KeysetHandle siv = KeysetHandle.buildKeysetHandle(new h1(new x3_2(64, new w3_2(false))));
        for (KeysetHandle h : new KeysetHandle[] {gcm, siv}) {
            X1_2 e = es(h).get(0);
            // A generated keyset has one entry with status 2 and a nonzero id. e marks the primary
            // entry and f a key that failed to parse, as the load and validation tests show.
            assertTrue(h.kind == 23 && es(h).size() == 1 && e.e && e.b == 2 && e.d != 0 && !e.f);
        }
        S4_2 g = ((u4_2) es(gcm).get(0).a()).a, s = ((u4_2) es(siv).get(0).a()).a;
        // g.f equals the generated entry's id, while the x3_2 parameters built with w3_2(false)
        // leave f null.
        assertTrue(g.c.b() == 16 && g.f == es(gcm).get(0).d && s.c.b() == 64 && s.f == null);
        // Null parameters make serialization fail, surfacing as the unchecked A1.c_2 rather than a
        // GeneralSecurityException.
        fails(A1.c_2.class, "Parsing parameters failed in getProto()", () -> KeysetHandle.buildKeysetHandle(new h1(null)));
    }

    @Test
    public void k2Load() throws Exception {
        // A keyset with no keys is rejected at load time.
        gse("empty keyset", () -> KeysetHandle.fromKeyset(ks(0)));
        KeysetHandle h = load(8, key(PRIV, 32, 3, 2, 7, a8.TINK), sym(3, 8));
        X1_2 a = es(h).get(0), b = es(h).get(1);
        assertTrue(a.a() instanceof T3 && !a.e && !a.f && a.d == 7 && a.b == 2);
        // Primary id 8 belongs to the second key, so only b has e set, even though its status is
        // 3.
        assertTrue(!(b.a() instanceof T3) && b.e && !b.f && b.d == 8 && b.b == 3);
    }

    @Test
    public void k3Entries() throws Exception {
        KeysetHandle h = load(5, sym(3, 4), sym(2, 5));
        // getPrimary picks the entry whose id equals the primary id, here the second entry (id 5),
        // not the first.
        assertSame(es(h).get(1), h.getPrimary());
        assertEquals(4, h.getEntryAt(0).d);
    }

    @Test
    public void k4Export() throws Exception {
        // Mixes statuses, the TINK, RAW and LEGACY prefixes, and an unknown type URL, so the
        // byte-for-byte check shows export keeps everything.
        G7 in = ks(3, key(SIV, 16, 2, 2, 9, a8.TINK), key(T + "X", 16, 2, 3, 3, a8.RAW), key(SIV, 16, 2, 4, 1, a8.LEGACY));
        KeysetHandle h = KeysetHandle.fromKeyset(in);
        G7 out = h.toKeysetProto();
        assertArrayEquals(in.c(), out.c());
        assertTrue(out.y() == 3 && out.t(0).s() == 9 && out.t(1).y() == 3 && out.t(2).A() == a8.LEGACY);
        String s = h.toString();
        for (String part : new String[] {"primary_key_id: 3", SIV, "DISABLED", "DESTROYED", "key_id: 9", "RAW"})
            assertThat(s, containsString(part));
        // The raw key bytes must not appear in toString, neither as hex nor as text.
        assertFalse(s.contains("5a5a") || s.contains("ZZZZ"));
    }

    @Test
    public void k5Cleartext() throws Exception {
        KeysetHandle pub = load(5, key(T + "HpkePublicKey", 32, 4, 2, 5, a8.TINK));
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        pub.writeCleartextKeyset(new h1(out));
        assertArrayEquals(pub.toKeysetProto().c(), G7.v(out.toByteArray(), U0_2.a).c());
        // Material type 2 is refused as SYMMETRIC, while public material (type 4) writes out and
        // parses back unchanged.
        gse("SYMMETRIC", () -> load(1, sym(2, 1)).writeCleartextKeyset(new h1(out)));
    }

    static KeysetHandle read(byte[] bytes, i4_2 aead, byte[] ad) throws Exception {
        return KeysetHandle.readEncryptedKeyset(new h1(new ByteArrayInputStream(bytes)), aead, ad);
    }

    @Test
    public void k6Encrypted() throws Exception {
        KeysetHandle h = load(2, sym(2, 1), sym(2, 2));
        i4_2 aead = Example.aead();
        // Writes the encrypted form as hex under entry "ks" of preference file "enc".
        h.writeEncryptedKeyset(new KeysetHandle(ctx(), "ks", "enc"), aead, AD);
        byte[] stored = HexFormat.of().parseHex(ctx().getSharedPreferences("enc", 0).getString("ks", null));
        assertArrayEquals(h.toKeysetProto().c(), read(stored, aead, AD).toKeysetProto().c());
        // The associated data is bound into the ciphertext, so reading with other bytes fails
        // decryption.
        assertThrows(GeneralSecurityException.class, () -> read(stored, aead, "other".getBytes()));
        byte[] ct = aead.c("not a keyset".getBytes(), AD);
        // Wraps a ciphertext that decrypts fine but is not a keyset, so the failure comes from
        // parsing after decryption.
        Y0_2 u = U6.v();
        U6.t((U6) u.b, L0_2.e(ct, 0, ct.length));
        gse("invalid keyset, corrupted key material", () -> read(u.b().c(), aead, AD));
    }

    @Test
    public void k7WriteKeyset() throws Exception {
        G7 proto = ks(1, sym(2, 1));
        String hex = HexFormat.of().formatHex(proto.c());
        new KeysetHandle(ctx(), "name", "file").writeKeyset(proto);
        assertEquals(hex, ctx().getSharedPreferences("file", 0).getString("name", null));
        // A null file name stores the entry in the default SharedPreferences instead of a named
        // file.
        new KeysetHandle(ctx(), "dflt", null).writeKeyset(proto);
        assertEquals(hex, PreferenceManager.getDefaultSharedPreferences(ctx()).getString("dflt", null));
    }

    @Test
    public void k8PublicKeyset() throws Exception {
        // Both private keys share the same 0x5a material, so their public keys come out equal.
        // Each entry keeps its id and status, and id 6 stays primary.
        KeysetHandle pub = load(6, key(PRIV, 32, 3, 3, 4, a8.RAW), key(PRIV, 32, 3, 2, 6, a8.TINK)).getPublicKeyset();
        G7 p = pub.toKeysetProto();
        assertTrue(p.y() == 6 && p.s() == 2);
        for (int i = 0; i < 2; i++) {
            w7 d = p.t(i).x();
            // The last byte differing from 0x5a shows the 32 public bytes are computed, not copied
            // from the private material.
            assertTrue(d.z().equals(T + "HpkePublicKey") && d.w() == 4 && d.y().b() == 32 && d.y().m()[31] != 0x5a);
        }
        assertArrayEquals(p.t(0).x().y().m(), p.t(1).x().y().m());
        assertTrue(p.t(0).s() == 4 && p.t(0).y() == 3 && !es(pub).get(0).e);
        assertTrue(p.t(1).s() == 6 && p.t(1).y() == 2 && es(pub).get(1).e);
    }

    @Test
    public void k9Primitive() throws Exception {
        KeysetHandle h = load(2, sym(2, 1), sym(2, 2));
        // Through P1_2 the result equals a list with the primary's object (id 2, second entry)
        // first, then the other entry's.
        assertEquals(Arrays.asList(es(h).get(1).a(), es(h).get(0).a()), prim(h));
    }

    static Object prim(KeysetHandle h) throws Exception {
        return h.getPrimitive(new P1_2(Runnable.class), Runnable.class);
    }

    @Test
    public void k10Builders() throws Exception {
        KeysetHandle gcm = new KeysetHandle(24);
        gcm.setKeySize(16);
        gcm.extra = new S1_2(0, "TINK", true);
        w2_2 g = gcm.getHmacParams();
        // b is the same object as extra, not a copy.
        assertTrue(g.a == 16 && g.b == gcm.extra);
        KeysetHandle siv = new KeysetHandle(25);
        siv.setKeySize(48);
        siv.extra = new w3_2(false);
        x3_2 s = siv.getEcdsaParams();
        assertTrue(s.a == 48 && s.b == siv.extra);
    }

    @Test
    public void k11HpkeIds() throws Exception {
        byte[][] ids = {d4_2.c, d4_2.d, d4_2.e};
        for (v8 c : v8.values()) assertArrayEquals(ids[c.ordinal()], KeysetHandle.forCurve(c).getHpkeId());
        assertArrayEquals(d4_2.b, new KeysetHandle(new S1_2(21, "HmacSha256", false)).getHpkeId());
    }

    @Test
    public void validationFlag() throws Exception {
        // With strict validation on, loading rejects duplicate ids, a primary id missing from the
        // keys, status 1, and a 31-byte private key.
        r3_2.a.b.set(true);
        gse("is duplicated", () -> load(1, sym(2, 1), sym(2, 1)));
        gse("Primary key id not found", () -> load(9, sym(2, 1)));
        gse("wrong status", () -> load(1, sym(1, 1)));
        gse("32 bytes", () -> load(1, key(PRIV, 31, 3, 2, 1, a8.TINK)));
        r3_2.a.b.set(false);
        // With it off the same inputs load. The short private key becomes an entry flagged f
        // without a parsed T3 key, and a missing primary still keeps both entries.
        X1_2 e = es(load(1, key(PRIV, 31, 3, 2, 1, a8.TINK))).get(0);
        assertTrue(e.f && !(e.a() instanceof T3));
        assertEquals(2, es(load(9, sym(1, 1), sym(2, 1))).size());
    }

    @Test
    public void entryErrors() throws Exception {
        KeysetHandle h = load(1, sym(2, 1), sym(1, 2), key(PRIV, 31, 3, 2, 3, a8.TINK));
        // Indexes are checked against the size first, so 3 of 3 and -1 throw
        // IndexOutOfBoundsException. Valid indexes can still throw IllegalStateException for
        // status 1 or an unparsed key.
        fails(IndexOutOfBoundsException.class, "Invalid index 3 for keyset of size 3", () -> h.getEntryAt(3));
        assertThrows(IndexOutOfBoundsException.class, () -> h.getEntryAt(-1));
        ise("position 1 has wrong status", () -> h.getEntryAt(1));
        ise("position 2 didn't parse correctly", () -> h.getEntryAt(2));
        // getPrimary fails both when the primary has status 3 and when its id is absent.
        ise("isn't enabled", () -> load(1, sym(3, 1)).getPrimary());
        ise("no valid primary", () -> load(9, sym(2, 1)).getPrimary());
    }

    @Test
    public void primitiveErrors() throws Exception {
        // getPrimitive needs an enabled key, a known prefix on each key, a primary present and
        // every key parsed. Each failure names its cause, with the index and type URL for a bad
        // key.
        gse("at least one ENABLED key", () -> prim(load(1, sym(3, 1))));
        gse("key 1 has unknown prefix", () -> prim(load(1, key(SIV, 32, 2, 2, 1, a8.UNKNOWN_PREFIX))));
        gse("doesn't contain a valid primary key", () -> prim(load(9, sym(2, 1))));
        gse("index 1 and type_url " + PRIV, () -> prim(load(1, sym(2, 1), key(PRIV, 31, 3, 2, 2, a8.TINK))));
    }

    @Test
    public void publicKeysetOfSymmetric() throws Exception {
        // Refuses symmetric material as non-private and rejects the short private key even with
        // strict validation off.
        gse("The keyset contains a non-private key", () -> load(1, sym(2, 1)).getPublicKeyset());
        gse("32 bytes", () -> load(1, key(PRIV, 31, 3, 2, 1, a8.TINK)).getPublicKeyset());
    }

    @Test
    public void builderErrors() throws Exception {
        KeysetHandle gcm = new KeysetHandle(24);
        gse("Key size is not set", gcm::getHmacParams);
        gcm.setKeySize(32);
        fails(InvalidAlgorithmParameterException.class, "only 16-byte and 32-byte", () -> gcm.setKeySize(48));
        // A rejected size leaves the earlier 32 in payload.
        assertEquals(32, gcm.payload);
        gse("Variant is not set", gcm::getHmacParams);
        KeysetHandle siv = new KeysetHandle(25);
        gse("Key size is not set", siv::getEcdsaParams);
        // The two kinds accept different size sets, and extra must still be set before building.
        fails(InvalidAlgorithmParameterException.class, "only 32-byte, 48-byte and 64-byte", () -> siv.setKeySize(16));
        siv.setKeySize(64);
        gse("Variant is not set", siv::getEcdsaParams);
    }

    @Test
    public void hpkeIdErrors() throws Exception {
        gse("Could not determine HPKE KEM ID", () -> new KeysetHandle(new S1_2(21, "HmacSha384", false)).getHpkeId());
        gse("Could not determine HPKE KDF ID", () -> new KeysetHandle(new S1_2(21, "HmacSha1", false)).getHpkeId());
    }
}
