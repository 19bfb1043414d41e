package com.talsatra.android.ui;

import android.app.Activity;
import android.os.Bundle;
import android.view.Menu;
import android.view.MenuItem;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import com.talsatra.android.R;
import com.talsatra.android.background.events.PendingFormsChanged;
import com.talsatra.android.database.SitesTaskRepository;
import com.talsatra.android.model.LabelValue;
import com.talsatra.android.service.FormService;
import com.talsatra.android.ui.tasks.SafeAsyncTask;
import com.squareup.otto.Bus;

import javax.inject.Inject;

import timber.log.Timber;

/**
 * Edits a form saved on the device (extras FORM_NAME, FORM_UUID and WAS_SAVED_TASK): shows its
 * fields with the values kept in it (a changed form's values merged into its new version), and
 * on leaving asks, through {@link OfflineActivitySaveController}, whether to keep the edit or
 * revert it.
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
        setTitle(getIntent().getStringExtra("FORM_NAME"));
        fields = new LinearLayout(this);
        fields.setOrientation(LinearLayout.VERTICAL);
        ScrollView scroll = new ScrollView(this);
        scroll.addView(fields);
        setContentView(scroll);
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
        for (LabelValue field : result.getCurrent().getLabelValueTable(null).getLabelValues()) {
            TextView row = new TextView(this);
            row.setText(field.getLabel() + ": " + (field.getValue() == null ? "" : field.getValue()));
            fields.addView(row);
        }
        invalidateOptionsMenu();
    }

    /**
     * A saved task offers Save and Close.
     */
    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        if (wasSavedTask()) {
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
