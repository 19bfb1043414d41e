/*
 * Drives PendingFormsActivity and EditPendingFormActivity against forms queued through the test
 * base. The screen's list fragment loads asynchronously, so each check polls with waitFor. Rows
 * are tapped through the ListView and its adapter. Each activity the screen starts is read back
 * from the application shadow and checked for its target and extras. The second test runs the path
 * from a validation failure through the notification to editing the form, queuing it again and
 * resubmitting it.
 */
package com.talsatra.android.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.DialogInterface;
import android.content.Intent;
import android.widget.ListView;

import com.talsatra.android.R;
import com.talsatra.android.database.OfflineForm.OfflineFormStatus;
import com.talsatra.android.ui.fragments.PendingFormsListFragment;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/**
 * The pending-forms screen: the forms waiting on the device, newest first; delete after
 * confirming; open a legacy, a React and a changed form; a legacy form that failed validation
 * marked on its row, its message shown where it is edited and queued again.
 */
@RunWith(RobolectricTestRunner.class)
public class PendingFormsScreenTest extends OfflineFormsTestBase {

    @Test
    public void listsNewestFirstOpensEachKindOfFormAndDeletesAfterConfirming() throws Exception {
        // The first submitter run marks 43 FORM_CHANGED after the "inspection" form gains a
        // Weather field; this gives the list its changed row.
        queue("43", true, "site", "North yard");
        server.addField("inspection", "weather", "Weather");
        submitter().submitPendingForms(app());
        // The pauses give each form a distinct queue time, so newest first is 42, 41, 43.
        Thread.sleep(5);
        queue("41", false, "decision", "Yes");
        Thread.sleep(5);
        queue("42", true, "name", "Ana");

        // setup() runs create, start and resume; the rows arrive later, so waitFor polls until the
        // adapter holds all three.
        PendingFormsActivity screen = Robolectric.buildActivity(PendingFormsActivity.class).setup().get();
        // The activity's first fragment is the list, and its adapter items are OfflineForms.
        ListView list = ((PendingFormsListFragment) screen.getSupportFragmentManager().getFragments().get(0)).getListView();
        waitFor(() -> list.getAdapter() != null && list.getAdapter().getCount() == 3);
        assertEquals(Arrays.asList("42", "41", "43"), uuids(list));
        // A legacy form's row shows the form's name.
        assertEquals("Approve expense", ((android.widget.TextView) list.getAdapter().getView(1, null, list).findViewById(R.id.pending_form_title)).getText().toString());

        // Row 1 is 41, a legacy form, which opens EditPendingFormActivity with its uuid in
        // FORM_UUID.
        click(list, 1);
        Intent legacy = next(screen);
        assertEquals(EditPendingFormActivity.class.getName(), legacy.getComponent().getClassName());
        assertEquals("41", legacy.getStringExtra("FORM_UUID"));

        // Row 0 is React form 42: opening it hands ReactSailActivity the backup uuid "42-BACKUP"
        // and puts 42 into EDITING_SUBMITTED_FORM.
        click(list, 0);
        Intent react = next(screen);
        assertEquals(ReactSailActivity.class.getName(), react.getComponent().getClassName());
        assertEquals("42-BACKUP", react.getStringExtra("BACKUP_FORM_UUID"));
        assertEquals(OfflineFormStatus.EDITING_SUBMITTED_FORM, manager("42").getOfflineForm().getStatus());

        // Row 2 is the changed form 43: a conflict dialog comes first, and its positive button
        // opens the backup "43-BACKUP".
        click(list, 2);
        assertEquals(screen.getString(R.string.pending_modern_conflict_form_body), message(screen));
        clickDialog(screen, DialogInterface.BUTTON_POSITIVE);
        assertEquals("43-BACKUP", next(screen).getStringExtra("BACKUP_FORM_UUID"));

        // The delete button on a fresh view of row 1 (form 41) asks for confirmation; confirming
        // removes 41, and the list reloads to two rows.
        list.getAdapter().getView(1, null, list).findViewById(R.id.pending_form_delete).performClick();
        assertEquals(screen.getString(R.string.delete_form_confirm_body), message(screen));
        clickDialog(screen, DialogInterface.BUTTON_POSITIVE);
        waitFor(() -> list.getAdapter().getCount() == 2);
        assertNull(manager("41").getOfflineForm());
    }

    @Test
    public void aQueuedLegacyFormThatFailedValidationSaysSoAndShowsTheMessageWhereItIsMendedAndSubmitted() throws Exception {
        // Submitted offline without the required Site; back online the server refuses it.
        queue("43", false, "notes", "Gate");
        // Without the required Site the server refuses the form, so the worker returns retry and
        // 43 is VALIDATION_FAILED.
        assertEquals(androidx.work.ListenableWorker.Result.retry(), worker().doWork());
        assertEquals(OfflineFormStatus.VALIDATION_FAILED, manager("43").getOfflineForm().getStatus());
        // The failure notification opens the pending-forms list.
        android.app.Notification failure = shadowOf(app().getSystemService(android.app.NotificationManager.class)).getNotification(1);
        // Building the screen from the notification's saved intent opens it the way a tap on the
        // notification would.
        PendingFormsActivity screen = Robolectric.buildActivity(PendingFormsActivity.class,
                shadowOf(failure.contentIntent).getSavedIntent()).setup().get();
        ListView list = ((PendingFormsListFragment) screen.getSupportFragmentManager().getFragments().get(0)).getListView();
        waitFor(() -> list.getAdapter() != null && list.getAdapter().getCount() == 1);
        // The failed row shows the needs-attention text in the view that otherwise holds the time.
        assertEquals(screen.getString(R.string.pending_form_needs_attention),
                ((android.widget.TextView) list.getAdapter().getView(0, null, list).findViewById(R.id.pending_form_time)).getText().toString());
        click(list, 0);
        // Tapping the row starts the legacy editor; it is built from that intent, and the Submit
        // text only appears once the form has loaded.
        EditPendingFormActivity edit = Robolectric.buildActivity(EditPendingFormActivity.class, next(screen)).setup().get();
        waitFor(() -> LegacyFormsTest.texts(edit).contains("Submit"));
        // The server's validation message comes first among the editor's texts.
        assertEquals("Site is required", LegacyFormsTest.texts(edit).get(0));

        LegacyFormsTest.type(edit, "Site", "South yard");
        LegacyFormsTest.click(edit, "Submit");
        // Submitting from the editor closes it and queues the form again as SUBMITTED, without
        // sending anything yet.
        assertTrue(edit.isFinishing());
        assertEquals(OfflineFormStatus.SUBMITTED, manager("43").getOfflineForm().getStatus());
        assertTrue(server.submissions().isEmpty());
        // The queued submitter, as WorkManager runs it while online.
        assertEquals(androidx.work.ListenableWorker.Result.success(), worker().doWork());
        // The later worker run sends the mended value.
        assertEquals("South yard", server.submissions().get(0).path("values").path("site").asText());
    }

    /**
     * Form uuids in adapter order, with each item read as an OfflineForm.
     */
    private static List<String> uuids(ListView list) {
        List<String> uuids = new ArrayList<>();
        for (int i = 0; i < list.getAdapter().getCount(); i++) {
            uuids.add(((com.talsatra.android.database.OfflineForm) list.getAdapter().getItem(i)).getFormUuid());
        }
        return uuids;
    }

    /**
     * Taps a row as the ListView would, using a newly inflated view, the position and the
     * adapter's item id.
     */
    private static void click(ListView list, int position) {
        list.performItemClick(list.getAdapter().getView(position, null, list), position, list.getAdapter().getItemId(position));
    }

    /**
     * Polls the application shadow until an activity has been started; the one-element array lets
     * the lambda hand the intent out. Each call takes one intent off the queue.
     */
    private static Intent next(PendingFormsActivity screen) throws InterruptedException {
        Intent[] started = new Intent[1];
        waitFor(() -> (started[0] = shadowOf(screen.getApplication()).getNextStartedActivity()) != null);
        return started[0];
    }
}
