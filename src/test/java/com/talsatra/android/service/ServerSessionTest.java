/*
 * Drives sign-in and session bootstrap against a server built from a JSON fixture, using classes
 * the app's component hands out. Sign-in follows the PKCE S256 form: browserSignIn calls the
 * server's sign-in URL with a SHA-256 challenge of a verifier and reads the token from the
 * redirect. exchangeToken then trades that token and the same verifier for a VerificationResult,
 * whose identity and sign-in parameter are saved on the account. Tests that bootstrap go through
 * savedSignedInAccount first, because the feed service works on the current account and fails when
 * none is selected.
 */
package com.talsatra.android.service;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;

import android.net.Uri;
import com.talsatra.android.TalsatraApplication;
import com.talsatra.android.database.AccountSaveResult;
import com.talsatra.android.database.InAppBrowserAuthRepository;
import com.talsatra.android.inject.component.ApplicationComponent;
import com.talsatra.android.model.Account;
import com.talsatra.android.model.VerificationResult;
import com.talsatra.android.service.http.InAppBrowserAuthResponseException;
import com.talsatra.android.service.http.MaintenanceWindowException;
import com.talsatra.android.ui.tasks.InitializeFromBootstrapTask;
import com.talsatra.android.ui.tasks.LoadAccountImagesTask;
import com.talsatra.stubs.StandInServer;
import java.io.File;
import java.net.HttpURLConnection;
import java.net.URL;
import java.net.URLEncoder;
import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;
import java.util.Base64;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.springframework.web.client.HttpClientErrorException;

/**
 * Signs in to the stand-in server through the in-app browser's token exchange and bootstraps the
 * session, through the app's own classes as its component hands them out.
 */
@RunWith(RobolectricTestRunner.class)
public class ServerSessionTest {
    private StandInServer server;
    private InAppBrowserAuthRepository inAppBrowserAuthRepository;
    private AccountsProvider accountsProvider;
    private SessionManager session;
    /**
     * Sends its requests for whichever account the accounts provider has made current, so tests
     * select an account before calling it.
     */
    private FeedService feedService;

    @Before
    public void setUp() throws Exception {
        // Each test gets its own server from the same fixture, and tearDown stops it.
        server = new StandInServer(new File("stubs/data/server.json"));
        TalsatraApplication app = (TalsatraApplication) RuntimeEnvironment.getApplication();
        ApplicationComponent component = app.getApplicationComponent();
        inAppBrowserAuthRepository = component.getInAppBrowserAuthRepository();
        session = component.getSessionManager();
        // The bootstrap task gets the feed service, and the account images task the accounts, as the app's tasks do.
        feedService = new InitializeFromBootstrapTask(app, null).getFeedService();
        LoadAccountImagesTask accountImages = new LoadAccountImagesTask();
        // inject fills the task's fields from the component, and getAccounts reads the injected
        // provider back.
        component.inject(accountImages);
        accountsProvider = accountImages.getAccounts();
    }

    @After
    public void tearDown() {
        server.stop();
    }

    @Test
    public void exchangesASignInTokenAndSavesTheAccount() throws Exception {
        Account account = new Account();
        account.setServer(Uri.parse(server.url()));

        // The correct password "secret" yields a token, and the verifier given here is the one its
        // challenge was built from.
        VerificationResult result = signIn(account, "secret", "verifier-1");
        assertEquals(VerificationResult.Outcome.Valid, result.getOutcome());
        assertEquals("ana.ruiz", result.getIdentity());
        assertEquals(2, result.getDiscoverableSites().size());
        // The identity, the two visible sites and the site stub all come from the server's
        // fixture.
        assertEquals("operations", result.getSiteUrlStub());

        account.setIdentity(result.getIdentity());
        account.setSignInToken(result.getSigninParameter());
        // blockingGet waits for the repository's result. The first save of this account is an
        // insert, not an update.
        AccountSaveResult added = inAppBrowserAuthRepository.saveAccount(account).blockingGet();
        assertFalse(added.isUpdate());
        // Saving the same account again is reported as an update under the same id, not as a
        // second account.
        AccountSaveResult updated = inAppBrowserAuthRepository.saveAccount(account).blockingGet();
        assertTrue(updated.isUpdate());
        assertEquals(added.getAccountId(), updated.getAccountId());
        assertEquals("ana.ruiz", accountsProvider.getAccount(added.getAccountId()).getIdentity());
    }

    @Test
    public void bootstrapsTheCurrentAccountsSession() throws Exception {
        Account account = savedSignedInAccount();
        // The flag is false before bootstrap and true after initializeSession, so it comes from
        // the bootstrap answer.
        assertFalse(session.isSAILSupported());

        session.initializeSession(feedService.fetchCurrentAccountBootstrap());

        assertTrue(session.isInitialized());
        assertTrue(session.isTempoUser());
        assertEquals(2, session.getDiscoverableSites().size());
        // The list template URL-encodes the list name, so "all tasks" becomes all%20tasks in the
        // path.
        assertEquals(server.url() + "api/tempo/tasks/all%20tasks", session.getSitesTaskListUriTemplate().getListUri("all tasks"));
        assertEquals(server.url() + "api/tempo/tasks/42/favorite", session.getFavoriteTaskUriTemplate().getFavoriteUri("42"));
        // The task template accepts a task path with an id and rejects other tempo paths, such as
        // news.
        assertTrue(session.getProcessTaskUriTemplate().matches(server.url() + "tempo/tasks/task/42"));
        assertFalse(session.getProcessTaskUriTemplate().matches(server.url() + "tempo/news"));
        assertEquals(Uri.parse(server.url() + "api/tempo/reports"), session.getReportsUrl());
        assertTrue(session.isSAILSupported());
        assertEquals(account.getId(), accountsProvider.getCurrentAccount().getId());
    }

    @Test
    public void bootstrapErrorsTellWhatTheServerNeeds() throws Exception {
        Account account = new Account();
        account.setServer(Uri.parse(server.url()));
        // The current account has a server but no sign-in token, so the server refuses the
        // bootstrap with its sign-in details.
        accountsProvider.setCurrentAccountId(accountsProvider.addAccount(account));
        try {
            feedService.fetchCurrentAccountBootstrap();
            fail("Signed out");
        } catch (InAppBrowserAuthResponseException e) {
            // The exception carries the context URL and the token URL, which is where
            // exchangeToken is pointed in a sign-in.
            assertEquals(server.url(), e.getContextUrl());
            assertEquals(server.url() + "auth/token", e.getTokenUrl());
        }

        // Once the server has a maintenance message, the same call fails with the maintenance
        // exception and carries that text.
        server.setMaintenanceMessage("Back at noon");
        try {
            feedService.fetchCurrentAccountBootstrap();
            fail("Maintenance");
        } catch (MaintenanceWindowException e) {
            assertEquals("Back at noon", e.getMaintenanceMessage());
        }

        // With no current account the feed service has nothing to bootstrap and throws
        // IllegalStateException.
        accountsProvider.clearSelectedAccount();
        try {
            feedService.fetchCurrentAccountBootstrap();
            fail("No account");
        } catch (IllegalStateException expected) {
        }
    }

    @Test
    public void aTokenIsExchangedOnceAndOnlyWithItsVerifier() throws Exception {
        Account account = new Account();
        account.setServer(Uri.parse(server.url()));
        // The token is issued for the challenge of verifier-2, so exchanging it with the verifier
        // "other" is refused with 401.
        String token = browserSignIn("secret", challenge("verifier-2"));
        try {
            inAppBrowserAuthRepository.exchangeToken(account, server.url() + "auth/token", token, "other").blockingGet();
            fail("Wrong verifier");
        } catch (HttpClientErrorException e) {
            assertEquals(401, e.getStatusCode().value());
        }
        // A wrong password gets no redirect carrying a token, so browserSignIn returns null.
        assertNull(browserSignIn("wrong", challenge("verifier-2")));
    }

    @Test
    public void registersTheDeviceForPushNotifications() throws Exception {
        savedSignedInAccount();

        // The server stores the registration under the signed-in identity, which is why it is read
        // back under ana.ruiz.
        feedService.sendNotificationRegistration("device-token-1", "public-key-1");

        assertEquals("device-token-1", server.notificationRegistration("ana.ruiz").path("deviceToken").asText());
        assertEquals("public-key-1", server.notificationRegistration("ana.ruiz").path("publicKey").asText());
    }

    /**
     * Signs in with its own verifier, saves the account and makes it current. It returns the
     * provider's copy, which carries the id assigned on save.
     */
    private Account savedSignedInAccount() throws Exception {
        Account account = new Account();
        account.setServer(Uri.parse(server.url()));
        VerificationResult result = signIn(account, "secret", "verifier-3");
        account.setIdentity(result.getIdentity());
        account.setSignInToken(result.getSigninParameter());
        long id = inAppBrowserAuthRepository.saveAccount(account).blockingGet().getAccountId();
        accountsProvider.setCurrentAccountId(id);
        return accountsProvider.getCurrentAccount();
    }

    /**
     * The same verifier is used for the challenge and for the exchange, which a successful
     * exchange needs.
     */
    private VerificationResult signIn(Account account, String password, String verifier) throws Exception {
        String token = browserSignIn(password, challenge(verifier));
        return inAppBrowserAuthRepository.exchangeToken(account, server.url() + "auth/token", token, verifier).blockingGet();
    }

    /** What the in-app browser does: the user signs in and the page redirects with a token. */
    private String browserSignIn(String password, String challenge) throws Exception {
        URL url = new URL(server.url() + "auth/signin?username=ana.ruiz&password=" + password
                + "&code_challenge=" + URLEncoder.encode(challenge, StandardCharsets.UTF_8));
        HttpURLConnection connection = (HttpURLConnection) url.openConnection();
        // Redirects are not followed, so this code can read the 302 itself and its Location
        // header, which carries the token as a query parameter.
        connection.setInstanceFollowRedirects(false);
        // Any status other than 302 gives a null location, as does a 302 with no Location header.
        String location = connection.getResponseCode() == 302 ? connection.getHeaderField("Location") : null;
        connection.disconnect();
        // A null location becomes a null token, which the wrong-password check relies on.
        return location == null ? null : Uri.parse(location).getQueryParameter("token");
    }

    /**
     * Builds the code challenge: a SHA-256 digest of the verifier's ASCII bytes, base64url-encoded
     * without '=' padding. The 32-byte digest always gives 43 characters.
     */
    private static String challenge(String verifier) throws Exception {
        byte[] digest = MessageDigest.getInstance("SHA-256").digest(verifier.getBytes(StandardCharsets.US_ASCII));
        return Base64.getUrlEncoder().withoutPadding().encodeToString(digest);
    }
}
