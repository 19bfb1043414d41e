package com.talsatra.android;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Color;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Looper;
import android.view.MenuItem;
import android.view.MotionEvent;
import android.view.View;
import android.widget.TextView;

import androidx.fragment.app.DialogFragment;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.talsatra.android.model.Branding;
import com.talsatra.android.model.SiteTaskListItem;
import com.talsatra.android.ui.ReactSailActivity;
import com.talsatra.android.ui.SitesTaskListActivity;
import com.talsatra.android.ui.adapters.sitetask.SiteTaskAdapter;
import com.talsatra.android.ui.viewmodels.SitesTaskListViewModel;
import com.talsatra.stubs.StandInServer;

import java.io.File;
import java.io.IOException;
import java.lang.reflect.Field;
import java.net.HttpURLConnection;
import java.net.URL;
import java.time.Duration;
import java.nio.charset.StandardCharsets;
import java.util.List;
import java.util.concurrent.Callable;
import java.util.stream.Collectors;
import java.util.stream.IntStream;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowNetworkInfo;

/**
 * A site's task list (SitesTaskListActivity opened as a site screen opens it) against the stand-in
 * server's tasks: sam.okafor has 101, 102 and 103 (legacy), pages of two; ana.ruiz shares 101.
 */
@RunWith(RobolectricTestRunner.class)
public class SitesTaskListTest {
    /**
     * Site colours that differ from each other, so the assertions can tell which one went to the
     * action bar title (red) and which to the status bar (black).
     */
    private static final Branding SITE_BRANDING = new Branding(Color.BLUE, Color.BLACK, Color.RED, Color.GREEN, Color.WHITE, null);

    /**
     * JUnit builds a new instance for each test, so every test gets its own server loaded from the
     * same data file, and stopServer stops it afterwards.
     */
    private final TalsatraApplication app = (TalsatraApplication) RuntimeEnvironment.getApplication();
    private final StandInServer server;

    public SitesTaskListTest() throws IOException {
        server = new StandInServer(new File("stubs/data/server.json"));
    }

    @After
    public void stopServer() {
        server.stop();
    }

    @Test
    public void showsTheDefaultViewPageByPageInTheSiteColoursAndReloadsOnPull() throws Exception {
        SitesTaskListActivity list = open("sam.okafor");
        // The first page holds two tasks; showing them scrolls to the end, which loads the next page.
        waitFor(() -> names(list).equals(List.of("Approve travel request", "Review onboarding checklist", "Sign timesheet")));
        assertEquals("Assigned to me", text(list, R.id.filter_title));
        assertEquals(Color.RED, list.actionBarTitleView.getCurrentTextColor());
        assertEquals(Color.BLACK, list.getWindow().getStatusBarColor());

        // Once another user accepts the shared task 101, sam.okafor should no longer see it after
        // a reload.
        call("ana.ruiz", "PUT", "api/tempo/tasks/101/status", "accepted");
        pull(list);
        waitFor(() -> names(list).equals(List.of("Review onboarding checklist", "Sign timesheet")));
    }

    @Test
    public void showsTheEmptyViewTheErrorAndTheOfflineBanner() throws Exception {
        // sam.okafor accepting 101 takes away the only task ana.ruiz shares, so her list opens
        // empty.
        call("sam.okafor", "PUT", "api/tempo/tasks/101/status", "accepted");
        SitesTaskListActivity list = open("ana.ruiz");
        waitFor(() -> list.findViewById(R.id.empty_view).getVisibility() == View.VISIBLE);

        // With the server down, the pull's reload fails and the error appears as a snackbar.
        server.stop();
        pull(list);
        waitFor(() -> list.findViewById(R.id.snackbar_text) != null);

        connect(false);
        waitFor(() -> list.findViewById(R.id.sites_offline_banner).getVisibility() == View.VISIBLE);
    }

    @Test
    public void closesWhenTheSiteHasNoDefaultView() throws Exception {
        // li.wei's site has no default view, so the screen is expected to finish straight after
        // setup.
        assertTrue(open("li.wei").isFinishing());
    }

    @Test
    public void switchesTheViewFromTheOptionsDialog() throws Exception {
        // Starring 102 first gives the starred view exactly one task, "Review onboarding
        // checklist".
        call("sam.okafor", "POST", "api/tempo/tasks/102/favorite", null);
        SitesTaskListActivity list = open("sam.okafor");
        waitFor(() -> names(list).size() == 3);

        // Child 1 of the options list is the second view, the starred one; child 0 is the view
        // already shown.
        options(list).getChildAt(1).performClick();
        waitFor(() -> names(list).equals(List.of("Review onboarding checklist")));
        assertEquals("Starred", text(list, R.id.filter_title));
    }

    @Test
    public void offlineTheOptionsCheckTheCurrentViewAndDisableTheViewsNotLoaded() throws Exception {
        SitesTaskListActivity list = open("sam.okafor");
        waitFor(() -> names(list).size() == 3);
        // Only the default view has been loaded before going offline, so only it stays selectable.
        connect(false);

        RecyclerView optionsList = options(list);
        View current = optionsList.getChildAt(0);
        View starred = optionsList.getChildAt(1);
        assertEquals(View.VISIBLE, current.findViewById(R.id.check).getVisibility());
        assertTrue(current.isEnabled());
        assertEquals(View.INVISIBLE, starred.findViewById(R.id.check).getVisibility());
        assertFalse(starred.isEnabled());
    }

    @Test
    public void rowsFollowTheOfflineStateBothWays() throws Exception {
        call("sam.okafor", "POST", "api/tempo/tasks/102/favorite", null);
        SitesTaskListActivity list = open("sam.okafor");
        waitFor(() -> names(list).size() == 3);
        options(list).getChildAt(1).performClick();
        waitFor(() -> names(list).size() == 1);

        // Offline, the single starred row dims to .45. Switching back to the default view, which
        // was loaded earlier, shows all three rows dimmed. Going online brings every row back to
        // full alpha.
        connect(false);
        waitFor(() -> alphas(list).equals(List.of(.45f)));
        options(list).getChildAt(0).performClick();
        waitFor(() -> alphas(list).equals(List.of(.45f, .45f, .45f)));

        connect(true);
        waitFor(() -> alphas(list).equals(List.of(1f, 1f, 1f)));
    }

    @Test
    public void starsAndUnstarsATask() throws Exception {
        SitesTaskListActivity list = open("sam.okafor");
        waitFor(() -> names(list).size() == 3);

        // Row 0 is task 101. The server's starred list is read back to show the star reached the
        // server, not just the row.
        row(list, 0).findViewById(R.id.task_star).performClick();
        waitFor(() -> items(list).get(0).getTask().getStarred());
        assertTrue(call("sam.okafor", "GET", "api/tempo/tasks/starred", null).contains("\"101\""));

        row(list, 0).findViewById(R.id.task_star).performClick();
        waitFor(() -> !items(list).get(0).getTask().getStarred());
        assertFalse(call("sam.okafor", "GET", "api/tempo/tasks/starred", null).contains("\"101\""));
    }

    @Test
    public void acceptsTheSelectedTasksAndALegacyTaskOnlyOnceConfirmed() throws Exception {
        SitesTaskListActivity list = open("sam.okafor");
        waitFor(() -> names(list).size() == 3);

        // Only rows 0 and 1 (101, 102) are selected; legacy task 103 at row 2 stays assigned after
        // the bulk accept.
        select(list, 0);
        select(list, 1);
        MenuItem accept = shadowOf(list).getOptionsMenu().findItem(R.id.menu_accept);
        waitFor(() -> accept.isVisible() && accept.isEnabled());
        assertTrue(shadowOf(list).clickMenuItem(R.id.menu_accept));
        waitFor(() -> status("101").equals("accepted") && status("102").equals("accepted"));
        assertEquals("assigned", status("103"));

        // The legacy row is tapped only after the selection has ended.
        waitFor(() -> !list.viewModel.getMultiSelectState().getValue().getItemsSelected());
        row(list, 2).performClick();
        waitFor(() -> ShadowAlertDialog.getLatestAlertDialog() != null);
        // Declining the confirmation must leave 103 assigned and start no form.
        ShadowAlertDialog.getLatestAlertDialog().getButton(android.content.DialogInterface.BUTTON_NEGATIVE).performClick();
        idle();
        assertEquals("assigned", status("103"));
        assertEquals(null, shadowOf(list).getNextStartedActivityForResult());

        // Clears the dismissed dialog, so the wait below sees the new confirmation rather than the
        // old one.
        ShadowAlertDialog.reset();
        row(list, 2).performClick();
        waitFor(() -> ShadowAlertDialog.getLatestAlertDialog() != null);
        ShadowAlertDialog.getLatestAlertDialog().getButton(android.content.DialogInterface.BUTTON_POSITIVE).performClick();
        waitFor(() -> shadowOf(list).peekNextStartedActivityForResult() != null);
        assertEquals("accepted", status("103"));
    }

    @Test
    public void opensATaskDropsItOnceSubmittedAndTellsOfATakenTask() throws Exception {
        SitesTaskListActivity list = open("sam.okafor");
        waitFor(() -> names(list).size() == 3);

        row(list, 1).performClick();
        waitFor(() -> shadowOf(list).peekNextStartedActivityForResult() != null);
        ShadowActivity.IntentForResult form = shadowOf(list).getNextStartedActivityForResult();
        // The form is started for result with request code 77 and the task's status link as its
        // detail URL; the reply names entry 102 as submitted, which drops it from the list.
        assertEquals(77, form.requestCode);
        assertEquals(ReactSailActivity.class.getName(), form.intent.getComponent().getClassName());
        assertEquals(items(list).get(1).getTask().getStatusLink(), String.valueOf(form.intent.getParcelableExtra("READONLY_DETAIL_URL")));
        shadowOf(list).receiveResult(form.intent, Activity.RESULT_OK,
                new Intent().putExtra("FORM_SUBMITTED", true).putExtra("ENTRY_ID", "102"));
        waitFor(() -> names(list).equals(List.of("Approve travel request", "Sign timesheet")));

        // Another user takes 101 after the list loaded it, so tapping it shows the generic dialog
        // and removes the row instead of opening a form.
        call("ana.ruiz", "PUT", "api/tempo/tasks/101/status", "accepted");
        row(list, 0).performClick();
        waitFor(() -> list.getSupportFragmentManager().findFragmentByTag("genericDialogFragmentTag") != null);
        waitFor(() -> names(list).equals(List.of("Sign timesheet")));
    }

    @Test
    public void pagingStopsAfterTheLastPageAndALegacyTaskIsNotSelectable() throws Exception {
        SitesTaskListActivity list = open("sam.okafor");
        // Waits until loading more has ended too, so the observer added next first receives false,
        // the current value that LiveData hands to a new observer.
        waitFor(() -> names(list).size() == 3 && !Boolean.TRUE.equals(list.viewModel.isLoadingMore().getValue()));
        List<Boolean> loadingMore = new java.util.ArrayList<>();
        list.viewModel.isLoadingMore().observeForever(loadingMore::add);
        // All three tasks are already loaded, so a further fetch should never set loading back to
        // true.
        list.viewModel.fetchMore();
        idle();
        assertFalse(loadingMore.contains(true));

        // Row 2 is legacy task 103, so a tap on its selection mark must not start a selection.
        select(list, 2);
        assertFalse(list.viewModel.getMultiSelectState().getValue().getItemsSelected());
    }

    @Test
    public void aTaskThatCannotBeReachedIsAnErrorNotAGoneTask() throws Exception {
        SitesTaskListActivity list = open("sam.okafor");
        waitFor(() -> names(list).size() == 3);
        // Stopping the server makes opening the task fail as an unreachable call, which the test
        // expects as a TaskOpenException and not the taken-task dialog.
        server.stop();
        row(list, 0).performClick();
        waitFor(() -> list.viewModel.getLastThrowable().getValue() instanceof SitesTaskListViewModel.TaskExceptions.TaskOpenException);
        assertEquals(null, list.getSupportFragmentManager().findFragmentByTag("genericDialogFragmentTag"));
    }

    /**
     * Signs the user in and opens the task list as the site screen does, in the site's colours.
     */
    private SitesTaskListActivity open(String user) throws Exception {
        // The password matches the one every call here signs in with.
        StartApp.startHome(app, server, user, "secret");
        app.setBranding(SITE_BRANDING);
        SitesTaskListActivity list = Robolectric.buildActivity(SitesTaskListActivity.class, new Intent(app, SitesTaskListActivity.class)).setup().get();
        // Each get removes the intent it returns, so looping until both come back null empties the
        // queues. Later checks then see only what the list itself starts.
        while (shadowOf(list).getNextStartedActivityForResult() != null || shadowOf(list).getNextStartedActivity() != null) {
            // The screens that the start opened are not the list's.
        }
        return list;
    }

    /**
     * The device loses or finds its network, as the system tells the app.
     */
    private void connect(boolean online) {
        // Connected wifi when online, or no active network when offline; the broadcast and idle
        // let the app's receivers react before the test goes on.
        shadowOf(app.getSystemService(ConnectivityManager.class)).setActiveNetworkInfo(online ? ShadowNetworkInfo.newInstance(
                NetworkInfo.DetailedState.CONNECTED, ConnectivityManager.TYPE_WIFI, 0, true, NetworkInfo.State.CONNECTED) : null);
        app.sendBroadcast(new Intent(ConnectivityManager.CONNECTIVITY_ACTION));
        idle();
    }

    /**
     * The view model's options as the options dialog, opened from the list's filter, shows them.
     */
    private static RecyclerView options(SitesTaskListActivity list) throws Exception {
        // Each call opens the dialog again from the filter control, then waits until both view
        // options are laid out as rows.
        list.findViewById(R.id.filter_options).performClick();
        idle();
        DialogFragment options = (DialogFragment) list.getSupportFragmentManager().findFragmentByTag("dialog");
        RecyclerView optionsList = options.getDialog().findViewById(R.id.options_list);
        waitFor(() -> optionsList.getChildCount() == 2);
        return optionsList;
    }

    private String status(String taskId) throws Exception {
        // Reads the status from single-line JSON. For example,
        // {"id":"101","taskStatus":"accepted"} becomes "accepted". If no status is found, the
        // whole body comes back unchanged, so the status equality checks fail.
        return call("sam.okafor", "GET", "api/tempo/tasks/" + taskId + "/attributes", null).replaceAll(".*\"taskStatus\":\"(\\w+)\".*", "$1");
    }

    /**
     * What another client of the server does, as the user.
     */
    private String call(String user, String method, String path, String body) throws Exception {
        HttpURLConnection connection = (HttpURLConnection) new URL(server.url() + path).openConnection();
        connection.setRequestMethod(method);
        // Signs in again on every call and sends that session as the cookie, so each call acts as
        // the named user.
        connection.setRequestProperty("Cookie", "JSESSIONID=" + server.signIn(user, "secret"));
        if (body != null) {
            connection.setDoOutput(true);
            connection.getOutputStream().write(body.getBytes(StandardCharsets.UTF_8));
        }
        // Fails the test on any non-2xx reply; a 204 has no body, so nothing is read and the
        // result is empty.
        assertTrue(connection.getResponseCode() < 300);
        return connection.getResponseCode() == 204 ? "" : new String(connection.getInputStream().readAllBytes(), StandardCharsets.UTF_8);
    }

    private static void pull(SitesTaskListActivity list) throws Exception {
        // Calls the layout's private refresh listener directly, doing what a pull-to-refresh
        // gesture would trigger.
        Field listener = SwipeRefreshLayout.class.getDeclaredField("mListener");
        listener.setAccessible(true);
        ((SwipeRefreshLayout.OnRefreshListener) listener.get(list.findViewById(R.id.swipe_refresh_layout))).onRefresh();
    }

    /**
     * A tap on the row's selection mark.
     */
    private static void select(SitesTaskListActivity list, int position) throws Exception {
        RecyclerView tasks = list.findViewById(R.id.task_list);
        View row = row(list, position);
        View mark = row.findViewById(R.id.task_select);
        // Row offset in the list plus the mark's offset in the row, taken to its centre. For
        // example, row top 120, mark top 8 and height 24 give y = 120 + 8 + 12 = 140.
        float x = row.getLeft() + mark.getLeft() + mark.getWidth() / 2f;
        float y = row.getTop() + mark.getTop() + mark.getHeight() / 2f;
        // The touch goes through the list rather than a performClick on the mark, so the list's
        // own touch handling sees it; down at 0 ms and up at 10 ms.
        tasks.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_DOWN, x, y, 0));
        tasks.dispatchTouchEvent(MotionEvent.obtain(0, 10, MotionEvent.ACTION_UP, x, y, 0));
        idle();
    }

    private static View row(SitesTaskListActivity list, int position) throws Exception {
        RecyclerView tasks = list.findViewById(R.id.task_list);
        // Waits until a view holder is bound at that adapter position, since rows appear only
        // after layout.
        waitFor(() -> tasks.findViewHolderForAdapterPosition(position) != null);
        return tasks.findViewHolderForAdapterPosition(position).itemView;
    }

    private static List<SiteTaskListItem> items(SitesTaskListActivity list) {
        // The adapter's current list is the data the rows were built from, not what the server now
        // holds.
        return ((SiteTaskAdapter) ((RecyclerView) list.findViewById(R.id.task_list)).getAdapter()).getCurrentList();
    }

    /**
     * The rows' alpha once the list's animations have run.
     */
    private static List<Float> alphas(SitesTaskListActivity list) {
        // Moves the main looper clock on two seconds, so alpha animations finish before the
        // attached rows are read in layout order.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2));
        RecyclerView tasks = list.findViewById(R.id.task_list);
        return IntStream.range(0, tasks.getChildCount()).mapToObj(i -> tasks.getChildAt(i).getAlpha()).collect(Collectors.toList());
    }

    private static List<String> names(SitesTaskListActivity list) {
        return items(list).stream().map(item -> item.getTask().getName()).collect(Collectors.toList());
    }

    private static String text(Activity activity, int id) {
        return ((TextView) activity.findViewById(id)).getText().toString();
    }

    static void waitFor(Callable<Boolean> condition) throws Exception {
        // Up to 2000 tries of a 10 ms sleep and a looper idle, about 20 seconds, giving background
        // requests time to answer. The final assertTrue checks the condition once more and fails
        // the test if it still does not hold.
        for (int i = 0; i < 2000 && !condition.call(); i++) {
            Thread.sleep(10);
            idle();
        }
        assertTrue(condition.call());
    }

    private static void idle() {
        // Runs every task due now on the main looper without moving its clock forward.
        shadowOf(Looper.getMainLooper()).idle();
    }
}
