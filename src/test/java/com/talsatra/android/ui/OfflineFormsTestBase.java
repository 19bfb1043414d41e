package com.talsatra.android.ui;


import androidx.work.Data;
import androidx.work.WorkerParameters;

import com.talsatra.android.TalsatraApplication;
import com.talsatra.android.background.OfflineSubmissionWorker;
import com.talsatra.android.background.PendingFormSubmitter;
import com.talsatra.android.database.AccountDataDb;
import com.talsatra.android.database.OfflineFormManager;
import com.talsatra.android.database.OfflineFormTable;
import com.talsatra.android.dui.ReevaluationRequest;
import com.talsatra.android.react.modules.ReactReevaluationRequest;
import com.torneno.suiteapi.type.TypedValue;

import java.util.Collections;
import java.util.UUID;

import org.robolectric.RuntimeEnvironment;

/**
 * Keeps the stand-in server's task forms on the device as the app does (FormService's offline
 * path), fills them in as the form screens do (save requests through OfflineFormManager) and
 * queues them for submission.
 */
abstract class OfflineFormsTestBase extends FormsTestBase {

    TalsatraApplication app() {
        return (TalsatraApplication) RuntimeEnvironment.getApplication();
    }

    /**
     * Fetches the task's form to be kept offline, as a React form or a SAIL form.
     */
    OfflineFormManager storeTask(String taskId, boolean modern) {
        home.preferences.setModernStaticOfflineEnabled(modern);
        forms.retrieveAndStoreOfflineTaskForm(form("tasks/" + taskId), taskId);
        return manager(taskId);
    }

    OfflineFormManager manager(String uuid) {
        return new OfflineFormManager(uuid, accountData(), home.session.getTypeService(), home.analyticsService, home.cacheControllerProvider);
    }

    AccountDataDb accountData() {
        return home.accountDataProvider.get(home.accounts.getCurrentAccount());
    }

    /**
     * The value the person gave a field: a React save request, or a SAIL one for a SAIL form.
     */
    void answer(OfflineFormManager form, String field, String value) {
        long index = form.getNextReevaluationIndex();
        if (form.getOfflineForm().getUiType() == com.talsatra.android.database.OfflineForm.UiType.MODERN_STATIC_FORM) {
            form.createReevaluationRequest(new ReactReevaluationRequest(form.getOfflineFormUuid(), index, field,
                    "{\"_cId\":\"" + field + "\",\"value\":\"" + value + "\",\"saveInto\":[\"" + field + "\"]}",
                    ReevaluationRequest.State.SET, null, null));
        } else {
            form.createReevaluationRequest(new ReevaluationRequest(null, form.getOfflineFormUuid(), index, field, field,
                    new TypedValue(3L, value), null, ReevaluationRequest.State.SET, null, null, false));
        }
    }

    /**
     * Fills in the form, presses Submit and queues it, as the form screen does offline.
     */
    OfflineFormManager queue(String taskId, boolean modern, String... fieldsAndValues) {
        OfflineFormManager form = storeTask(taskId, modern);
        for (int i = 0; i < fieldsAndValues.length; i += 2) {
            answer(form, fieldsAndValues[i], fieldsAndValues[i + 1]);
        }
        answer(form, "submit", "Submit");
        form.submitOfflineForm();
        return form;
    }

    OfflineFormTable table() {
        return new OfflineFormTable(accountData());
    }

    /**
     * The background worker as WorkManager makes it, its fields injected by the app's component.
     */
    OfflineSubmissionWorker worker() {
        return new OfflineSubmissionWorker(app(), new WorkerParameters(UUID.randomUUID(), Data.EMPTY, Collections.emptyList(),
                new WorkerParameters.RuntimeExtras(), 0, Runnable::run, null, null, null, null));
    }

    PendingFormSubmitter submitter() {
        OfflineSubmissionWorker worker = worker();
        TalsatraApplication.applicationComponent.inject(worker);
        return worker.submitter;
    }

    /**
     * Runs the main looper until the condition holds: the screens' loads and dialogs run on
     * background threads and post back to it.
     */
    static void waitFor(java.util.function.BooleanSupplier condition) throws InterruptedException {
        boolean holds = condition.getAsBoolean();
        for (int i = 0; i < 500 && !holds; i++) {
            org.robolectric.Shadows.shadowOf(android.os.Looper.getMainLooper()).idle();
            Thread.sleep(10);
            holds = condition.getAsBoolean();
        }
        org.junit.Assert.assertTrue(holds);
    }

    /**
     * Clicks a button of the dialog the screen shows.
     */
    static void clickDialog(androidx.fragment.app.FragmentActivity screen, int button) throws InterruptedException {
        waitFor(() -> screen.getSupportFragmentManager().findFragmentByTag("genericDialogFragmentTag") != null);
        androidx.fragment.app.DialogFragment dialog = (androidx.fragment.app.DialogFragment)
                screen.getSupportFragmentManager().findFragmentByTag("genericDialogFragmentTag");
        ((androidx.appcompat.app.AlertDialog) dialog.getDialog()).getButton(button).performClick();
        org.robolectric.Shadows.shadowOf(android.os.Looper.getMainLooper()).idle();
    }

    String message(androidx.fragment.app.FragmentActivity screen) throws InterruptedException {
        waitFor(() -> screen.getSupportFragmentManager().findFragmentByTag("genericDialogFragmentTag") != null);
        android.app.Dialog dialog = ((androidx.fragment.app.DialogFragment)
                screen.getSupportFragmentManager().findFragmentByTag("genericDialogFragmentTag")).getDialog();
        return ((android.widget.TextView) dialog.findViewById(android.R.id.message)).getText().toString();
    }
}
