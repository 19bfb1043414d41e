/*
 * onCreate takes the form stored under the FORM_URL extra and closes at once if there is none. It
 * then adds a red message line, one input per field and one button per button entry. Typing writes
 * into that form object, and a button press runs submit. submit sends the form on a SafeAsyncTask
 * and, on success, sets the screen's result and closes it.
 */
package com.talsatra.android.ui;

import static com.talsatra.android.utils.SailActivityUtilsKt.processFormResult;

import android.content.Intent;
import android.graphics.Color;
import android.net.Uri;
import android.os.Bundle;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.talsatra.android.model.LabelValue;
import com.talsatra.android.model.forms.Field;
import com.talsatra.android.model.forms.TaskForm;
import com.talsatra.android.service.FormService.FormResult;
import com.talsatra.android.service.FormSubmissionException;
import com.talsatra.android.ui.tasks.SafeAsyncTask;
import com.torneno.suiteapi.type.TypedValue;
import com.torneno.type.TalsatraTypeLong;
import com.google.common.io.ByteStreams;

import java.io.IOException;
import java.nio.charset.StandardCharsets;

/**
 * Shows a legacy mobile form (extras FORM_URL, ENTRY_ID, FORM_NAME, IS_ACTION, IS_CHAINING and USE_REACT):
 * its fields as inputs under their labels and its buttons. A button submits the values with
 * itself; the server answers the next form of the chain, refuses the values with its messages
 * (shown above the fields), or ends the form (FORM_SUBMITTED).
 */
public class LegacyMobileFormActivity extends AbstractLinkHandlingActivity {

    private TaskForm taskForm;
    private LinearLayout form;
    private TextView messages;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        form = SailFormActivity.setFormContent(this);
        // Looked up by the FORM_URL extra; with no stored form there is nothing to show, so the
        // screen closes before any field is added.
        taskForm = formService.popStoredLegacyForm(formUrl());
        if (taskForm == null) {
            finish();
            return;
        }
        // Added before the fields, so server messages appear above them; it starts empty.
        messages = new TextView(this);
        messages.setTextColor(Color.RED);
        form.addView(messages);
        for (final Field field : taskForm.getFields()) {
            // Each text change replaces the field's initial model value with a STRING TypedValue
            // of the text, which is what submitTaskForm later sends.
            SailFormActivity.addField(form, field, text -> field.updateInitialModelValue(new TypedValue(TalsatraTypeLong.STRING, text)));
        }
        for (final LabelValue button : taskForm.getButtons()) {
            SailFormActivity.addButton(form, button.getLabel(), () -> submit(button));
        }
    }

    private Uri formUrl() {
        return getIntent().getParcelableExtra("FORM_URL");
    }

    private void submit(final LabelValue button) {
        final String entryId = getIntent().getStringExtra("ENTRY_ID");
        final boolean isAction = getIntent().getBooleanExtra("IS_ACTION", false);
        new SafeAsyncTask<FormResult>() {
            @Override
            public FormResult call() {
                // Runs off the main thread; false and the session's current valid feeds go with
                // the form, the button and the entry id.
                return formService.submitTaskForm(formUrl(), taskForm, button, entryId, false, session.getValidFeeds());
            }

            @Override
            protected void onSuccess(FormResult result) {
                // LEGACY_TASK means another legacy form follows: processFormResult opens it with
                // this form's URL and entry id, and this screen reports RESULT_OK with no extras.
                if (result == FormResult.LEGACY_TASK) {
                    processFormResult(result, formUrl(), entryId, isAction, true, false,
                            getIntent().getBooleanExtra("USE_REACT", false), LegacyMobileFormActivity.this);
                    setResult(RESULT_OK, new Intent());
                } else {
                    if (isAction) {
                        showActionCompletedToast();
                    }
                    // Any other result ends the chain; the caller gets the entry id with
                    // FORM_SUBMITTED set to true.
                    setResult(RESULT_OK, new Intent().putExtra("ENTRY_ID", entryId).putExtra("FORM_SUBMITTED", true));
                }
                finish();
            }

            @Override
            protected void onException(Exception e) {
                // Only a FormSubmissionException carries the refusal text, and its body is read
                // whole as UTF-8. Other failures, and a body that cannot be read, go to
                // handleServerError.
                if (!(e instanceof FormSubmissionException)) {
                    handleServerError(e);
                    return;
                }
                try {
                    messages.setText(new String(ByteStreams.toByteArray(((FormSubmissionException) e).getBody()), StandardCharsets.UTF_8));
                } catch (IOException unreadable) {
                    handleServerError(unreadable);
                }
            }
        }.execute();
    }
}
