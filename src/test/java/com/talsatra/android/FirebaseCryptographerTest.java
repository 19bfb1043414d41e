/*
 * Builds one push payload twice, each time with a new 128-bit AES key wrapped by RSA PKCS#1 for a
 * 2048-bit pair and with a random 16-byte IV: once under AES/GCM and once under AES/CBC with PKCS5
 * padding. FirebaseCryptographer gets the private half through a KeyPairProvider whose
 * getPrivateKey returns the pair generated here. Each key, IV and cipher text is passed as Base64
 * text.
 */
package com.talsatra.android;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.fail;

import android.app.Application;

import java.nio.charset.StandardCharsets;
import java.security.GeneralSecurityException;
import java.security.KeyPair;
import java.security.KeyPairGenerator;
import java.security.PrivateKey;
import java.security.SecureRandom;

import javax.crypto.Cipher;
import javax.crypto.KeyGenerator;
import javax.crypto.SecretKey;
import javax.crypto.spec.GCMParameterSpec;
import javax.crypto.spec.IvParameterSpec;

import org.apache.commons.codec.binary.Base64;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

/**
 * A push notification's payload, encrypted the way the server does it for this device's public
 * key, is opened again: GCM payloads without padding, CBC payloads through the padded fallback.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class FirebaseCryptographerTest {

    @Test
    public void opensPayloadsEncryptedForTheDevice() throws Exception {
        KeyPairGenerator rsa = KeyPairGenerator.getInstance("RSA");
        rsa.initialize(2048);
        final KeyPair deviceKeys = rsa.generateKeyPair();
        // Only getPrivateKey is overridden, and it returns the private key of the pair generated
        // above.
        KeyPairProvider provider = new KeyPairProvider(RuntimeEnvironment.getApplication()) {
            @Override
            public PrivateKey getPrivateKey() {
                return deviceKeys.getPrivate();
            }
        };
        FirebaseCryptographer cryptographer = new FirebaseCryptographer(provider);

        KeyGenerator aes = KeyGenerator.getInstance("AES");
        aes.init(128);
        SecretKey secret = aes.generateKey();
        Cipher keyCipher = Cipher.getInstance("RSA/ECB/PKCS1Padding");
        keyCipher.init(Cipher.ENCRYPT_MODE, deviceKeys.getPublic());
        // The AES key goes in as Base64 of its RSA-encrypted bytes, the form the cryptographer's
        // key argument takes.
        String key = Base64.encodeBase64String(keyCipher.doFinal(secret.getEncoded()));
        byte[] iv = new byte[16];
        new SecureRandom().nextBytes(iv);
        String payload = "{\"title\":\"New task\"}";

        Cipher gcm = Cipher.getInstance("AES/GCM/NoPadding");
        // The tag is 128 bits and the IV is the 16 random bytes, and the same IV is passed as
        // Base64 to decrypt.
        gcm.init(Cipher.ENCRYPT_MODE, secret, new GCMParameterSpec(128, iv));
        String gcmPayload = Base64.encodeBase64String(gcm.doFinal(payload.getBytes(StandardCharsets.UTF_8)));
        assertEquals(payload, cryptographer.decryptPayloadWithoutPadding(gcmPayload, Base64.encodeBase64String(iv), key));

        Cipher cbc = Cipher.getInstance("AES/CBC/PKCS5Padding");
        cbc.init(Cipher.ENCRYPT_MODE, secret, new IvParameterSpec(iv));
        String cbcPayload = Base64.encodeBase64String(cbc.doFinal(payload.getBytes(StandardCharsets.UTF_8)));
        // Passing the CBC cipher text to the method without padding must raise
        // GeneralSecurityException, while decryptPayload opens the same text.
        try {
            cryptographer.decryptPayloadWithoutPadding(cbcPayload, Base64.encodeBase64String(iv), key);
            fail("A padded payload must not open without padding");
        } catch (GeneralSecurityException expected) {
            // the caller falls back to the padded form
        }
        assertEquals(payload, cryptographer.decryptPayload(cbcPayload, Base64.encodeBase64String(iv), key));
    }
}
