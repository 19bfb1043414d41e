/*
 * Drives the app's offline-form path against the server: FormService calls,
 * OfflineFormsDownloadWorker runs, a repository fetch and the legacy form screen. Each test then
 * inspects the current account's CacheController, its attachment table and the raw offline_state
 * column of cached_responses. runWorker builds the worker the way WorkManager would and blocks
 * until it finishes. Network loss is simulated through the shadow ConnectivityManager. Server
 * changes are made by editing server.data() in place, and the worker picks them up on its next
 * run.
 */
package com.talsatra.android.ui;

import static com.talsatra.android.service.FormService.FormResult.REACT_START_FORM;
import static com.talsatra.android.service.FormService.FormResult.REACT_TASK;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.database.DatabaseUtils;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.net.Uri;
import android.os.Looper;
import android.preference.PreferenceManager;
import android.widget.ListView;

import androidx.work.Data;
import androidx.work.ListenableWorker;
import androidx.work.WorkerParameters;
import androidx.work.impl.WorkManagerImpl;

import com.fasterxml.jackson.databind.JsonNode;
import com.fasterxml.jackson.databind.node.ObjectNode;
import com.google.common.io.ByteStreams;
import com.talsatra.android.background.OfflineFormType;
import com.talsatra.android.background.OfflineFormsDownloadWorker;
import com.talsatra.android.database.CacheController;
import com.talsatra.android.database.CachedResponseTable;
import com.talsatra.android.database.OfflineForm;
import com.talsatra.android.model.Account;
import com.talsatra.android.service.FormService.ActionFormRetrievalResult;
import com.talsatra.android.service.FormService.OfflineFormResponse;
import com.talsatra.android.service.http.TalsatraRequestFactory;

import java.net.URI;
import java.nio.charset.StandardCharsets;
import java.util.Collections;
import java.util.List;
import java.util.UUID;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.springframework.http.HttpMethod;
import org.springframework.http.client.ClientHttpRequestFactory;
import org.springframework.http.client.SimpleClientHttpRequestFactory;

/**
 * Offline forms against the stand-in server: kept with their attachments, downloaded by
 * OfflineFormsDownloadWorker, opened without network, visits of a kept action queued and submitted.
 */
@RunWith(RobolectricTestRunner.class)
public class OfflineFormsTest extends OfflineFormsTestBase {

    @Test
    public void aFormIsKeptWithItsAttachments() throws Exception {
        Uri inspection = form("actions/inspection");
        // The result reports errors through isError rather than throwing, so the first check is
        // that nothing failed.
        OfflineFormResponse kept = forms.cacheOfflineFormAndAttachments(inspection, false);

        assertFalse(kept.isError());
        assertTrue(cache().getCachedResponseJson(inspection.toString()).contains("Site inspection"));
        // ALL_CACHED is read straight from the database by offlineState, not through the cache
        // controller.
        assertEquals("ALL_CACHED", offlineState(inspection));
        List<String> attachments = new CachedResponseTable(accountData()).getAttachments(inspection.toString());
        // The attachment URLs come back in a fixed order, so each index is matched to its expected
        // body.
        assertEquals(3, attachments.size());
        assertEquals("site plan", cache().getCachedResponseJson(attachments.get(0)));
        assertEquals("1. walls 2. roof", cache().getCachedResponseJson(attachments.get(1)));
        assertEquals("logo", cache().getCachedResponseJson(attachments.get(2)));
    }

    @Test
    public void theWorkerKeepsTheOfflineActionsAndTasks() throws Exception {
        // ALL makes one run keep both actions and tasks; false leaves EXTRA_UPDATE_ALL_FORMS off.
        assertEquals(ListenableWorker.Result.success(), runWorker(OfflineFormType.ALL, false));

        assertEquals("ALL_CACHED", offlineState(form("actions/inspection")));
        assertTrue(cache().getCachedResponseJson(form("tasks/42").toString()).contains("Welcome"));
        // A full run does not keep every action: actions/expense has no cached response
        // afterwards.
        assertFalse(cache().hasCachedResponse(form("actions/expense").toString()));
    }

    @Test
    public void aKeptFormOpensFromTheDeviceWithoutNetwork() throws Exception {
        runWorker(OfflineFormType.ALL, false);
        // The attachment URL is looked up while still online, so the cached image can be requested
        // later through the request factory.
        String image = new CachedResponseTable(accountData()).getAttachments(form("actions/inspection").toString()).get(0);
        // These three steps are the same sequence as a connectivity broadcast with no active
        // network: clear the network, broadcast, then idle the main looper so receivers run.
        shadowOf(RuntimeEnvironment.getApplication().getSystemService(ConnectivityManager.class)).setActiveNetworkInfo(null);
        RuntimeEnvironment.getApplication().sendBroadcast(new Intent(ConnectivityManager.CONNECTIVITY_ACTION));
        shadowOf(Looper.getMainLooper()).idle();
        // The screen in front registers its network receiver for this broadcast.
        home.networkReceiver.getNetworkStatus(home);
        assertTrue(home.deviceStatusRepository.getOffline());

        // With the network off, the result must come from the kept response, as REACT_START_FORM
        // and the stored UI JSON show.
        ActionFormRetrievalResult opened = forms.getStartFormAndChainIfEmpty(form("actions/inspection"), form("actions/inspection"), true, true);

        assertEquals(REACT_START_FORM, opened.getFormResult());
        assertTrue(forms.getStoredReactForm(form("actions/inspection")).getUiJson().contains("Site inspection"));
        // The open also creates an offline form row under the UUID the result carries, holding the
        // kept UI config.
        OfflineForm offlineForm = accountData().getOfflineFormTable().getOfflineForm(opened.getOfflineFormUuid());
        assertTrue(offlineForm.getOriginalUiConfigJson().contains("Site inspection"));
        assertEquals(REACT_TASK, home.sitesTaskRepository.fetchAndStoreOfflineTaskForm(form("tasks/42").toString(), "42").blockingGet());
        assertTrue(accountData().getOfflineFormTable().getOfflineForm("42").getOriginalUiConfigJson().contains("Welcome"));
        // The request factory is built from the same collaborators the screen holds. A GET of the
        // attachment URL returning "site plan" with no network shows the body is served from the
        // cache.
        ClientHttpRequestFactory requests = new TalsatraRequestFactory(home.session, home.networkReceiver, home.accounts,
                new SimpleClientHttpRequestFactory(), home.cacheControllerProvider, home.preferences);
        assertEquals("site plan", new String(ByteStreams.toByteArray(
                requests.createRequest(new URI(image), HttpMethod.GET).execute().getBody()), StandardCharsets.UTF_8));
    }

    @Test
    public void anUnchangedFormIsNotFetchedAgainAndAChangedOneIsAfterItsInterval() throws Exception {
        String inspection = form("actions/inspection").toString();
        runWorker(OfflineFormType.ACTION, false);
        // The cachedAt timestamp of the first run is the reference for checking whether a later
        // run refetched the form.
        long keptAt = cache().getCachedResponse(inspection).getCachedAt();

        assertEquals(ListenableWorker.Result.success(), runWorker(OfflineFormType.ACTION, true));
        // An unchanged server form is not rewritten even when the update-all flag is true, so its
        // timestamp stays the same.
        assertEquals(keptAt, cache().getCachedResponse(inspection).getCachedAt());
        assertTrue(cache().getCachedResponseJson(inspection).contains("Site inspection"));

        ((ObjectNode) server.data().path("forms").path("inspection-plan")).put("title", "Roof inspection plan");
        runWorker(OfflineFormType.ACTION, false);
        // A run without the update-all flag keeps the old content even though the server's form
        // has changed.
        assertTrue(cache().getCachedResponseJson(inspection).contains("Site inspection"));
        runWorker(OfflineFormType.ACTION, true);
        assertTrue(cache().getCachedResponseJson(inspection).contains("Roof inspection"));
    }

    @Test
    public void aFailedAttachmentIsRetriedAlone() throws Exception {
        Uri inspection = form("actions/inspection");
        ObjectNode attachments = (ObjectNode) server.data().path("attachments");
        JsonNode logo = attachments.remove("logo");

        // One missing attachment makes the whole run return failure and marks the form
        // ATTACHMENT_DOWNLOAD_FAILED.
        assertEquals(ListenableWorker.Result.failure(), runWorker(OfflineFormType.ACTION, false));
        assertEquals("ATTACHMENT_DOWNLOAD_FAILED", offlineState(inspection));
        // Only the logo URL is recorded as failed; the other attachments still downloaded.
        assertEquals(Collections.singleton(server.url() + "api/mobile/attachments/logo"),
                cache().getFailedDownloadAttachmentUrls(inspection.toString()));

        attachments.set("logo", logo);
        // With the logo back on the server, the next run succeeds and the state returns to
        // ALL_CACHED.
        assertEquals(ListenableWorker.Result.success(), runWorker(OfflineFormType.ACTION, true));
        assertEquals("ALL_CACHED", offlineState(inspection));
    }

    @Test
    public void offlineTurnedOffKeepsNothing() throws Exception {
        // commit writes synchronously, so the worker reads the setting as false when it starts.
        PreferenceManager.getDefaultSharedPreferences(home).edit().putBoolean("offline_enabled", false).commit();

        // The worker still reports success when the setting makes it keep nothing.
        assertEquals(ListenableWorker.Result.success(), runWorker(OfflineFormType.ALL, true));
        assertTrue(new CachedResponseTable(accountData()).getAttachments(form("actions/inspection").toString()).isEmpty());
    }

    @Test
    public void eachAccountKeepsItsFormsInItsOwnDatabase() throws Exception {
        runWorker(OfflineFormType.ACTION, false);
        Account other = new Account();
        other.setServer(Uri.parse(server.url()));
        other.setIdentity("sam.okafor");
        // addAccount's return value is passed to getAccount to obtain the stored account on the
        // same server.
        other = home.accounts.getAccount(home.accounts.addAccount(other));

        assertTrue(cache().hasCachedResponse(form("actions/inspection").toString()));
        // The second account's cache controller finds no response for the same URL, because each
        // account has its own database.
        assertFalse(home.cacheControllerProvider.get(other).hasCachedResponse(form("actions/inspection").toString()));
    }

    @Test
    public void twoVisitsOfAnActionQueuedFromItsKeptFormEachReachTheServerWithTheirOwnValues() throws Exception {
        // Turning modern static offline off sends the visit through the SAIL form screen instead
        // of the React one.
        home.preferences.setModernStaticOfflineEnabled(false);
        ListView actions = tab("actions");
        // Four rows must be loaded before row 3, the inspection action, can be clicked.
        waitFor(() -> actions.getAdapter() != null && actions.getAdapter().getCount() == 4);
        // Opened online, the inspection action's form is kept on the device; the network goes, and
        // the second visit starts from the kept form.
        SailFormActivity first = visit(actions);
        ConnectivityManager network = app().getSystemService(ConnectivityManager.class);
        // The online network info is saved so it can be restored before the submission worker
        // runs.
        NetworkInfo online = network.getActiveNetworkInfo();
        // The network is cleared before typing and submitting, so both submits are queued instead
        // of being sent.
        shadowOf(network).setActiveNetworkInfo(null);
        LegacyFormsTest.type(first, "Notes", "Bring a ladder");
        LegacyFormsTest.click(first, "Submit");
        LegacyFormsTest.click(visit(actions), "Submit");
        // Each of the two visits creates its own pending form.
        assertEquals(2, table().getSubmittablePendingForms().size());

        shadowOf(network).setActiveNetworkInfo(online);
        // worker() runs on Runnable::run, so doWork completes on the test thread before the server
        // is checked.
        assertEquals(ListenableWorker.Result.success(), worker().doWork());
        assertEquals(2, server.submissions().size());
        // Submissions reach the server in queue order, so index 0 is the first visit with its
        // notes.
        assertEquals("Bring a ladder", server.submissions().get(0).path("values").path("notes").asText());
        // The second visit, left empty, takes nothing from the first.
        assertFalse(server.submissions().get(1).path("values").has("notes"));
    }

    /**
     * Taps the inspection action and opens its form as the screen does.
     */
    private SailFormActivity visit(ListView actions) throws Exception {
        // Row 3 is the inspection action among the four loaded rows.
        row(actions, 3).performClick();
        // The click starts the form screen asynchronously, so the main looper is run until a
        // started activity is pending.
        waitFor(() -> shadowOf(home).peekNextStartedActivityForResult() != null);
        return LegacyFormsTest.open(home, SailFormActivity.class);
    }

    /**
     * Runs the worker as WorkManager does: made by the configured worker factory, started on its
     * background executor.
     */
    private ListenableWorker.Result runWorker(OfflineFormType type, boolean all) throws Exception {
        // The configuration and task executor come from the app's WorkManager instance, so the
        // worker gets the same factory and executors it would get in production.
        WorkManagerImpl workManager = WorkManagerImpl.getInstance(home);
        Data input = new Data.Builder().putString(OfflineFormsDownloadWorker.EXTRA_DOWNLOADER_TYPE, type.name())
                .putBoolean(OfflineFormsDownloadWorker.EXTRA_UPDATE_ALL_FORMS, all).build();
        // The arguments are a random id, the input data, no tags, empty runtime extras, run
        // attempt 0, the executors and the configured factory, with the last two left null.
        WorkerParameters parameters = new WorkerParameters(UUID.randomUUID(), input, Collections.<String>emptyList(),
                new WorkerParameters.RuntimeExtras(), 0, workManager.getConfiguration().getExecutor(),
                workManager.getWorkTaskExecutor(), workManager.getConfiguration().getWorkerFactory(), null, null);
        // createWorkerWithDefaultFallback tries the configured factory before creating the worker
        // by its class name; get() blocks until the worker's future completes.
        return parameters.getWorkerFactory().createWorkerWithDefaultFallback(home.getApplicationContext(),
                OfflineFormsDownloadWorker.class.getName(), parameters).startWork().get();
    }

    private CacheController cache() {
        // The controller is looked up on every call, so it always belongs to whichever account is
        // current.
        return home.cacheControllerProvider.get(home.accounts.getCurrentAccount());
    }

    private String offlineState(Uri url) {
        // DatabaseUtils.stringForQuery throws when no row matches, so the URL must already be
        // cached.
        return DatabaseUtils.stringForQuery(accountData().database(),
                "SELECT offline_state FROM cached_responses WHERE url = ?", new String[] {url.toString()});
    }
}
