/*
 * Opens the native form screens the way the app does. A FormService result goes to
 * SailActivityUtilsKt's process functions with home as the starting activity, and open takes the
 * started intent and builds the screen from it. The helpers find rows by their text inside the
 * form's container: texts lists every row's text, button takes the row with a given text, input
 * takes the row after a label, and type fills an input and presses Done. Tests wait on server
 * round trips with waitFor, read submissions and documents from the server, and check the screen's
 * result intent. The offline test removes the active network, then runs the background worker once
 * it is back.
 */
package com.talsatra.android.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.location.Location;
import android.location.LocationManager;
import android.net.ConnectivityManager;
import android.net.Uri;
import android.provider.MediaStore;
import android.view.ViewGroup;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.TextView;

import com.talsatra.android.StartApp;
import com.talsatra.android.database.OfflineForm.OfflineFormStatus;
import com.talsatra.android.service.FormService.ActionFormRetrievalResult;
import com.talsatra.android.utils.SailActivityUtilsKt;

import java.io.File;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowActivity.IntentForResult;

/**
 * The native form screens as the app opens them (a form result handed to the form launchers),
 * against the stand-in server: SailFormActivity with its reevaluation engine (SUBMIT with the
 * submitter's location, ACCEPT, offline queueing, a drawn note as a file field) and
 * LegacyMobileFormActivity for a server without SAIL.
 */
@RunWith(RobolectricTestRunner.class)
public class LegacyFormsTest extends OfflineFormsTestBase {

    @Test
    public void aDynamicFormReevaluatesAChangeAndSubmitsWithTheLocationIntoItsChainedForm() throws Exception {
        startExpenseWithLocation();
        SailFormActivity screen = open(home, SailFormActivity.class);
        // Rows alternate label and input, with an empty input giving an empty string, and end with
        // the buttons.
        assertEquals(List.of("Amount", "", "Purpose", "", "Submit"), texts(screen));
        Location here = new Location(LocationManager.GPS_PROVIDER);
        here.setLatitude(48.85);
        here.setLongitude(2.35);
        // A simulated GPS fix that the submission reports as "48.85,2.35".
        shadowOf(app().getSystemService(LocationManager.class)).simulateLocation(here);

        // The returned reference is the original input, so a different view under the same label
        // shows that the form was rebuilt.
        EditText amount = type(screen, "Amount", "12");
        // The server's answer shows the form again, with the value it took.
        waitFor(() -> input(screen, "Amount") != amount);
        assertEquals("12", input(screen, "Amount").getText().toString());

        click(screen, "Submit");
        waitFor(screen::isFinishing);
        assertEquals("12", server.submissions().get(0).path("values").path("amount").asText());
        assertEquals("48.85,2.35", server.submissions().get(0).path("values").path("location").asText());
        assertEquals(Activity.RESULT_OK, shadowOf(screen).getResultCode());
        // Submitting also starts the chained form with request code 77; its first row is Decision.
        assertEquals("Decision", texts(open(screen, SailFormActivity.class)).get(0));
    }

    @Test
    public void aTaskFormIsAcceptedThenShowsTheServersValidationMessagesUntilItIsSubmitted() throws Exception {
        // Quick form for task 43, processed with home as the starting screen; the four flags are
        // false here.
        SailActivityUtilsKt.processFormResult(forms.getQuickTaskForm(form("tasks/43"), false), form("tasks/43"), "43", false, false, false, false, home);
        SailFormActivity screen = open(home, SailFormActivity.class);
        assertEquals(List.of("Site", "", "Notes", "", "Accept", "Submit"), texts(screen));

        click(screen, "Accept");
        // The Accept button disappears once the server has accepted the task. The screen sets
        // RESULT_OK and stays open for the submit.
        waitFor(() -> !texts(screen).contains("Accept"));
        assertEquals("accepted", server.taskStatus("43"));
        assertEquals(Activity.RESULT_OK, shadowOf(screen).getResultCode());

        submitsOnceTheRequiredSiteIsGiven(screen);
    }

    @Test
    public void anActionKeptOnTheDeviceAndFilledInOfflineShowsItsValueWhenRecreatedAndIsQueuedForTheBackgroundSubmitter() throws Exception {
        // The native form of an action whose form shows attachments of the server's own types.
        home.preferences.setModernStaticOfflineEnabled(false);
        // With this preference off, the action's start form is kept with an offline form uuid,
        // which manager looks up after the submit.
        ActionFormRetrievalResult kept = forms.getStartFormAndChainIfEmpty(form("actions/inspection"), null, true, false);
        SailActivityUtilsKt.processStartFormResult(kept, form("actions/inspection"), null, "Site inspection plan", home, false);
        ConnectivityManager network = app().getSystemService(ConnectivityManager.class);
        // The active network is saved, then cleared so the screen sees no connection; it is
        // restored after the submit.
        android.net.NetworkInfo online = network.getActiveNetworkInfo();
        shadowOf(network).setActiveNetworkInfo(null);
        ActivityController<SailFormActivity> screen = Robolectric.buildActivity(SailFormActivity.class,
                shadowOf(home).getNextStartedActivityForResult().intent).setup();

        type(screen.get(), "Notes", "Bring a ladder");
        // Recreating the activity must keep the typed note.
        SailFormActivity recreated = screen.recreate().get();
        assertEquals("Bring a ladder", input(recreated, "Notes").getText().toString());
        click(recreated, "Submit");
        // An offline submit finishes the screen with FORM_SUBMITTED and no entry id, marks the
        // offline form SUBMITTED, and sends nothing to the server.
        assertSubmitted(recreated, null);
        assertEquals(OfflineFormStatus.SUBMITTED, manager(kept.getOfflineFormUuid()).getOfflineForm().getStatus());
        assertTrue(server.submissions().isEmpty());

        shadowOf(network).setActiveNetworkInfo(online);
        // The queued submitter, as WorkManager runs it once the network is back.
        assertEquals(androidx.work.ListenableWorker.Result.success(), worker().doWork());
        // The worker's run delivers the typed note to the server.
        assertEquals("Bring a ladder", server.submissions().get(0).path("values").path("notes").asText());
    }

    @Test
    public void aRecreatedFormKeepsTheLastLocationForItsSubmit() throws Exception {
        startExpenseWithLocation();
        ActivityController<SailFormActivity> screen = Robolectric.buildActivity(SailFormActivity.class,
                shadowOf(home).getNextStartedActivityForResult().intent).setup();
        Location here = new Location(LocationManager.GPS_PROVIDER);
        here.setLatitude(48.85);
        here.setLongitude(2.35);
        shadowOf(app().getSystemService(LocationManager.class)).simulateLocation(here);
        // Lets the location update be handled before the screen is recreated, so the recreated
        // screen has to carry it over.
        idle();

        SailFormActivity recreated = screen.recreate().get();
        click(recreated, "Submit");
        waitFor(recreated::isFinishing);
        assertEquals("48.85,2.35", server.submissions().get(0).path("values").path("location").asText());
    }

    @Test
    public void aDrawnNoteIsUploadedAsTheFileFieldsFile() throws Exception {
        SailActivityUtilsKt.processFormResult(forms.getQuickTaskForm(form("tasks/42"), false), form("tasks/42"), "42", false, false, false, false, home);
        SailFormActivity screen = open(home, SailFormActivity.class);
        // Kept so that a different Submit row shows that the form was rebuilt after the upload.
        TextView submit = button(screen, "Submit");

        click(screen, "Photo: Draw a note");
        IntentForResult draw = shadowOf(screen).getNextStartedActivityForResult();
        assertEquals(DrawNoteActivity.class.getName(), draw.intent.getComponent().getClassName());
        // The note screen saves the drawing where it was told.
        File note = new File(((Uri) draw.intent.getParcelableExtra(MediaStore.EXTRA_OUTPUT)).getPath());
        Files.write(note.toPath(), "a drawn note".getBytes(StandardCharsets.UTF_8));
        // The result carries no data; the screen reads the drawing from the path it passed in
        // EXTRA_OUTPUT.
        shadowOf(screen).receiveResult(draw.intent, Activity.RESULT_OK, null);
        waitFor(() -> button(screen, "Submit") != submit);

        click(screen, "Submit");
        waitFor(screen::isFinishing);
        // The photo value is a document id; the stored document holds the note's file name at
        // index 0 and its content at index 1.
        String[] document = server.document(server.submissions().get(0).path("values").path("photo").asLong());
        assertEquals(note.getName(), document[0]);
        assertEquals("a drawn note", document[1]);
    }

    @Test
    public void aLegacyFormShowsTheServersMessagesThenSubmits() throws Exception {
        server.setVersion("7.1");
        home = StartApp.startHome(app(), server, "ana.ruiz", "secret");
        // A 7.1 server gives a legacy form, processed with the last flag before home set to true.
        SailActivityUtilsKt.processFormResult(forms.acceptAndStoreTaskForm(form("tasks/43"), true), form("tasks/43"), "43", false, false, false, true, home);
        LegacyMobileFormActivity screen = open(home, LegacyMobileFormActivity.class);
        // The legacy screen's first row has empty text, ahead of the label and input pairs.
        assertEquals(List.of("", "Site", "", "Notes", "", "Submit"), texts(screen));

        submitsOnceTheRequiredSiteIsGiven(screen);
    }

    /**
     * Submit without the required Site shows the server's message; with it, the form is submitted.
     */
    private void submitsOnceTheRequiredSiteIsGiven(Activity screen) throws InterruptedException {
        click(screen, "Submit");
        // The first submit leaves the screen open until the server's message appears among the
        // rows.
        waitFor(() -> texts(screen).contains("Site is required"));
        type(screen, "Site", "North yard");
        click(screen, "Submit");
        waitFor(screen::isFinishing);
        assertEquals("North yard", server.submissions().get(0).path("values").path("site").asText());
        // The entry id in the result is the task's id, 43.
        assertSubmitted(screen, "43");
    }

    static <T extends Activity> T open(Activity from, Class<T> type) {
        IntentForResult started = shadowOf(from).getNextStartedActivityForResult();
        // Both a form opened from home and a chained form opened from a form are started with
        // request code 77.
        assertEquals(77, started.requestCode);
        assertEquals(type.getName(), started.intent.getComponent().getClassName());
        return Robolectric.buildActivity(type, started.intent).setup().get();
    }

    private static void assertSubmitted(Activity screen, String entryId) {
        assertTrue(screen.isFinishing());
        Intent result = shadowOf(screen).getResultIntent();
        assertTrue(result.getBooleanExtra("FORM_SUBMITTED", false));
        assertEquals(entryId, result.getStringExtra("ENTRY_ID"));
    }

    private static ViewGroup form(Activity screen) {
        // Content view, then its first child, then that child's first child: the container that
        // holds the form rows.
        return (ViewGroup) ((ViewGroup) ((ViewGroup) screen.findViewById(android.R.id.content)).getChildAt(0)).getChildAt(0);
    }

    /**
     * The texts of the form's rows: labels, inputs and buttons.
     */
    static List<String> texts(Activity screen) {
        List<String> texts = new ArrayList<>();
        for (int i = 0; i < form(screen).getChildCount(); i++) {
            // Every row must be a TextView, which covers labels, inputs and buttons, or the cast
            // fails.
            texts.add(((TextView) form(screen).getChildAt(i)).getText().toString());
        }
        return texts;
    }

    private static TextView button(Activity screen, String text) {
        // ViewGroup.getChildAt returns null for the index -1 that indexOf gives when no row has
        // the text, so clicking a missing button throws NullPointerException.
        return (TextView) form(screen).getChildAt(texts(screen).indexOf(text));
    }

    static EditText input(Activity screen, String label) {
        // Takes the row right after the first row with this text.
        return (EditText) form(screen).getChildAt(texts(screen).indexOf(label) + 1);
    }

    /**
     * Types into the labelled input and ends with the keyboard's Done.
     */
    static EditText type(Activity screen, String label, String text) {
        EditText input = input(screen, label);
        input.setText(text);
        // Sending Done as the keyboard does is what leads the form to reevaluate the change; the
        // tests then wait for the rebuilt form.
        input.onEditorAction(EditorInfo.IME_ACTION_DONE);
        return input;
    }

    static void click(Activity screen, String text) {
        button(screen, text).performClick();
    }

    /** Location is allowed and on; the expense action's start form is opened from the launcher. */
    private void startExpenseWithLocation() throws Exception {
        shadowOf(app()).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION);
        // Permission and the location feature are both granted so the screen can obtain the
        // simulated fix.
        shadowOf(app().getPackageManager()).setSystemFeature(PackageManager.FEATURE_LOCATION, true);
        ActionFormRetrievalResult start = forms.getStartFormAndChainIfEmpty(form("actions/expense"), null, false, false);
        // Processing the start form makes home start SailFormActivity for a result, which the
        // tests then build from the started intent.
        SailActivityUtilsKt.processStartFormResult(start, form("actions/expense"), null, "Expense report", home, false);
    }
}
