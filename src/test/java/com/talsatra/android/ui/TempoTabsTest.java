/*
 * Drives the home screen's list tabs end to end against a local test server. Each test picks a tab
 * by tag and waits for its rows to match the server's data. It then clicks a row and checks one
 * result: the intent the click starts, the toast or dialog it shows, or what the server later
 * receives. The private helpers read row titles, work the filter dialog, take the next
 * started-for-result intent and trigger a pull-to-refresh straight through the refresh layout's
 * listener. Tests that rebuild or restart the home screen reassign home, so helpers that read home
 * always see the current screen.
 */
package com.talsatra.android.ui;

import static com.talsatra.android.ui.SignInTest.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;
import android.widget.EditText;
import android.widget.ListAdapter;
import android.widget.ListView;
import android.widget.TextView;

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.talsatra.android.R;
import com.talsatra.android.StartApp;
import com.talsatra.android.TalsatraApplication;
import com.talsatra.android.database.OfflineForm;
import com.talsatra.android.database.OfflineFormTable;
import com.talsatra.android.ui.fragments.ReactSailFragment;

import java.util.ArrayList;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowToast;

/**
 * The Tempo tabs of ana.ruiz's start page (HomeActivity as the launcher opens it) against the
 * stand-in server's news, tasks (she has 101), record types, reports and actions, and the native
 * forms they open: an offline action's form kept across recreation, and a legacy chain without SAIL.
 */
@RunWith(RobolectricTestRunner.class)
public class TempoTabsTest extends FormsTestBase {

    @Test
    public void newsTabListsTheFeedReloadsOnPullAndOpensAnEntrysLink() throws Exception {
        ListView news = tab("news");
        waitFor(() -> rows(news).equals(List.of("The staff directory moved to the HR site", "Expense reports are due on Friday")));

        // The first adapter is kept so the wait below can tell a reload by a new adapter instance,
        // since the reloaded rows are the same titles and comparing rows alone would pass at once.
        ListAdapter loaded = news.getAdapter();
        SwipeRefreshLayout refresh = refreshLayout(news);
        // pull() calls the listener directly and never sets the indicator itself, so refreshing is
        // switched on here first; the wait then sees it cleared, which shows the reload finished
        // and turned it off.
        refresh.setRefreshing(true);
        pull(refresh);
        waitFor(() -> news.getAdapter() != loaded && !refresh.isRefreshing());

        // A news entry that links to a site page opens another HomeActivity with the site and page
        // stubs as extras.
        row(news, 0).performClick();
        Intent site = shadowOf(home).getNextStartedActivity();
        assertEquals(HomeActivity.class.getName(), site.getComponent().getClassName());
        assertEquals("hr", site.getStringExtra("SITE_URL_STUB"));
        assertEquals("directory", site.getStringExtra("PAGE_URL_STUB"));
    }

    @Test
    public void tasksTabOpensATasksForm() throws Exception {
        ListView tasks = tab("tasks");
        waitFor(() -> rows(tasks).equals(List.of("Approve travel request")));

        row(tasks, 0).performClick();
        ShadowActivity.IntentForResult form = nextForm();
        assertEquals(ReactSailActivity.class.getName(), form.intent.getComponent().getClassName());
        // The detail URL extra is read as a Parcelable and compared through String.valueOf against
        // the server's address plus the task's status path.
        assertEquals(server.url() + "api/tempo/tasks/101/status", String.valueOf(form.intent.getParcelableExtra("READONLY_DETAIL_URL")));
        assertEquals("t-101", form.intent.getStringExtra("ENTRY_ID"));
    }

    @Test
    public void aTaskWhoseFormWaitsForSubmissionDoesNotOpen() throws Exception {
        ListView tasks = tab("tasks");
        OfflineFormTable forms = new OfflineFormTable(home.accountDataProvider.get(home.accounts.getCurrentAccount()));
        // Task 101 is stored as an offline form and then marked SUBMITTED in the current account's
        // database, which is what makes the row read as waiting for submission.
        forms.createForm(OfflineForm.createTask("101", "Approve travel request", server.url() + "api/tempo/tasks/101/form", "hash", "{}", true));
        forms.updateFormStatus("101", OfflineForm.OfflineFormStatus.SUBMITTED, true);

        // The pull reloads the list so the new form status is taken into account.
        pull(refreshLayout(tasks));
        waitFor(() -> rows(tasks).equals(List.of("Approve travel request (waiting for submission)")));
        row(tasks, 0).performClick();
        // Idling first lets any activity start the click would queue happen before the check that
        // none did.
        FormsTestBase.idle();
        assertNull(shadowOf(home).getNextStartedActivityForResult());
    }

    @Test
    public void aPickedTaskFilterIsKeptForTheNextStartAndTheDefaultOneClearsIt() throws Exception {
        ListView tasks = tab("tasks");
        waitFor(() -> rows(tasks).size() == 1);

        pickFilter("Starred");
        waitFor(() -> rows(tasks).isEmpty());
        // The picked filter is stored on the account, which is what the next start reads.
        assertEquals("filter-starred", home.accounts.getCurrentAccount().getLastFilterRel());

        // A second HomeActivity built from the launcher intent plays the next app start; home is
        // switched to it because tab() and pickFilter() read home.
        HomeActivity next = Robolectric.buildActivity(HomeActivity.class,
                home.getPackageManager().getLaunchIntentForPackage(home.getPackageName())).setup().get();
        home = next;
        waitFor(() -> next.findViewById(R.id.home_progress).getVisibility() == View.GONE);
        ListView restarted = tab("tasks");
        // The adapter check waits for the restarted tab's first load, since rows() also returns an
        // empty list while the adapter is still null.
        waitFor(() -> restarted.getAdapter() != null && rows(restarted).isEmpty());

        pickFilter("All tasks");
        waitFor(() -> rows(restarted).equals(List.of("Approve travel request")));
        // Choosing the default filter leaves no stored filter href on the account.
        assertNull(home.accounts.getCurrentAccount().getLastFilterHref());
    }

    @Test
    public void actionsTabStartsAnActionWithAStartFormAndOneWithout() throws Exception {
        ListView actions = tab("actions");
        // Rows keep this order, and the tests below pick actions by index: 0 expense, 1
        // onboarding, 2 ping, 3 site inspection.
        waitFor(() -> rows(actions).equals(List.of("Submit an expense", "Start onboarding", "Ping the team", "Plan a site inspection")));

        row(actions, 0).performClick();
        ShadowActivity.IntentForResult start = nextForm();
        assertEquals(ReactSailActivity.class.getName(), start.intent.getComponent().getClassName());
        assertEquals(form("actions/expense"), start.intent.getParcelableExtra("READONLY_DETAIL_URL"));
        assertEquals("Submit an expense", start.intent.getStringExtra("READONLY_NAME"));
        // Each getBooleanExtra default is the opposite of the expected value, so a missing extra
        // fails the check instead of passing.
        assertEquals(false, start.intent.getBooleanExtra("IS_CHAINING", true));

        row(actions, 1).performClick();
        ShadowActivity.IntentForResult chained = nextForm();
        assertEquals(form("actions/onboarding"), chained.intent.getParcelableExtra("READONLY_DETAIL_URL"));
        assertEquals(true, chained.intent.getBooleanExtra("IS_CHAINING", false));
    }

    @Test
    public void anActionWithoutAFormThatCompletesAtOnceShowsItsBanner() throws Exception {
        ListView actions = tab("actions");
        waitFor(() -> rows(actions).size() == 4);

        // Row 2 is the action that completes at once: its message shows as a toast and no form
        // activity is started.
        row(actions, 2).performClick();
        waitFor(() -> "Ping sent".equals(ShadowToast.getTextOfLatestToast()));
        assertNull(shadowOf(home).getNextStartedActivityForResult());
    }

    @Test
    public void anActionThatCannotBeStartedIsToldOfAndOpensNothing() throws Exception {
        ListView actions = tab("actions");
        waitFor(() -> rows(actions).size() == 4);
        // With the server stopped, starting the action fails and must show the server error
        // dialog.
        server.stop();

        row(actions, 0).performClick();
        waitFor(() -> ShadowAlertDialog.getLatestAlertDialog() != null && home.getString(R.string.server_error_title)
                .equals(shadowOf(ShadowAlertDialog.getLatestAlertDialog()).getTitle().toString()));
        assertNull(shadowOf(home).getNextStartedActivityForResult());
    }

    @Test
    public void anOfflineActionsNativeFormKeepsItsFormAndValuesAcrossRecreationAndStillSubmits() throws Exception {
        // The setting is turned off before the tab loads, and row 3 is then expected to open
        // SailFormActivity instead of ReactSailActivity.
        home.preferences.setModernStaticOfflineEnabled(false);
        ListView actions = tab("actions");
        waitFor(() -> rows(actions).size() == 4);
        row(actions, 3).performClick();
        ShadowActivity.IntentForResult started = nextForm();
        assertEquals(SailFormActivity.class.getName(), started.intent.getComponent().getClassName());
        // Robolectric records started activities without launching them, so the captured intent is
        // used to build the form activity separately.
        ActivityController<SailFormActivity> form = Robolectric.buildActivity(SailFormActivity.class, started.intent).setup();
        // Typed, not yet confirmed, when the screen is recreated.
        EditText notes = LegacyFormsTest.input(form.get(), "Notes");
        notes.requestFocus();
        notes.setText("Bring a ladder");

        // recreate() runs the save and restore cycle, so the unconfirmed text can only come back
        // through saved state.
        SailFormActivity recreated = form.recreate().get();
        waitFor(() -> "Bring a ladder".equals(LegacyFormsTest.input(recreated, "Notes").getText().toString()));
        LegacyFormsTest.click(recreated, "Submit");
        waitFor(recreated::isFinishing);
        assertEquals("Bring a ladder", server.submissions().get(0).path("values").path("notes").asText());
    }

    @Test
    public void aTwoFormLegacyChainOpensFromTheTasksTabAndSubmitsOnAServerWithoutSail() throws Exception {
        // An older server version is set and home is started again, so the app signs in against
        // that version before opening the task.
        server.setVersion("7.1");
        home = StartApp.startHome((TalsatraApplication) home.getApplication(), server, "ana.ruiz", "secret");
        ListView tasks = tab("tasks");
        waitFor(() -> rows(tasks).equals(List.of("Approve travel request")));
        row(tasks, 0).performClick();
        // peek leaves the started intent queued rather than taking it off.
        waitFor(() -> shadowOf(home).peekNextStartedActivityForResult() != null);
        LegacyMobileFormActivity travel = LegacyFormsTest.open(home, LegacyMobileFormActivity.class);

        LegacyFormsTest.type(travel, "Destination", "Lisbon");
        LegacyFormsTest.click(travel, "Submit");
        waitFor(travel::isFinishing);
        // The chained form is posted to the same status link.
        LegacyMobileFormActivity approve = LegacyFormsTest.open(travel, LegacyMobileFormActivity.class);
        LegacyFormsTest.type(approve, "Decision", "Yes");
        LegacyFormsTest.click(approve, "Submit");
        waitFor(approve::isFinishing);
        assertEquals("Lisbon", server.submissions().get(0).path("values").path("destination").asText());
        // The chained form's submission comes second and names the approve form.
        assertEquals("approve", server.submissions().get(1).path("form").asText());
        assertEquals("Yes", server.submissions().get(1).path("values").path("decision").asText());
        assertTrue(shadowOf(approve).getResultIntent().getBooleanExtra("FORM_SUBMITTED", false));
    }

    @Test
    public void aLegacyActionLeftAtItsChainedFormStartsAgainAtItsFirstForm() throws Exception {
        server.setVersion("7.1");
        home = StartApp.startHome((TalsatraApplication) home.getApplication(), server, "ana.ruiz", "secret");
        ListView actions = tab("actions");
        waitFor(() -> rows(actions).size() == 4);
        row(actions, 0).performClick();
        waitFor(() -> shadowOf(home).peekNextStartedActivityForResult() != null);
        LegacyMobileFormActivity expense = LegacyFormsTest.open(home, LegacyMobileFormActivity.class);
        LegacyFormsTest.click(expense, "Submit");
        waitFor(expense::isFinishing);
        // Back on the chained form.
        LegacyFormsTest.open(expense, LegacyMobileFormActivity.class).onBackPressed();

        // Opening the action again must show the first form's Amount and Purpose fields, not the
        // chained form where it was left.
        row(actions, 0).performClick();
        waitFor(() -> shadowOf(home).peekNextStartedActivityForResult() != null);
        assertEquals(List.of("", "Amount", "", "Purpose", "", "Submit"),
                LegacyFormsTest.texts(LegacyFormsTest.open(home, LegacyMobileFormActivity.class)));
    }

    @Test
    public void recordsTabOpensARecordTypesList() throws Exception {
        assertTheTabsRowOpensInReactSailActivity("records", "Employees", "records/employees", ReactSailFragment.ReactType.RECORD_LIST);
    }

    @Test
    public void reportsTabOpensAReport() throws Exception {
        assertTheTabsRowOpensInReactSailActivity("reports", "Spend by team", "reports/spend", ReactSailFragment.ReactType.REPORT);
    }

    /**
     * Shared check for tabs whose only row opens ReactSailActivity as a plain start, not for a
     * result, with the content type extra choosing which screen it shows.
     */
    private void assertTheTabsRowOpensInReactSailActivity(String tag, String title, String path, ReactSailFragment.ReactType type)
            throws Exception {
        ListView list = tab(tag);
        waitFor(() -> rows(list).equals(List.of(title)));

        row(list, 0).performClick();
        Intent opened = shadowOf(home).getNextStartedActivity();
        assertEquals(ReactSailActivity.class.getName(), opened.getComponent().getClassName());
        assertEquals(form(path), opened.getParcelableExtra("READONLY_DETAIL_URL"));
        assertEquals(type, opened.getSerializableExtra("READONLY_REACT_CONTENT_TYPE"));
    }

    /**
     * Reads each row's android.R.id.text1 title through row(). It returns an empty list while the
     * adapter is null, so waits can compare whole lists at any moment.
     */
    private static List<String> rows(ListView list) {
        List<String> rows = new ArrayList<>();
        for (int i = 0; list.getAdapter() != null && i < list.getAdapter().getCount(); i++) {
            rows.add(((TextView) row(list, i).findViewById(android.R.id.text1)).getText().toString());
        }
        return rows;
    }

    /**
     * The row as the list shows it.
     */
    private void pickFilter(String title) throws Exception {
        // Resetting first keeps getLatestAlertDialog null until the filter menu opens its dialog,
        // so the wait cannot pick up an earlier one.
        ShadowAlertDialog.reset();
        assertTrue(shadowOf(home).clickMenuItem(R.id.menu_filter));
        waitFor(() -> ShadowAlertDialog.getLatestAlertDialog() != null);
        List<String> titles = new ArrayList<>();
        for (CharSequence item : shadowOf(ShadowAlertDialog.getLatestAlertDialog()).getItems()) {
            titles.add(item.toString());
        }
        // The item is found by its title; indexOf gives -1 for a title the dialog does not list.
        shadowOf(ShadowAlertDialog.getLatestAlertDialog()).clickOnItem(titles.indexOf(title));
    }

    /**
     * Waits for home to start an activity for result, takes it off the queue and checks request
     * code 77, so each call uses up one started form.
     */
    private ShadowActivity.IntentForResult nextForm() throws Exception {
        waitFor(() -> shadowOf(home).peekNextStartedActivityForResult() != null);
        ShadowActivity.IntentForResult form = shadowOf(home).getNextStartedActivityForResult();
        assertEquals(77, form.requestCode);
        return form;
    }

    /**
     * The list's grandparent is cast to the refresh layout, so this depends on the list sitting
     * two levels inside it.
     */
    private static SwipeRefreshLayout refreshLayout(ListView list) {
        return (SwipeRefreshLayout) list.getParent().getParent();
    }

    /**
     * Reads the layout's private mListener by reflection and calls onRefresh, which runs the
     * reload without a swipe gesture.
     */
    private static void pull(SwipeRefreshLayout refresh) throws Exception {
        java.lang.reflect.Field listener = SwipeRefreshLayout.class.getDeclaredField("mListener");
        listener.setAccessible(true);
        ((SwipeRefreshLayout.OnRefreshListener) listener.get(refresh)).onRefresh();
    }
}
