/*
 * Queues offline forms, sets how the server will answer each one, then runs the submitter through
 * the worker's doWork or through submitPendingForms directly. The assertions check each form's
 * stored status, what the server recorded, the bus events, the failure notification and the work
 * scheduled on a connectivity change. The submittable-forms query is also checked for its order
 * and for which forms it leaves out.
 */
package com.talsatra.android.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Notification;
import android.app.NotificationManager;
import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.os.Looper;

import android.net.Uri;

import androidx.work.ListenableWorker;
import androidx.work.WorkManager;

import com.talsatra.android.background.events.PendingFormsChanged;
import com.talsatra.android.database.OfflineForm;
import com.talsatra.android.database.OfflineForm.OfflineFormStatus;
import com.talsatra.android.database.OfflineFormManager;
import com.talsatra.android.dui.ReevaluationRequest;
import com.talsatra.android.react.modules.ReactReevaluationRequest;
import com.fasterxml.jackson.databind.JsonNode;
import com.fasterxml.jackson.databind.ObjectMapper;
import com.squareup.otto.Subscribe;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/**
 * Submitting the queued forms in the background against the stand-in server: the worker, each
 * outcome's status, the error codes that delete a form, and which forms are submittable.
 */
@RunWith(RobolectricTestRunner.class)
public class PendingFormSubmitterTest extends OfflineFormsTestBase {
    /**
     * Holds every PendingFormsChanged the bus delivers to this instance; it stays empty unless a
     * test registers it on home.bus.
     */
    private final List<PendingFormsChanged> changes = new ArrayList<>();

    @Subscribe
    public void onPendingFormsChanged(PendingFormsChanged event) {
        changes.add(event);
    }

    @Test
    public void theWorkerSubmitsQueuedFormsAndNotifiesOfFailures() throws Exception {
        queue("41", false, "decision", "Yes");
        queue("43", true);
        // Registering after queueing means changes only holds events from the worker run that
        // follows.
        home.bus.register(this);

        // Form 43 is left in VALIDATION_FAILED, so the worker asks for a retry;
        // PendingFormsScreenTest shows the same worker returning success once nothing is left
        // failing.
        assertEquals(ListenableWorker.Result.retry(), worker().doWork());
        // Runs whatever the worker posted to the main looper, such as bus events, before the
        // checks below read them.
        shadowOf(Looper.getMainLooper()).idle();

        // A form the server accepted is removed from the table, so its manager finds no form.
        assertNull(manager("41").getOfflineForm());
        assertEquals("Yes", server.submissions().get(0).path("values").path("decision").asText());
        assertEquals(OfflineFormStatus.VALIDATION_FAILED, manager("43").getOfflineForm().getStatus());
        assertFalse(changes.isEmpty());
        // The failure notification has id 1, and its content intent must open
        // PendingFormsActivity.
        Notification failure = shadowOf((NotificationManager) app().getSystemService(Context.NOTIFICATION_SERVICE)).getNotification(1);
        assertEquals(PendingFormsActivity.class.getName(),
                shadowOf(failure.contentIntent).getSavedIntent().getComponent().getClassName());
        // Since Android 12 a PendingIntent must state whether it is mutable; this one must be
        // immutable.
        assertTrue(shadowOf(failure.contentIntent).isImmutable());

        // A connectivity broadcast must enqueue the unique work "BackgroundOfflineSubmitter";
        // cancelling it afterwards keeps it from running during other tests.
        app().sendBroadcast(new Intent(ConnectivityManager.CONNECTIVITY_ACTION));
        shadowOf(Looper.getMainLooper()).idle();
        assertFalse(WorkManager.getInstance(app()).getWorkInfosForUniqueWork("BackgroundOfflineSubmitter").get().isEmpty());
        WorkManager.getInstance(app()).cancelAllWork();
    }

    @Test
    public void eachOutcomeGetsItsStatusAndErrorsNeedingNoActionDeleteTheForm() throws Exception {
        queue("42", true, "name", "Ana");
        // The server's "welcome" form gains an Age field after 42 was queued, which marks 42
        // FORM_CHANGED.
        server.addField("welcome", "age", "Age");
        queue("41", false, "decision", "Yes");
        // Task 41 is given back, so the server refuses its submission; the refusal's code
        // APNX-1-4105-001 is kept as the submission error.
        server.giveBackTask("41");
        queue("43", true, "site", "North yard");
        // Task 43 is already completed on the server; this error needs no action, so the form is
        // deleted instead of kept.
        server.completeTask("43");

        // False because some forms did not go through; the last test gets true when both
        // submittable forms reach the server.
        assertFalse(submitter().submitPendingForms(app()));

        assertEquals(OfflineFormStatus.FORM_CHANGED, manager("42").getOfflineForm().getStatus());
        OfflineForm givenBack = manager("41").getOfflineForm();
        assertEquals(OfflineFormStatus.VALIDATION_FAILED, givenBack.getStatus());
        assertTrue(givenBack.getSubmissionError().contains("APNX-1-4105-001"));
        assertNull(manager("43").getOfflineForm());
        // None of the three bodies is recorded as a submission.
        assertTrue(server.submissions().isEmpty());
    }

    @Test
    public void aRefusedUploadKeepsTheFormWithTheFileError() throws Exception {
        OfflineFormManager form = storeTask("42", true);
        // An .exe file, combined with validateExtension true in the upload link below, is the
        // upload the server refuses.
        File photo = File.createTempFile("photo", ".exe");
        String upload = "";
        // Keeps the href of the last link in the stored UiConfig whose rel is "upload"; if there
        // is none, upload stays empty.
        for (JsonNode link : new ObjectMapper().readTree(form.getOfflineForm().getOriginalUiConfigJson()).path("links")) {
            upload = link.path("rel").asText().equals("upload") ? link.path("href").asText() : upload;
        }
        // The upload state lists the temp file for component "photo" under client uuid c1, with a
        // blocking request, against that upload link.
        form.persistFileUploadState("{\"photo\":{\"isSingleFileUpload\":true,\"uploadLink\":{\"baseURL\":\"" + upload
                + "\",\"validateExtension\":true},\"fileMetadataValue\":[{\"clientUuid\":\"c1\",\"fileName\":\"" + photo.getName()
                + "\",\"uri\":\"" + Uri.fromFile(photo) + "\",\"hasBlockingRequest\":true}]}}");
        // A reevaluation request sets "photo" to the file with uuid c1, so submitting must upload
        // it first.
        form.createReevaluationRequest(new ReactReevaluationRequest("42", 0L, "photo",
                "{\"_cId\":\"photo\",\"uuid\":\"c1\",\"saveInto\":[\"photo\"]}", ReevaluationRequest.State.SET, null, null));
        answer(form, "submit", "Submit");
        // storeTask only stored the form; submitOfflineForm is what queues it for the submitter.
        form.submitOfflineForm();

        assertFalse(submitter().submitPendingForms(app()));

        assertEquals(OfflineFormStatus.FILE_UPLOAD_FAILED, form.getOfflineForm().getStatus());
        // The upload state still names the photo after the failure.
        assertTrue(form.getFileUploadState().contains(photo.getName()));
    }

    @Test
    public void aFormTheServerCannotBeReachedForWaitsForTheNextRun() throws Exception {
        queue("42", true, "name", "Ana");
        // With the server stopped, the request cannot connect.
        server.stop();

        assertFalse(submitter().submitPendingForms(app()));

        assertEquals(OfflineFormStatus.REQUEST_FAILED, manager("42").getOfflineForm().getStatus());
        // A REQUEST_FAILED form stays submittable, so the next run picks it up again.
        assertEquals("42", table().getSubmittablePendingForms().get(0).getFormUuid());
    }

    @Test
    public void queuedAndFailedFormsAreSubmittedOldestFirstNotBackupsOrFormsBeingEdited() throws Exception {
        queue("43", true, "site", "North yard");
        // The pause gives 43 an earlier timestamp than 41, so oldest-first order is 43 then 41.
        Thread.sleep(5);
        queue("41", false, "decision", "Yes").updateFormStatus(OfflineFormStatus.REQUEST_FAILED);
        OfflineFormManager edited = queue("42", true, "name", "Ana");
        edited.updateFormStatus(OfflineFormStatus.REQUEST_FAILED);
        // Making a React backup of 42 puts 42 into EDITING_SUBMITTED_FORM; the backup copy keeps
        // REQUEST_FAILED. Neither copy is submittable.
        String backup = forms.createReactBackupPendingForm("42");

        List<String> submittable = new ArrayList<>();
        for (OfflineForm form : table().getSubmittablePendingForms()) {
            submittable.add(form.getFormUuid());
        }
        assertEquals(List.of("43", "41"), submittable);

        assertTrue(submitter().submitPendingForms(app()));
        // Two bodies, one for 43 and one for 41; neither copy of 42 is sent.
        assertEquals(2, server.submissions().size());
        assertEquals(OfflineFormStatus.EDITING_SUBMITTED_FORM, edited.getOfflineForm().getStatus());
        assertEquals(OfflineFormStatus.REQUEST_FAILED, manager(backup).getOfflineForm().getStatus());
    }
}
