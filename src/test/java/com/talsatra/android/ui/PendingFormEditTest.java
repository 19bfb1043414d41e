/*
 * Builds forms with the base helpers (storeTask, answer, queue) and checks them through the task
 * repository, FormService's pending-form UI, OfflineFormEditManager and the submitter. The last
 * test drives EditPendingFormActivity through its views, menu and dialogs. The request helper
 * builds legacy save requests, values reads their stored values in order, and fields flattens
 * label values into "Label: value" strings.
 */
package com.talsatra.android.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.DialogInterface;
import android.content.Intent;
import android.view.Menu;

import com.talsatra.android.R;
import com.talsatra.android.database.OfflineForm.OfflineFormStatus;
import com.talsatra.android.database.OfflineFormEditManager;
import com.talsatra.android.database.OfflineFormManager;
import com.talsatra.android.dui.ReevaluationRequest;
import com.talsatra.android.model.LabelValue;
import com.talsatra.android.react.modules.ReactReevaluationRequest;
import com.talsatra.android.service.FormService.PendingFormUiResult;
import com.talsatra.android.ui.viewmodels.SitesTaskListViewModel.NavigationEvent.OpenPendingForm;
import com.torneno.suiteapi.type.TypedValue;

import java.util.ArrayList;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/**
 * Resuming a saved task form, editing a pending form and keeping or reverting the edit, restoring
 * a form from its backup, a changed legacy form's values merged into its new version, and the
 * legacy form screen's inputs with its save and go-back dialogs.
 */
@RunWith(RobolectricTestRunner.class)
public class PendingFormEditTest extends OfflineFormsTestBase {

    @Test
    public void aSavedTaskFormResumesOnlyWhileItIsSaved() {
        // Task 43 is kept as a React form and only saved, while task 42 is queued; that difference
        // decides what the fetches return.
        OfflineFormManager saved = storeTask("43", true);
        answer(saved, "site", "North yard");
        saved.saveOfflineForm();
        queue("42", true, "name", "Ana");

        // The first fetch of a saved task returns its form and the UUID of the backup made for it.
        OpenPendingForm open = home.sitesTaskRepository.fetchSavedFormTask("43").blockingGet();
        assertEquals("43", open.getOfflineForm().getFormUuid());
        assertEquals("43-BACKUP", open.getBackupFormUuid());
        // After one fetch, the same task no longer returns a form.
        assertNull(home.sitesTaskRepository.fetchSavedFormTask("43").blockingGet().getOfflineForm());
        // A queued, submitted task is not offered as a saved form.
        assertNull(home.sitesTaskRepository.fetchSavedFormTask("42").blockingGet().getOfflineForm());
    }

    @Test
    public void editsAreKeptOrRevertedAndABackupRestoresTheForm() throws Exception {
        OfflineFormManager legacy = storeTask("43", false);
        answer(legacy, "site", "North yard");
        legacy.saveOfflineForm();

        // With the form unchanged on the server, opening it for editing reports no conflict.
        PendingFormUiResult edit = forms.getPendingFormUi("43");
        assertFalse(edit.isFormConflict());
        assertTrue(fields(edit.getCurrent().getLabelValueTable(null).getLabelValues()).contains("Site: North yard"));
        OfflineFormEditManager editor = edit.getOfflineFormEditManager();
        int next = editor.getNextReevaluationIndex();
        editor.createReevaluationRequest(request(next, "notes", "Gate"));
        // Updating with the same index replaces "Gate" with "Gate 2" instead of adding a request.
        editor.updateReevaluationRequest(request(next, "notes", "Gate 2"));
        // Each new request gets its own index, so an update changes that request only.
        int second = editor.getNextReevaluationIndex();
        editor.createReevaluationRequest(request(second, "weather", "Rain"));
        editor.updateReevaluationRequest(request(second, "weather", "Sun"));
        // Saving the editor writes its requests into the original form, so the legacy manager
        // reads all three values in order.
        editor.saveOfflineForm();
        assertEquals(List.of("North yard", "Gate 2", "Sun"), values(legacy.getPendingReevaluationRequests()));

        OfflineFormEditManager reverted = forms.getPendingFormUi("43").getOfflineFormEditManager();
        reverted.createReevaluationRequest(request(reverted.getNextReevaluationIndex(), "site", "South yard"));
        // Reverting discards the unsaved "South yard" request and leaves the saved values
        // unchanged.
        reverted.revertChanges();
        assertEquals(List.of("North yard", "Gate 2", "Sun"), values(legacy.getPendingReevaluationRequests()));

        OfflineFormManager react = storeTask("42", true);
        answer(react, "name", "Ana");
        react.saveOfflineForm();
        // The backup copies the form's state at this point: only the first name value.
        String backup = forms.createReactBackupPendingForm("42");
        answer(react, "name", "Bo");
        // Restoring drops the answer made after the backup and returns the form to SAVED.
        forms.restoreFromBackup(backup, "42");
        List<ReevaluationRequest> restored = react.getReevaluationRequests();
        assertEquals(1, restored.size());
        assertTrue(((ReactReevaluationRequest) restored.get(0)).getReactValue().contains("Ana"));
        assertEquals(OfflineFormStatus.SAVED, react.getOfflineForm().getStatus());
        // The backup form no longer exists after it has been restored from.
        assertNull(manager(backup).getOfflineForm());
    }

    @Test
    public void aChangedLegacyFormGetsItsValuesInTheNewVersion() throws Exception {
        queue("43", false, "site", "North yard");
        // Adding a field to the server's inspection form makes the queued submission fail with
        // FORM_CHANGED instead of being sent.
        server.addField("inspection", "weather", "Weather");
        submitter().submitPendingForms(app());
        assertEquals(OfflineFormStatus.FORM_CHANGED, manager("43").getOfflineForm().getStatus());

        PendingFormUiResult merged = forms.getPendingFormUi("43");
        // The edit UI flags the conflict and shows the old value next to the new, still empty
        // field.
        assertTrue(merged.isFormConflict());
        List<String> fields = fields(merged.getCurrent().getLabelValueTable(null).getLabelValues());
        assertTrue(fields.toString(), fields.contains("Site: North yard") && fields.contains("Weather: "));
        OfflineFormEditManager editor = merged.getOfflineFormEditManager();
        editor.createReevaluationRequest(request(editor.getNextReevaluationIndex(), "submit", "Submit"));
        // Submitting from the editor queues the merged form again for the submitter.
        editor.submitOfflineForm();

        assertTrue(submitter().submitPendingForms(app()));
        assertEquals("North yard", server.submissions().get(0).path("values").path("site").asText());
        // After a successful submission, the form's row is removed.
        assertNull(manager("43").getOfflineForm());
    }

    @Test
    public void aSavedTaskAsksToSaveOrDiscardOnLeaving() throws Exception {
        OfflineFormManager saved = storeTask("43", false);
        answer(saved, "site", "North yard");
        saved.saveOfflineForm();

        EditPendingFormActivity screen = open();
        // Leaving a saved task asks whether to save; the negative button closes without changing
        // it.
        screen.onBackPressed();
        assertEquals(screen.getString(R.string.task_close_dialog_message), message(screen));
        clickDialog(screen, DialogInterface.BUTTON_NEGATIVE);
        assertTrue(screen.isFinishing());
        assertEquals(OfflineFormStatus.SAVED, saved.getOfflineForm().getStatus());

        screen = open();
        // The fields are inputs with the kept values; a change is kept with the edit.
        android.view.ViewGroup form = (android.view.ViewGroup) ((android.view.ViewGroup) ((android.view.ViewGroup) screen.findViewById(android.R.id.content)).getChildAt(0)).getChildAt(0);
        // Child 1 holds the kept site value and child 3 is the notes input in the form's view
        // tree.
        assertEquals("North yard", ((android.widget.EditText) form.getChildAt(1)).getText().toString());
        android.widget.EditText notes = (android.widget.EditText) form.getChildAt(3);
        notes.setText("Gate");
        // The done action commits the typed text to the edit, like leaving the field would.
        notes.onEditorAction(android.view.inputmethod.EditorInfo.IME_ACTION_DONE);
        // The first menu item opens the save dialog; its positive button keeps the edit and
        // finishes the screen.
        assertTrue(shadowOf(screen).clickMenuItem(Menu.FIRST));
        assertEquals(screen.getString(R.string.offline_save_dialog_message), message(screen));
        clickDialog(screen, DialogInterface.BUTTON_POSITIVE);
        assertTrue(screen.isFinishing());
        assertEquals(List.of("North yard", "Gate"), values(saved.getPendingReevaluationRequests()));
    }

    /**
     * The legacy form screen as the pending-forms list or the task list opens a saved task.
     */
    private EditPendingFormActivity open() throws InterruptedException {
        Intent intent = new Intent(app(), EditPendingFormActivity.class)
                .putExtra("FORM_NAME", "Site inspection").putExtra("FORM_UUID", "43").putExtra("WAS_SAVED_TASK", true);
        // setup runs the activity through create, start and resume, so its fields start loading.
        EditPendingFormActivity screen = Robolectric.buildActivity(EditPendingFormActivity.class, intent).setup().get();
        android.view.ViewGroup fields = (android.view.ViewGroup) ((android.view.ViewGroup) screen.findViewById(android.R.id.content)).getChildAt(0);
        // Fields load on background threads, so the main looper is run until the form container
        // has children.
        waitFor(() -> ((android.view.ViewGroup) fields.getChildAt(0)).getChildCount() > 0);
        return screen;
    }

    /**
     * Uses the field name for both name arguments and wraps the value the same way answer does for
     * SAIL forms.
     */
    private static ReevaluationRequest request(int index, String field, String value) {
        return new ReevaluationRequest(null, null, (long) index, field, field, new TypedValue(3L, value), null,
                ReevaluationRequest.State.SET, null, null, false);
    }

    private static List<String> values(List<ReevaluationRequest> requests) {
        List<String> values = new ArrayList<>();
        for (ReevaluationRequest request : requests) {
            // String.valueOf turns a missing value into "null" instead of throwing.
            values.add(String.valueOf(request.getValue().getValue()));
        }
        return values;
    }

    private static List<String> fields(List<LabelValue> labelValues) {
        List<String> fields = new ArrayList<>();
        for (LabelValue field : labelValues) {
            // A null value prints as empty, so an unanswered field reads like "Weather: ".
            fields.add(field.getLabel() + ": " + (field.getValue() == null ? "" : field.getValue()));
        }
        return fields;
    }
}
