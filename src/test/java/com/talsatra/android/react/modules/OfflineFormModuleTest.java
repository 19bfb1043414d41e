/*
 * Stores one offline task form in the current account's database, then drives OfflineFormModule
 * and reads results back from the form and reevaluation-request tables. The first test adds three
 * save requests, replaces one by its uuid, deletes another, updates the form's UI and index,
 * records upload state and submits. The second test saves with a form screen open and expects
 * SAVED and a finishing screen. The third checks that unknown forms or uuids, and a save with no
 * form screen, change nothing.
 */
package com.talsatra.android.react.modules;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import com.talsatra.android.ReactHost;
import com.talsatra.android.database.AccountDataDb;
import com.talsatra.android.database.OfflineForm;
import com.talsatra.android.dui.ReevaluationRequest;
import com.talsatra.android.ui.ReactSailActivity;

import java.util.ArrayList;
import java.util.List;

import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/**
 * JavaScript keeps an offline form's changes, snapshot and file uploads in the account's database
 * through OfflineFormModule, and saves or submits the form.
 */
@RunWith(RobolectricTestRunner.class)
public class OfflineFormModuleTest {
    @Rule
    public final ReactHost host = new ReactHost("ana.ruiz");
    private AccountDataDb db;
    private OfflineFormModule module;

    @Before
    public void storeForm() throws Exception {
        // The account database of the host's current account; every check in this class reads from
        // it.
        db = host.services.accountDataDbProvider.get(host.services.accountsProvider.getCurrentAccount());
        // The form keyed "task-1" that the tests refer to; "task-9" is never stored.
        db.getOfflineFormTable().createForm(OfflineForm.createTask("task-1", "Inspect site",
                host.server.url() + "tasks/1/form", "hash-1", "{\"ui\":1}", true));
        module = host.module(OfflineFormModule.class);
    }

    @Test
    public void changesSnapshotAndUploadsAreKeptAndTheFormSubmitted() throws Exception {
        // The third argument is the request's position; the component id recorded with it is the
        // fourth.
        module.persistSaveRequest("task-1", "{\"uuid\":\"c1\",\"value\":1}", 0, "name");
        module.persistSaveRequest("task-1", "{\"uuid\":\"c2\",\"value\":2}", 1, "date");
        module.persistSaveRequest("task-1", "{\"uuid\":\"c3\",\"value\":3}", 2, "note");
        // Replaces the request whose uuid is c2; the expected list shows value 5 at c2's original
        // position.
        module.updateSaveRequest("task-1", "{\"uuid\":\"c2\",\"value\":5}", "c2");
        // Deleting c3 by uuid leaves two requests, in insertion order.
        module.deleteSaveRequest("task-1", "c3");
        assertEquals(List.of("name {\"uuid\":\"c1\",\"value\":1}", "date {\"uuid\":\"c2\",\"value\":5}"), requests("task-1"));

        // The index 1 is read back as the form's last evaluated request index.
        module.updateOfflineForm("task-1", "{\"ui\":2}", 1);
        module.persistFileUploadState("task-1", "{\"upload\":{\"fileMetadataValue\":[]}}");
        module.submit("task-1");

        OfflineForm form = db.getOfflineFormTable().getOfflineForm("task-1");
        assertEquals("{\"ui\":2}", form.getUpdatedUiConfigJson());
        assertEquals(Long.valueOf(1), form.getLastEvaluatedRequestIndex());
        assertEquals("{\"upload\":{\"fileMetadataValue\":[]}}", db.getOfflineFormTable().getFileUploadState("task-1"));
        assertEquals(OfflineForm.OfflineFormStatus.SUBMITTED, form.getStatus());
    }

    @Test
    public void saveKeepsTheFormAndClosesItsScreen() {
        ReactSailActivity screen = host.openForm("task-1");

        module.save("task-1");
        // Idling the main looper runs work posted there, so the screen's finishing state is
        // checked after it.
        shadowOf(Looper.getMainLooper()).idle();

        assertEquals(OfflineForm.OfflineFormStatus.SAVED, db.getOfflineFormTable().getOfflineForm("task-1").getStatus());
        assertTrue(screen.isFinishing());
    }

    @Test
    public void aFormNotStoredOrNoFormScreenChangesNothing() throws Exception {
        // No form is stored under task-9, and the request is not kept.
        module.persistSaveRequest("task-9", "{\"uuid\":\"c1\"}", 0, "name");
        module.submit("task-9");
        // No request with uuid c1 exists for task-1, and a null uuid matches none; neither call
        // adds one.
        module.updateSaveRequest("task-1", "{\"uuid\":\"c1\"}", "c1");
        module.updateSaveRequest("task-1", "{\"uuid\":\"c1\"}", null);

        // With no form screen open, save leaves the form's status other than SAVED.
        module.save("task-1");

        assertTrue(requests("task-9").isEmpty());
        assertTrue(requests("task-1").isEmpty());
        assertFalse(db.getOfflineFormTable().getOfflineForm("task-1").getStatus() == OfflineForm.OfflineFormStatus.SAVED);
    }

    /**
     * Reads a form's requests in table order, formatted as "componentId value". Each one is cast
     * to ReactReevaluationRequest, so a request of another type throws ClassCastException.
     */
    private List<String> requests(String formUuid) {
        List<String> requests = new ArrayList<>();
        for (ReevaluationRequest request : db.getReevaluationRequestTable(host.services.session.getTypeService())
                .getReevaluationRequests(formUuid)) {
            ReactReevaluationRequest react = (ReactReevaluationRequest) request;
            requests.add(react.getComponentId() + " " + react.getReactValue());
        }
        return requests;
    }
}
