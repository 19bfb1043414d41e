package com.talsatra.android.ui;

import static com.talsatra.android.utils.SailActivityUtilsKt.processFormResult;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Color;
import android.location.Location;
import android.net.Uri;
import android.os.Bundle;
import android.provider.MediaStore;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;
import android.widget.Toast;

import com.talsatra.android.LocationModuleProvider;
import com.talsatra.android.R;
import com.talsatra.android.UiConfigLinks;
import com.talsatra.android.Utils;
import com.talsatra.android.background.OfflineSubmissionWorker;
import com.talsatra.android.background.events.PendingFormsChanged;
import com.talsatra.android.database.AccountDataDbProvider;
import com.talsatra.android.database.CacheControllerProvider;
import com.talsatra.android.database.OfflineFormManager;
import com.talsatra.android.dui.DefaultEnqueueMiddleware;
import com.talsatra.android.dui.ReevaluationEngine;
import com.talsatra.android.dui.ReevaluationRequest;
import com.talsatra.android.dui.SubmissionLocationMiddleware;
import com.talsatra.android.model.InlineFileUploadResponse;
import com.talsatra.android.model.forms.ButtonWidget;
import com.talsatra.android.model.forms.ComponentCreator;
import com.talsatra.android.model.forms.DynamicUserInterface;
import com.talsatra.android.model.forms.Field;
import com.talsatra.android.model.forms.MultipleFileUploadField;
import com.talsatra.android.service.FormService.ReevaluationResponse;
import com.talsatra.android.service.receivers.NetworkChangeReceiverImpl;
import com.talsatra.android.ui.tasks.SafeAsyncTask;
import com.talsatra.android.ui.tasks.SailActivityHolder;
import com.squareup.otto.Bus;
import com.torneno.suiteapi.type.TypedValue;
import com.torneno.type.TalsatraTypeLong;
import com.torneno.type.cdt.CdtModelFactory;

import java.io.File;
import java.util.Collections;
import java.util.List;
import java.util.Map;
import java.util.function.Consumer;

import javax.inject.Inject;

/**
 * Shows a form of the server's dynamic interface (extras FORM_URL, ENTRY_ID, FORM_NAME, FORM_UUID, IS_ACTION and IS_CHAINING):
 * the server's validation messages, the fields as inputs under their labels, and the buttons. Each
 * value given goes through the form's {@link ReevaluationEngine}: the server evaluates it and
 * answers the form again, the chained form, or the end of the form. A form kept on the device
 * (FORM_UUID) keeps its values and, offline, is queued to be submitted later.
 */
public class SailFormActivity extends AbstractLinkHandlingActivity implements ReevaluationEngine.ReevaluationRequestHandler {

    private static final int REQUEST_DRAW_NOTE = 78;

    @Inject
    Bus bus;
    @Inject
    AccountDataDbProvider dataProvider;
    @Inject
    CacheControllerProvider cacheControllerProvider;

    /**
     * Kept across recreation: the form as last shown, with its values, and its engine.
     */
    @BaseTalsatraActivity.ActivityPersistent
    private SailActivityHolder<SailFormActivity> holder;
    @BaseTalsatraActivity.ActivityPersistent
    private OfflineFormManager offlineFormManager;
    private UiConfigLinks links;
    private LinearLayout form;
    /** Kept too: the device's last location, which a submit before the recreated screen's next fix sends. */
    @BaseTalsatraActivity.ActivityPersistent
    private Location lastLocation;
    /** Kept too: the field a note is being drawn for, and its file, which the drawing screen's result uploads. */
    @BaseTalsatraActivity.ActivityPersistent
    private Field noteField;
    @BaseTalsatraActivity.ActivityPersistent
    private File note;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        form = setFormContent(this);
        // A recreated screen shows the kept form again; the first creation took the stored one.
        boolean created = holder == null;
        if (created) {
            DynamicUserInterface ui = formService.popStoredSAILUi((Uri) getIntent().getParcelableExtra("FORM_URL"));
            if (ui == null) {
                finish();
                return;
            }
            String formUuid = getIntent().getStringExtra("FORM_UUID");
            if (formUuid != null) {
                offlineFormManager = new OfflineFormManager(formUuid, dataProvider.get(accounts.getCurrentAccount()), session.getTypeService(),
                        analyticsService, cacheControllerProvider);
            }
            holder = new SailActivityHolder<>(this, ui);
            holder.setEngine(new ReevaluationEngine(offlineFormManager));
        } else {
            holder.attach(this);
        }
        DynamicUserInterface ui = holder.getUi();
        // The submitter's location input: its value is set from the device's location on submission.
        Object location = ui.getConfigProperty("submissionLocation");
        if (location instanceof Map) {
            Map<?, ?> input = (Map<?, ?>) location;
            if (created) {
                holder.getEngine().addEnqueueMiddleware(new SubmissionLocationMiddleware(String.valueOf(input.get("_cId")), String.valueOf(input.get("saveInto"))));
            }
            new LocationModuleProvider(getApplicationContext()).create(getLifecycle(), new LocationModule.LocationListener() {
                @Override
                public void onLocationChanged(Location location) {
                    lastLocation = location;
                }

                @Override
                public void onLocationDisabled(LocationModule.LocationListener.ErrorReason errorReason) {
                    lastLocation = null;
                }

                @Override
                public void onLocationTrackingStarted() {
                }
            }).startListening();
        }
        if (created) {
            holder.getEngine().addEnqueueMiddleware(new DefaultEnqueueMiddleware());
        }
        showForm(ui);
        holder.getEngine().registerRequestHandler(this);
    }

    /**
     * What is typed into the input in focus is kept as the form's change, as leaving it keeps it, before a
     * recreation shows the kept form again.
     */
    @Override
    public void onSaveInstanceState(Bundle outState) {
        View focus = form.findFocus();
        if (focus != null) {
            focus.clearFocus();
        }
        super.onSaveInstanceState(outState);
    }

    private void showForm(DynamicUserInterface ui) {
        holder.setUi(ui);
        links = new UiConfigLinks(CdtModelFactory.create(Utils.getIsTypedValue(ui.getUiConfig(), session.getTypeService()), session.getTypeService()));
        form.removeAllViews();
        addValidations(form, ui);
        for (ComponentCreator component : ui.getComponents()) {
            if (!(component instanceof Field)) {
                continue;
            }
            final Field field = (Field) component;
            if (field instanceof ButtonWidget) {
                addButton(form, field.getLabel(), () -> enqueue(field, new TypedValue(TalsatraTypeLong.STRING, field.getLabel())));
            } else if (field instanceof MultipleFileUploadField) {
                addButton(form, field.getLabel() + ": " + getString(R.string.draw_note), () -> drawNote(field));
            } else {
                addField(form, field, text -> {
                    TypedValue value = new TypedValue(TalsatraTypeLong.STRING, text);
                    // The kept form shows the value too: offline no server answer brings it back to a recreated screen.
                    field.updateInitialModelValue(value);
                    enqueue(field, value);
                });
            }
        }
    }

    private void enqueue(Field field, TypedValue value) {
        holder.getEngine().enqueue(field, field.getId(), Collections.singletonList(field.getSailSaveInto()), value);
    }

    /**
     * A file field's drawn note: the note screen saves it as a PNG, which is then uploaded as the
     * field's file.
     */
    private void drawNote(Field field) {
        noteField = field;
        note = new File(getCacheDir(), "note-" + System.currentTimeMillis() + ".png");
        startActivityForResult(new Intent(this, DrawNoteActivity.class).putExtra(MediaStore.EXTRA_OUTPUT, Uri.fromFile(note)), REQUEST_DRAW_NOTE);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode != REQUEST_DRAW_NOTE || resultCode != RESULT_OK) {
            return;
        }
        final Field field = noteField;
        final File file = note;
        new SafeAsyncTask<InlineFileUploadResponse>() {
            @Override
            public InlineFileUploadResponse call() {
                return formService.uploadInlineFile(file, "image/png", null, links.getUploadLink());
            }

            @Override
            protected void onSuccess(InlineFileUploadResponse uploaded) {
                enqueue(field, new TypedValue(TalsatraTypeLong.DOCUMENT, uploaded.getId()));
            }

            @Override
            protected void onException(Exception e) {
                handleServerError(e);
            }
        }.execute();
    }

    @Override
    public void performReevaluation(final List<ReevaluationRequest> currentUpdates) {
        final TypedValue uiConfig = holder.getUi().getUiConfig();
        final Uri updateLink = links.getUpdateLink();
        final String formUuid = offlineFormManager == null ? null : offlineFormManager.getOfflineFormUuid();
        new SafeAsyncTask<ReevaluationResponse>() {
            @Override
            public ReevaluationResponse call() {
                return formService.reevaluate(currentUpdates, uiConfig, formUuid, updateLink);
            }

            @Override
            protected void onSuccess(ReevaluationResponse response) {
                // The screen now showing, which a recreation may have replaced meanwhile.
                holder.getActivity().applyPendingUpdate(response);
                // Values given meanwhile go to the form the server answered; none after it ended.
                if (response.isUi()) {
                    holder.getEngine().onNormalReevaluationResponseReceived();
                } else {
                    holder.getEngine().clearOutgoingUpdates();
                }
            }

            @Override
            protected void onException(Exception e) {
                holder.getEngine().onReevaluationFailed();
                handleServerError(e);
            }
        }.execute();
    }

    @Override
    public void applyPendingUpdate(ReevaluationResponse result) {
        if (result.isUi()) {
            showForm(result.getUi());
        } else if (result.isChainedTask()) {
            if (offlineFormManager != null) {
                offlineFormManager.deleteOfflineForm();
            }
            processFormResult(result.getChainResult(), result.getChainedTaskUrl(), getIntent().getStringExtra("ENTRY_ID"), isAction(),
                    true, false, false, this);
            setResult(RESULT_OK, new Intent());
            finish();
        } else {
            if (offlineFormManager != null) {
                offlineFormManager.deleteOfflineForm();
            }
            if (isAction()) {
                showActionCompletedToast();
            }
            finishSubmitted();
        }
    }

    private void finishSubmitted() {
        setResult(RESULT_OK, new Intent().putExtra("ENTRY_ID", getIntent().getStringExtra("ENTRY_ID")).putExtra("FORM_SUBMITTED", true));
        finish();
    }

    private boolean isAction() {
        return getIntent().getBooleanExtra("IS_ACTION", false);
    }

    /**
     * The task is now the user's: the caller refreshes its list when the form closes.
     */
    @Override
    public void onFormAccepted() {
        setResult(RESULT_OK, new Intent().putExtra("ENTRY_ID", getIntent().getStringExtra("ENTRY_ID")));
    }

    @Override
    public void onPreviousButtonClicked() {
        onBackPressed();
    }

    @Override
    public boolean isCurrentlyOffline() {
        return networkReceiver.getNetworkStatus(this) != NetworkChangeReceiverImpl.NetworkStatus.ONLINE;
    }

    @Override
    public TypedValue getMostRecentLocation() {
        return lastLocation == null ? null : new TypedValue(TalsatraTypeLong.STRING, lastLocation.getLatitude() + "," + lastLocation.getLongitude());
    }

    @Override
    public void updateComponentView(String componentId, View view) {
    }

    /**
     * Offline, a form whose values the server has not refused is queued for the background
     * submitter; one with a refused value stays open.
     */
    @Override
    public void onOfflineFormSubmitActivated(boolean valid, ReevaluationEngine.SubmitListener onSubmitListener) {
        if (!valid) {
            return;
        }
        onSubmitListener.onSubmit();
        OfflineSubmissionWorker.Companion.queueOfflineSubmissionWorker();
        bus.post(new PendingFormsChanged());
        Toast.makeText(this, isAction() ? R.string.action_queued : R.string.task_queued, Toast.LENGTH_LONG).show();
        finishSubmitted();
    }

    /**
     * Titles the screen with its FORM_NAME and makes its content a scrolling list of rows; returns the list.
     */
    static LinearLayout setFormContent(Activity activity) {
        activity.setTitle(activity.getIntent().getStringExtra("FORM_NAME"));
        LinearLayout rows = new LinearLayout(activity);
        rows.setOrientation(LinearLayout.VERTICAL);
        ScrollView scroll = new ScrollView(activity);
        scroll.addView(rows);
        activity.setContentView(scroll);
        return rows;
    }

    /**
     * Adds the server's validation messages of the form ("validations"), in red.
     */
    static void addValidations(LinearLayout form, DynamicUserInterface ui) {
        Object validations = ui.getConfigProperty("validations");
        for (Object message : validations instanceof List ? (List<?>) validations : Collections.emptyList()) {
            TextView text = new TextView(form.getContext());
            text.setTextColor(Color.RED);
            text.setText(String.valueOf(message));
            form.addView(text);
        }
    }

    /**
     * Adds the field's label and an input with its value; a change (the keyboard's Done, or the
     * input losing focus) is handed to onChange.
     */
    static EditText addField(LinearLayout form, Field field, final Consumer<String> onChange) {
        TextView label = new TextView(form.getContext());
        label.setText(field.getLabel());
        form.addView(label);
        final EditText input = new EditText(form.getContext());
        Object value = field.getValue() == null ? null : field.getValue().getValue();
        final String[] given = {value == null ? "" : String.valueOf(value)};
        input.setText(given[0]);
        input.setSingleLine();
        input.setImeOptions(EditorInfo.IME_ACTION_DONE);
        input.setEnabled(!field.isDisabled() && !field.isReadOnly());
        final Runnable changed = () -> {
            String text = input.getText().toString();
            if (!text.equals(given[0])) {
                given[0] = text;
                onChange.accept(text);
            }
        };
        input.setOnEditorActionListener((view, actionId, event) -> {
            changed.run();
            return false;
        });
        input.setOnFocusChangeListener((view, hasFocus) -> {
            if (!hasFocus) {
                changed.run();
            }
        });
        form.addView(input);
        return input;
    }

    /**
     * Adds a button; a press first ends the edit of the input in focus, so its change goes first.
     */
    static void addButton(LinearLayout form, String label, final Runnable onClick) {
        Button button = new Button(form.getContext());
        button.setText(label);
        button.setOnClickListener(view -> {
            View focus = form.findFocus();
            if (focus != null) {
                focus.clearFocus();
            }
            onClick.run();
        });
        form.addView(button);
    }
}
