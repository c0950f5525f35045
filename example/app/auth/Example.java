/*
 * Builds a keyset from parameters set on a kind-24 KeysetHandle, writes it encrypted into
 * SharedPreferences through a (context, entry, file) KeysetHandle, then reads the stored hex back,
 * decrypts and parses it, and prints the result. The same AEAD instance and associated data must
 * serve both the write and the read, because the AES key lives only inside that instance. Any
 * other instance, or other associated data, fails the GCM tag check.
 */
package app.auth;

import android.content.Context;

import com.google.android.gms.internal.firebase_auth_api.S1_2;
import com.google.android.gms.internal.firebase_auth_api.h1;
import com.google.android.gms.internal.firebase_auth_api.i4_2;

import java.io.ByteArrayInputStream;
import java.nio.ByteBuffer;
import java.security.GeneralSecurityException;
import java.security.SecureRandom;
import java.util.HexFormat;

import javax.crypto.Cipher;
import javax.crypto.KeyGenerator;
import javax.crypto.SecretKey;
import javax.crypto.spec.GCMParameterSpec;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

// Generates an AES-GCM-SIV keyset, stores it encrypted in SharedPreferences, reads it back and prints its info.
@RunWith(RobolectricTestRunner.class)
public class Example {
    @Test
    public void run() throws Exception {
        KeysetHandle parameters = new KeysetHandle(24);
        // As the builder tests show, kind 24 accepts only 16- or 32-byte sizes, and getHmacParams
        // throws until both the size and extra are set.
        parameters.setKeySize(32);
        parameters.extra = new S1_2(0, "TINK", true);
        KeysetHandle keyset = KeysetHandle.buildKeysetHandle(new h1(parameters.getHmacParams()));

        Context context = RuntimeEnvironment.getApplication();
        i4_2 aead = aead();
        byte[] associatedData = "example".getBytes();
        // Stores the encrypted keyset as a hex string under entry "keyset" of preference file
        // "example_prefs", which is why the read below parses hex.
        keyset.writeEncryptedKeyset(new KeysetHandle(context, "keyset", "example_prefs"), aead, associatedData);

        // Mode 0 is Context.MODE_PRIVATE. getString gives null if nothing was written, and
        // parseHex then throws.
        String stored = context.getSharedPreferences("example_prefs", 0).getString("keyset", null);
        KeysetHandle readBack = KeysetHandle.readEncryptedKeyset(
                new h1(new ByteArrayInputStream(HexFormat.of().parseHex(stored))), aead, associatedData);
        // As the export test checks, toString lists key ids, type URLs and statuses but not the
        // raw key bytes.
        System.out.println(readBack);
    }

    // An Aead of the JDK's AES-GCM: a random 12-byte nonce before each ciphertext.
    public static i4_2 aead() throws GeneralSecurityException {
        // Each call to aead() makes a new random key, so only the same returned instance can open
        // what it sealed.
        SecretKey key = KeyGenerator.getInstance("AES").generateKey();
        return new i4_2() {
            @Override
            public byte[] c(byte[] plaintext, byte[] associatedData) throws GeneralSecurityException {
                // A fresh random 12-byte nonce per message keeps GCM from reusing a nonce under
                // one key. The nonce need not be secret, so it is stored in the clear.
                byte[] nonce = new byte[12];
                new SecureRandom().nextBytes(nonce);
                byte[] ciphertext = cipher(Cipher.ENCRYPT_MODE, nonce, associatedData).doFinal(plaintext);
                // Layout is the nonce followed by the ciphertext with its 16-byte tag; for
                // example, a 5-byte plaintext gives 12 + 5 + 16 = 33 bytes.
                return ByteBuffer.allocate(12 + ciphertext.length).put(nonce).put(ciphertext).array();
            }

            @Override
            public byte[] b(byte[] ciphertext, byte[] associatedData) throws GeneralSecurityException {
                // Splits the layout written by c: the first 12 bytes are the nonce and the rest is
                // ciphertext plus tag.
                Cipher cipher = cipher(Cipher.DECRYPT_MODE, java.util.Arrays.copyOf(ciphertext, 12), associatedData);
                return cipher.doFinal(ciphertext, 12, ciphertext.length - 12);
            }

            private Cipher cipher(int mode, byte[] nonce, byte[] associatedData) throws GeneralSecurityException {
                Cipher cipher = Cipher.getInstance("AES/GCM/NoPadding");
                // 128 is the tag length in bits. A new Cipher per call is needed because a JDK GCM
                // cipher in encrypt mode refuses reuse with the same key and nonce.
                cipher.init(mode, key, new GCMParameterSpec(128, nonce));
                // AAD must be supplied before doFinal. It is authenticated but not encrypted, so
                // decrypting with different bytes throws AEADBadTagException.
                cipher.updateAAD(associatedData);
                return cipher;
            }
        };
    }
}
