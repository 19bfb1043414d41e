package com.talsatra.android.ui;

import android.app.Activity;
import android.os.Bundle;
import android.view.Menu;
import android.view.MenuItem;
import android.widget.LinearLayout;

import com.talsatra.android.R;
import com.talsatra.android.background.OfflineSubmissionWorker;
import com.talsatra.android.background.events.PendingFormsChanged;
import com.talsatra.android.database.SitesTaskRepository;
import com.talsatra.android.database.OfflineFormEditManager;
import com.talsatra.android.dui.ReevaluationRequest;
import com.talsatra.android.model.forms.ButtonWidget;
import com.talsatra.android.model.forms.ComponentCreator;
import com.talsatra.android.model.forms.Field;
import com.talsatra.android.service.FormService;
import com.talsatra.android.ui.tasks.SafeAsyncTask;
import com.squareup.otto.Bus;
import com.torneno.suiteapi.type.TypedValue;
import com.torneno.type.TalsatraTypeLong;

import javax.inject.Inject;

import timber.log.Timber;

/**
 * Edits a form saved on the device (extras FORM_NAME, FORM_UUID and WAS_SAVED_TASK): shows the
 * server's validation messages kept with it (as the form screen does), its fields as inputs with
 * the values kept in it (a changed form's values merged into its new version) and its buttons,
 * whose press keeps the edit and queues the form again; on leaving it asks, through
 * {@link OfflineActivitySaveController}, whether to keep the edit or revert it.
 */
public class EditPendingFormActivity extends AbstractLinkHandlingActivity implements OfflineActivitySaveController.SaveDialogActions {

    @Inject
    Bus bus;
    @Inject
    SitesTaskRepository sitesTaskRepository;

    private static final int SAVE_ITEM = Menu.FIRST;

    private OfflineActivitySaveController saveController;
    private FormService.PendingFormUiResult pendingForm;
    private LinearLayout fields;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        fields = SailFormActivity.setFormContent(this);
        saveController = new OfflineActivitySaveController(getSupportFragmentManager(), getResources(), this);
        final String formUuid = getIntent().getStringExtra("FORM_UUID");
        new SafeAsyncTask<FormService.PendingFormUiResult>() {
            @Override
            public FormService.PendingFormUiResult call() throws Exception {
                return formService.getPendingFormUi(formUuid);
            }

            @Override
            protected void onSuccess(FormService.PendingFormUiResult result) {
                showForm(result);
            }

            @Override
            protected void onException(Exception e) {
                Timber.e(e, "Could not open the pending form %s", formUuid);
                finish();
            }
        }.execute();
    }

    private void showForm(FormService.PendingFormUiResult result) {
        pendingForm = result;
        final OfflineFormEditManager editManager = result.getOfflineFormEditManager();
        SailFormActivity.addValidations(fields, result.getCurrent());
        for (ComponentCreator component : result.getCurrent().getComponents()) {
            if (component instanceof ButtonWidget) {
                final Field button = (Field) component;
                // A press is kept with the edit, which takes the place of the last submission: the
                // form waits again for the background submitter.
                SailFormActivity.addButton(fields, button.getLabel(), () -> {
                    keep(editManager, button, button.getLabel());
                    editManager.submitOfflineForm();
                    OfflineSubmissionWorker.Companion.queueOfflineSubmissionWorker();
                    bus.post(new PendingFormsChanged());
                    finish();
                });
            } else if (component instanceof Field) {
                final Field field = (Field) component;
                SailFormActivity.addField(fields, field, text -> keep(editManager, field, text));
            }
        }
        invalidateOptionsMenu();
    }

    /**
     * Keeps a change as the form's next request, as the form screen keeps it offline.
     */
    private static void keep(OfflineFormEditManager editManager, Field field, String text) {
        editManager.createReevaluationRequest(new ReevaluationRequest(null, null,
                (long) editManager.getNextReevaluationIndex(), field.getId(), field.getSailSaveInto(),
                new TypedValue(TalsatraTypeLong.STRING, text), null, ReevaluationRequest.State.SET, null, null, false));
    }

    /**
     * A saved task offers Save and Close.
     */
    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        if (pendingForm != null && wasSavedTask()) {
            menu.add(Menu.NONE, SAVE_ITEM, Menu.NONE, R.string.save_and_close);
        }
        return super.onCreateOptionsMenu(menu);
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        if (item.getItemId() == SAVE_ITEM) {
            saveController.showSaveOfflineFormDialog();
            return true;
        }
        return super.onOptionsItemSelected(item);
    }

    /**
     * Leaving a saved task asks whether to save or discard the edit; leaving any other pending
     * form reverts the edit, and the form waits as it was.
     */
    @Override
    public void onBackPressed() {
        if (pendingForm == null) {
            super.onBackPressed();
        } else if (wasSavedTask()) {
            saveController.showGoBackDialog();
        } else {
            discardChanges(this);
        }
    }

    private boolean wasSavedTask() {
        return getIntent().getBooleanExtra("WAS_SAVED_TASK", false);
    }

    /**
     * Keeps the edit: the form stays saved on the device.
     */
    @Override
    public void saveChanges(Activity activity) {
        pendingForm.getOfflineFormEditManager().saveOfflineForm();
        bus.post(new PendingFormsChanged());
        finish();
    }

    /**
     * Reverts the edit to the form as it was last kept.
     */
    @Override
    public void discardChanges(Activity activity) {
        pendingForm.getOfflineFormEditManager().revertChanges();
        bus.post(new PendingFormsChanged());
        finish();
    }
}
