package com.talsatra.android.ui;

import static com.talsatra.android.service.FormService.FormResult.DYNAMIC_START_FORM;
import static com.talsatra.android.service.FormService.FormResult.LEGACY_TASK;
import static com.talsatra.android.service.FormService.FormResult.REACT_START_FORM;
import static com.talsatra.android.service.FormService.FormResult.REACT_TASK;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;

import com.talsatra.android.StartApp;
import com.talsatra.android.TalsatraApplication;
import com.talsatra.android.service.FormService.ActionFormRetrievalResult;
import com.talsatra.android.service.FormService.TaskStatus;

import java.io.File;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.springframework.http.HttpStatus;
import org.springframework.web.client.HttpClientErrorException;

/**
 * FormService's form jobs and branches against the stand-in server.
 */
@RunWith(RobolectricTestRunner.class)
public class FormServiceTest extends FormsTestBase {

    @Test
    public void anActionOpensItsStartFormOrChainsToTheNextForm() {
        // Both Uris name the same action. The result is a React start form whose stored UI JSON
        // holds the Amount field and whose title is Expense report.
        ActionFormRetrievalResult start = forms.getStartFormAndChainIfEmpty(form("actions/expense"), form("actions/expense"), false, true);
        assertEquals(REACT_START_FORM, start.getFormResult());
        assertTrue(forms.getStoredReactForm(form("actions/expense")).getUiJson().contains("\"Amount\""));
        assertEquals("Expense report", forms.getReactUiTitle(form("actions/expense")));
        // The answer's datatypes are now the session's, and the app names them as cached.
        assertEquals("FileMetadata", home.session.getTypeService().getType(1003L).getQualifiedName().getLocalPart());
        // Repeating the call with a null second Uri stores a form whose datatypes list is empty.
        forms.getStartFormAndChainIfEmpty(form("actions/expense"), null, false, true);
        assertTrue(forms.getStoredReactForm(form("actions/expense")).getUiJson().contains("\"datatypes\":[]"));

        // The native SAIL form resolves its components through the datatypes the answer carried.
        assertEquals(DYNAMIC_START_FORM, forms.getStartFormAndChainIfEmpty(form("actions/expense"), null, false, false).getFormResult());
        // popStoredSAILUi hands out the native UI stored by the previous call, in which the
        // purpose component must be found.
        assertNotNull(forms.popStoredSAILUi(form("actions/expense")).findComponent("purpose"));

        // For the onboarding action the same call reports a React task instead of a start form.
        ActionFormRetrievalResult chained = forms.getStartFormAndChainIfEmpty(form("actions/onboarding"), form("actions/onboarding"), false, true);
        assertEquals(REACT_TASK, chained.getFormResult());
        assertEquals("Welcome", forms.getReactUiTitle(form("actions/onboarding")));
    }

    @Test
    public void startingAProcessGivesItsStartFormItsTaskOn201OrItsBanner() {
        assertEquals(REACT_START_FORM, forms.startProcessWithParameters(form("actions/expense"), true).getFormResult());
        assertEquals(REACT_TASK, forms.startProcessWithParameters(form("actions/onboarding"), true).getFormResult());

        // The ping action reports a completed submission with a banner message instead of a form.
        ActionFormRetrievalResult done = forms.startProcessWithParameters(form("actions/ping"), true);
        assertTrue(done.isSubmissionComplete());
        assertEquals("Ping sent", done.getBannerMessage());
    }

    @Test
    public void aTaskFormIsAcceptedOrAssignedWhenAskedAndOpensAsQuickOrPreviousTask() {
        // Passing TaskStatus.ASSIGNED makes the server record "assigned"; the overload without a
        // status leads to "accepted".
        assertEquals(REACT_TASK, forms.acceptAndStoreTaskForm(form("tasks/41"), TaskStatus.ASSIGNED, true));
        assertEquals("assigned", server.taskStatus("41"));
        assertEquals(REACT_TASK, forms.acceptAndStoreTaskForm(form("tasks/41"), true));
        assertEquals("accepted", server.taskStatus("41"));

        // A quick task form leaves the server's status for task 42 unset, so fetching it does not
        // accept it.
        assertEquals(REACT_TASK, forms.getQuickTaskForm(form("tasks/42"), true));
        assertNull(server.taskStatus("42"));
        assertEquals(REACT_TASK, forms.acceptAndStorePreviousTaskForm(form("tasks/42"), "42", true, null));
        assertEquals("Welcome", forms.popStoredReactUi(form("tasks/42")).getTitle());
    }

    @Test
    public void aFileIsUploadedWithTheCsrfTokenAsHeaderOrParameterAndGivesItsDocumentId() throws Exception {
        File photo = File.createTempFile("photo", ".txt");
        Files.write(photo.toPath(), "a photo".getBytes(StandardCharsets.UTF_8));
        // With a null third argument, the server's document array holds the content at index 1.
        long header = forms.uploadInlineFile(photo, "text/plain", null, uploadLink("tasks/42")).getId();
        assertEquals("a photo", server.document(header)[1]);

        // A server before 18.2 takes the token as a URL parameter.
        server.setVersion("18.1");
        // The launcher is started again so the sign-in sees the changed version.
        home = StartApp.startHome((TalsatraApplication) RuntimeEnvironment.getApplication(), server, "ana.ruiz", "secret");
        // The stored name at index 0 is the temp file's name.
        long parameter = forms.uploadInlineFile(photo, "text/plain", "photo", uploadLink("tasks/42")).getId();
        assertEquals(photo.getName(), server.document(parameter)[0]);
        // Each upload yields its own document id.
        assertTrue(parameter != header);
    }

    @Test
    public void aServerWithoutSailGivesTheLegacyForm() throws Exception {
        server.setVersion("7.1");
        home = StartApp.startHome((TalsatraApplication) RuntimeEnvironment.getApplication(), server, "ana.ruiz", "secret");
        // Version 7.1 gives LEGACY_TASK; the legacy form's first label is Decision.
        assertEquals(LEGACY_TASK, forms.acceptAndStoreTaskForm(form("tasks/41"), true));
        assertEquals("Decision", forms.popStoredLegacyForm(form("tasks/41")).getLabelValueTable(null).getLabelValues().get(0).getLabel());
    }

    @Test
    public void serverErrorsReachTheCaller() {
        // Task 99 answers 404, and the exception reaches the caller unchanged.
        try {
            forms.acceptAndStoreTaskForm(form("tasks/99"), true);
            fail();
        } catch (HttpClientErrorException e) {
            assertEquals(HttpStatus.NOT_FOUND, e.getStatusCode());
        }
    }

    /**
     * Fetches the quick task form and takes the href of its upload link from the React UI JSON.
     * (?s) lets . cross newlines, and the greedy leading .* picks the last upload link. Without a
     * match, replaceAll returns the whole JSON, which is then parsed as the Uri. The stored UI is
     * popped, so it is consumed.
     */
    private android.net.Uri uploadLink(String task) {
        forms.getQuickTaskForm(form(task), true);
        String json = forms.popStoredReactUi(form(task)).getUiJson();
        return android.net.Uri.parse(json.replaceAll("(?s).*\"rel\":\"upload\",\"href\":\"([^\"]*)\".*", "$1"));
    }
}
