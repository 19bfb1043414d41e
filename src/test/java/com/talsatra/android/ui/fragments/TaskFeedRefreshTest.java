/*
 * Creates a tasks fragment only so the application's injector fills in its services, and marks
 * task 102 as an offline form already submitted. It then runs FeedRefreshLoader's work directly on
 * the test thread through loadInBackground. The checks show that the refreshed feed still lists
 * every task, that the submitted one is reported as an invalid entry, and that the session's
 * offline tasks feed holds that entry.
 */
package com.talsatra.android.ui.fragments;

import static org.junit.Assert.assertEquals;

import com.talsatra.android.StartApp;
import com.talsatra.android.TalsatraApplication;
import com.talsatra.android.database.AccountDataDb;
import com.talsatra.android.database.OfflineForm;
import com.talsatra.android.database.OfflineFormTable;
import com.talsatra.android.model.FeedListLoaderResult;
import com.talsatra.android.ui.tasks.FeedRefreshLoader;
import com.talsatra.stubs.StandInServer;

import java.io.File;
import java.util.List;
import java.util.Set;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/**
 * The task feed refresh of the tasks list (FeedRefreshLoader with the services the app injects into
 * TasksFeedListFragment) against the stand-in server.
 */
@RunWith(RobolectricTestRunner.class)
public class TaskFeedRefreshTest {

    @Test
    public void theTaskFeedComesWithTheFormsWaitingForSubmission() throws Exception {
        StandInServer server = new StandInServer(new File("stubs/data/server.json"));
        try {
            TalsatraApplication app = (TalsatraApplication) RuntimeEnvironment.getApplication();
            StartApp.startHome(app, server, "sam.okafor", "secret");
            TasksFeedListFragment tasks = new TasksFeedListFragment();
            // The fragment is never attached; injection alone supplies the feed service, session,
            // account database provider and analytics service used below.
            app.androidInjector().inject(tasks);
            AccountDataDb accountData = tasks.accountDataDbProvider.get(tasks.accounts.getCurrentAccount());
            OfflineFormTable forms = new OfflineFormTable(accountData);
            forms.createForm(OfflineForm.createTask("102", "Review onboarding checklist", server.url() + "api/tempo/tasks/102/form", "hash", "{}", true));
            forms.updateFormStatus("102", OfflineForm.OfflineFormStatus.SUBMITTED, true);

            // loadInBackground is called on the test thread, so no LoaderManager is needed and the
            // result is ready when it returns.
            FeedListLoaderResult result = new FeedRefreshLoader(app, tasks.feedService, accountData, tasks.session, null, null,
                    true, true, tasks.analyticsService).loadInBackground().getData();
            assertEquals(List.of("t-101", "t-102", "t-103"), List.copyOf(result.getFeed().getEntries().keySet()));
            // Invalid ids use the offline form id, 102, while feed keys carry the t- prefix,
            // t-102.
            assertEquals(Set.of("102"), result.getInvalidEntryIds());
            assertEquals(Set.of("t-102"), tasks.session.getOfflineTasksFeed().getEntries().keySet());
        } finally {
            server.stop();
        }
    }
}
