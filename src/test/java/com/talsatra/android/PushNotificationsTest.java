/*
 * Robolectric checks of push notifications against a StandInServer. setUp adds a test
 * AndroidKeyStore provider, signs ana.ruiz in and polls until the server holds her registration,
 * then builds the messaging service; tearDown stops the server and removes the provider. message()
 * encrypts a JSON payload for a given RSA public key, openLink() replays a notification tap until
 * LinksToAppActivity finishes, and registeredKey() reads back the public key the device sent, so
 * messages built with it are addressed to the device.
 */
package com.talsatra.android;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Notification;
import android.app.NotificationManager;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.os.Looper;

import com.google.firebase.messaging.RemoteMessage;
import com.talsatra.android.service.TalsatraFirebaseMessagingService;
import com.talsatra.android.ui.HomeActivity;
import com.talsatra.android.ui.LinksToAppActivity;
import com.talsatra.android.ui.ReactSailActivity;
import com.talsatra.android.ui.SitesHomeActivity;
import com.talsatra.stubs.StandInServer;

import java.io.File;
import java.io.InputStream;
import java.io.OutputStream;
import java.nio.charset.StandardCharsets;
import java.security.Key;
import java.security.KeyFactory;
import java.security.KeyPair;
import java.security.KeyPairGenerator;
import java.security.KeyPairGeneratorSpi;
import java.security.KeyStoreSpi;
import java.security.Provider;
import java.security.PublicKey;
import java.security.SecureRandom;
import java.security.Security;
import java.security.cert.Certificate;
import java.security.spec.AlgorithmParameterSpec;
import java.security.spec.X509EncodedKeySpec;
import java.util.Collections;
import java.util.Date;
import java.util.Enumeration;
import java.util.List;

import javax.crypto.Cipher;
import javax.crypto.KeyGenerator;
import javax.crypto.SecretKey;
import javax.crypto.spec.GCMParameterSpec;

import org.apache.commons.codec.binary.Base64;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

/**
 * Push notifications as Firebase hands them to the app: the device's current token (registered by
 * the start screen) and a new token (handed to the messaging service) are registered with the
 * signed-in account's server together with the device's public key, and a message encrypted for that key is shown as a notification that opens its link.
 */
@RunWith(RobolectricTestRunner.class)
public class PushNotificationsTest {
    private StandInServer server;
    private TalsatraApplication app;
    private TalsatraFirebaseMessagingService service;

    @Before
    public void setUp() throws Exception {
        // A device has the Android key store, where KeyPairProvider keeps the device's pair.
        Security.addProvider(new DeviceKeyStore());
        server = new StandInServer(new File("stubs/data/server.json"));
        app = (TalsatraApplication) RuntimeEnvironment.getApplication();
        // ana.ruiz is the signed-in account at the start of every test.
        StartApp.startHome(app, server, "ana.ruiz", "secret");
        // The start screen registers the device's current token in the background.
        for (int i = 0; i < 2000 && server.notificationRegistration("ana.ruiz") == null; i++) {
            // Polls every 10 ms up to 2000 times (about 20 seconds), idling the main looper so
            // that posted callbacks run, and stops as soon as the registration appears.
            Thread.sleep(10);
            shadowOf(Looper.getMainLooper()).idle();
        }
        // The service is built after the start screen has registered, so the onNewToken calls in
        // the tests replace the token it sent.
        service = Robolectric.buildService(TalsatraFirebaseMessagingService.class).create().get();
    }

    @After
    public void tearDown() {
        server.stop();
        // Removes the provider by the name DeviceKeyStore gives its super constructor, so the next
        // setUp can add it again; addProvider does not add a second provider under a name that is
        // already installed.
        Security.removeProvider("AndroidKeyStore");
    }

    @Test
    public void theStartScreenRegistersTheDevicesCurrentToken() {
        // The token from the Firebase shadow is the one registered for ana.ruiz.
        assertEquals(ShadowFirebaseInstanceId.TOKEN, server.notificationRegistration("ana.ruiz").path("deviceToken").asText());
    }

    @Test
    public void aNewTokenIsRegisteredWithTheDevicesPublicKey() {
        service.onNewToken("device-token-1");

        assertEquals("device-token-1", server.notificationRegistration("ana.ruiz").path("deviceToken").asText());
        // A Base64 X.509 encoding of a 2048-bit RSA public key runs to about 392 characters, so a
        // length over 200 shows that a whole key was sent.
        assertTrue(server.notificationRegistration("ana.ruiz").path("publicKey").asText().length() > 200);
    }

    @Test
    public void aMessageForTheAccountShowsANotificationThatOpensItsLink() throws Exception {
        // Registers a token together with the public key that registeredKey then reads back.
        service.onNewToken("device-token-1");
        String link = server.url() + "tempo/tasks/task/42";

        service.onMessageReceived(message(registeredKey(), "ana.ruiz", link));

        List<Notification> shown = shadowOf(app.getSystemService(NotificationManager.class)).getAllNotifications();
        assertEquals(1, shown.size());
        Notification notification = shown.get(0);
        // The notification is posted on the app's default channel, and its title comes from the
        // decrypted payload.
        assertEquals(app.getString(R.string.default_channel_id), notification.getChannelId());
        assertEquals("New task", notification.extras.getString(Notification.EXTRA_TITLE));
        // getSavedIntent returns the intent wrapped in the pending intent, which is what a tap
        // would deliver.
        Intent tap = shadowOf(notification.contentIntent).getSavedIntent();
        assertEquals(LinksToAppActivity.class.getName(), tap.getComponent().getClassName());
        assertEquals(link, tap.getDataString());
        // Android 12 and later refuse a pending intent that does not say whether it is mutable.
        assertTrue(shadowOf(notification.contentIntent).isImmutable());

        // The tap opens the task's form, once.
        Intent form = shadowOf(openLink(tap)).getNextStartedActivity();
        assertEquals(ReactSailActivity.class.getName(), form.getComponent().getClassName());
        assertEquals(Uri.parse(link), form.getParcelableExtra("READONLY_DETAIL_URL"));
        // ENTRY_ID matches the 42 at the end of the link's path.
        assertEquals("42", form.getStringExtra("ENTRY_ID"));
        // The extra is read from the same tap object, and the second openLink with it starts no
        // activity.
        assertTrue(tap.getBooleanExtra("LINK_PROCESSED", false));
        assertNull(shadowOf(openLink(tap)).getNextStartedActivity());
    }

    @Test
    public void aNotificationOfAnotherAccountOnTheDeviceOpensItsSitePageAsThatAccount() throws Exception {
        Long ana = app.accountsProvider.getCurrentAccount().getId();
        // The key comes from ana.ruiz's registration and is read before the second sign-in.
        PublicKey key = registeredKey();
        StartApp.startHome(app, server, "sam.okafor", "secret");
        // sam.okafor is now stored too, but ana is current again, so the message is for an account
        // that is not current.
        app.accountsProvider.setCurrentAccountId(ana);

        service.onMessageReceived(message(key, "sam.okafor", server.url() + "sites/hr/page/requests"));
        Notification notification = shadowOf(app.getSystemService(NotificationManager.class)).getAllNotifications().get(0);
        // Opening the tap makes sam.okafor current and starts HomeActivity, which is then built
        // from that intent to reach the site page.
        Intent home = shadowOf(openLink(shadowOf(notification.contentIntent).getSavedIntent())).getNextStartedActivity();

        assertEquals("sam.okafor", app.accountsProvider.getCurrentAccount().getIdentity());
        Intent site = shadowOf(Robolectric.buildActivity(HomeActivity.class, home).setup().get()).getNextStartedActivity();
        assertEquals(SitesHomeActivity.class.getName(), site.getComponent().getClassName());
        assertEquals("hr", site.getStringExtra("SITE_URL_STUB"));
        assertEquals("requests", site.getStringExtra("PAGE_URL_STUB"));
    }

    @Test
    public void aLinkOfAUserNotOnTheDeviceIsRefused() throws Exception {
        // li.wei has no account on the device in this test.
        Intent link = new Intent(app, LinksToAppActivity.class).setData(Uri.parse(server.url() + "tempo/tasks/task/42"))
                .putExtra("EXTRA_USER", "li.wei");

        assertNull(shadowOf(openLink(link)).getNextStartedActivity());
        assertEquals(app.getString(R.string.invalid_link_message), ShadowToast.getTextOfLatestToast());
        // A refused link leaves the current account as it was.
        assertEquals("ana.ruiz", app.accountsProvider.getCurrentAccount().getIdentity());
    }

    /** Opens the link screen as a notification's tap does and waits until it has opened the link. */
    private LinksToAppActivity openLink(Intent tap) throws InterruptedException {
        LinksToAppActivity links = Robolectric.buildActivity(LinksToAppActivity.class, tap).setup().get();
        // Same polling as setUp: up to 2000 rounds of 10 ms with the main looper idled, ending
        // once the activity finishes.
        for (int i = 0; i < 2000 && !links.isFinishing(); i++) {
            Thread.sleep(10);
            shadowOf(Looper.getMainLooper()).idle();
        }
        return links;
    }

    @Test
    public void messagesForNoStoredAccountOrNotForThisDeviceAreDropped() throws Exception {
        service.onNewToken("device-token-1");
        String link = server.url() + "tempo/tasks/task/42";
        KeyPairGenerator rsa = KeyPairGenerator.getInstance("RSA");
        rsa.initialize(2048);

        // sam.okafor has no stored account in this test, so this message is dropped.
        service.onMessageReceived(message(registeredKey(), "sam.okafor", link));
        // This message is encrypted for a new pair the device does not hold, so the device's key
        // cannot open it.
        service.onMessageReceived(message(rsa.generateKeyPair().getPublic(), "ana.ruiz", link));

        // size() counts the notifications posted, and neither message yields one.
        assertEquals(0, shadowOf(app.getSystemService(NotificationManager.class)).size());
    }

    @Test
    public void withNotificationsOffNothingIsRegisteredOrShown() throws Exception {
        service.onNewToken("device-token-1");
        PublicKey key = registeredKey();
        app.preferences.setNotificationsEnabled(false);

        service.onNewToken("device-token-2");
        service.onMessageReceived(message(key, "ana.ruiz", server.url() + "tempo/tasks/task/42"));

        // With notifications off, the second token is not sent, so the server still holds the
        // first.
        assertEquals("device-token-1", server.notificationRegistration("ana.ruiz").path("deviceToken").asText());
        assertEquals(0, shadowOf(app.getSystemService(NotificationManager.class)).size());
    }

    private PublicKey registeredKey() throws Exception {
        // The registration's publicKey is Base64 of an X.509 encoding, which X509EncodedKeySpec
        // decodes.
        byte[] encoded = Base64.decodeBase64(server.notificationRegistration("ana.ruiz").path("publicKey").asText());
        return KeyFactory.getInstance("RSA").generatePublic(new X509EncodedKeySpec(encoded));
    }

    /**
     * A message as the server sends it: the payload encrypted with a new AES key, which is
     * encrypted for the device's public key.
     */
    private RemoteMessage message(PublicKey deviceKey, String user, String link) throws Exception {
        KeyGenerator aes = KeyGenerator.getInstance("AES");
        aes.init(128);
        SecretKey secret = aes.generateKey();
        Cipher keyCipher = Cipher.getInstance("RSA/ECB/PKCS1Padding");
        keyCipher.init(Cipher.ENCRYPT_MODE, deviceKey);
        // The IV is 12 bytes here, the usual GCM nonce length; FirebaseCryptographerTest uses 16,
        // which GCM also accepts.
        byte[] iv = new byte[12];
        new SecureRandom().nextBytes(iv);
        Cipher gcm = Cipher.getInstance("AES/GCM/NoPadding");
        gcm.init(Cipher.ENCRYPT_MODE, secret, new GCMParameterSpec(128, iv));
        // The user field chooses the account, and the tests above drop messages for accounts the
        // device does not store.
        String payload = "{\"user\":\"" + user + "\",\"serverHost\":\"127.0.0.1\",\"link\":\"" + link
                + "\",\"title\":\"New task\",\"body\":\"Review the request\"}";

        Bundle data = new Bundle();
        // The key, the IV and the cipher text each go into the data bundle under their own name as
        // Base64 text.
        data.putString("key", Base64.encodeBase64String(keyCipher.doFinal(secret.getEncoded())));
        data.putString("iv", Base64.encodeBase64String(iv));
        data.putString("payload", Base64.encodeBase64String(gcm.doFinal(payload.getBytes(StandardCharsets.UTF_8))));
        return new RemoteMessage(data);
    }

    /**
     * The device's Android key store, which Robolectric lacks: it holds no entries, and its RSA
     * generator makes the device's key pair.
     */
    public static final class DeviceKeyStore extends Provider {
        /**
         * The name matches the one Android code asks for, so KeyStore and KeyPairGenerator lookups
         * with the AndroidKeyStore provider resolve here.
         */
        DeviceKeyStore() {
            super("AndroidKeyStore", "1.0", "The device's key store");
            // JCA creates the registered classes by name through a public no-argument constructor,
            // which is why they are public static nested classes.
            put("KeyStore.AndroidKeyStore", EmptyKeyStore.class.getName());
            put("KeyPairGenerator.RSA", RsaGenerator.class.getName());
        }
    }

    public static final class RsaGenerator extends KeyPairGeneratorSpi {
        /**
         * Both initialize methods ignore their arguments, so any size or parameter spec is
         * accepted, and every pair still comes out at 2048 bits.
         */
        @Override
        public void initialize(int keySize, SecureRandom random) {
        }

        @Override
        public void initialize(AlgorithmParameterSpec params, SecureRandom random) {
        }

        @Override
        public KeyPair generateKeyPair() {
            try {
                // getInstance without a provider name searches providers in order, and addProvider
                // puts DeviceKeyStore last, so this reaches the platform's RSA generator and not
                // this class again.
                KeyPairGenerator rsa = KeyPairGenerator.getInstance("RSA");
                rsa.initialize(2048);
                return rsa.generateKeyPair();
            } catch (Exception e) {
                throw new IllegalStateException(e);
            }
        }
    }

    /**
     * Holds no entries: every lookup returns null or false, and store, load, set and delete do
     * nothing, so a key looked up after loading is never found.
     */
    public static final class EmptyKeyStore extends KeyStoreSpi {
        @Override public Key engineGetKey(String alias, char[] password) { return null; }
        @Override public Certificate[] engineGetCertificateChain(String alias) { return null; }
        @Override public Certificate engineGetCertificate(String alias) { return null; }
        @Override public Date engineGetCreationDate(String alias) { return null; }
        @Override public void engineSetKeyEntry(String alias, Key key, char[] password, Certificate[] chain) { }
        @Override public void engineSetKeyEntry(String alias, byte[] key, Certificate[] chain) { }
        @Override public void engineSetCertificateEntry(String alias, Certificate cert) { }
        @Override public void engineDeleteEntry(String alias) { }
        @Override public Enumeration<String> engineAliases() { return Collections.emptyEnumeration(); }
        @Override public boolean engineContainsAlias(String alias) { return false; }
        @Override public int engineSize() { return 0; }
        @Override public boolean engineIsKeyEntry(String alias) { return false; }
        @Override public boolean engineIsCertificateEntry(String alias) { return false; }
        @Override public String engineGetCertificateAlias(Certificate cert) { return null; }
        @Override public void engineStore(OutputStream stream, char[] password) { }
        @Override public void engineLoad(InputStream stream, char[] password) { }
    }
}
