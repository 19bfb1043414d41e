/*
 * Tests OfflineFormManager against a task form stored in a fresh AccountDataDb table before each
 * test. The first test queues reevaluation requests with indexes from getNextReevaluationIndex,
 * marks some as evaluated and checks which stay pending. It also checks that the updated and
 * original UI JSON are kept apart, and that submitting turns the form into a submittable pending
 * one. The second checks that deleting the form removes its requests and its original-form file.
 */
package com.talsatra.android.database;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.app.Application;


import com.talsatra.android.dui.ReevaluationRequest;
import com.talsatra.android.react.modules.ReactReevaluationRequest;
import com.talsatra.android.service.AnalyticsService;
import com.talsatra.android.service.TypeService;

import java.io.File;
import java.util.List;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class OfflineFormManagerTest {

    private AccountDataDb accountData;
    private OfflineFormManager manager;
    private OfflineForm form;

    @Before
    public void storeForm() {
        Application application = RuntimeEnvironment.getApplication();
        accountData = new AccountDataDb(application, "account_data_test.db");
        form = accountData.getOfflineFormTable().createForm(
                OfflineForm.createTask("task-1", "Inspect site", "https://server/suite/task/1/form", "hash-1", "{\"ui\":1}", true));
        // The manager is keyed by "task-1", the task id the stored form was created with.
        manager = new OfflineFormManager("task-1", accountData, new TypeService(), new AnalyticsService(application), null);
    }

    @Test
    public void changesWaitUntilEvaluatedAndTheSubmittedFormIsQueued() throws Exception {
        for (int i = 0; i < 3; i++) {
            // Each creation advances the next index, so the three requests get 0, 1 and 2, and the
            // next index ends at 3.
            manager.createReevaluationRequest(new ReactReevaluationRequest("task-1", (long) manager.getNextReevaluationIndex(),
                    "field-" + i, "{\"uuid\":\"c" + i + "\"}", ReevaluationRequest.State.SET, null, null));
        }
        manager.updateLatestFormResponse("{\"ui\":2}");
        // Requests up to index 1 now count as evaluated, so only c2, at index 2, stays pending.
        manager.updateLastEvaluatedRequest(1);

        List<ReevaluationRequest> pending = manager.getPendingReevaluationRequests();
        assertEquals(1, pending.size());
        assertEquals("{\"uuid\":\"c2\"}", ((ReactReevaluationRequest) pending.get(0)).getReactValue());
        assertEquals(3, manager.getNextReevaluationIndex());
        assertEquals("{\"ui\":2}", manager.getOfflineForm().getUpdatedUiConfigJson());
        // The updated UI JSON is kept beside the original given at creation, which stays {"ui":1}.
        assertEquals("{\"ui\":1}", manager.getOfflineForm().getOriginalUiConfigJson());

        // Before submitting, the form is not counted as submittable; afterwards it is listed with
        // status SUBMITTED.
        assertEquals(0, accountData.getOfflineFormTable().getSubmittablePendingFormCount());
        manager.submitOfflineForm();
        List<OfflineForm> submittable = accountData.getOfflineFormTable().getSubmittablePendingForms();
        assertEquals(1, submittable.size());
        assertEquals(OfflineForm.OfflineFormStatus.SUBMITTED, submittable.get(0).getStatus());
        assertEquals(OfflineForm.UiType.MODERN_STATIC_FORM, submittable.get(0).getUiType());
    }

    @Test
    public void deletingTheFormRemovesItsRequestsAndFiles() {
        manager.createReevaluationRequest(new ReactReevaluationRequest("task-1", 0L, "field", "{}", ReevaluationRequest.State.SET, null, null));
        File original = manager.getOfflineForm().getOriginalFormFile();
        // The stored form has an original-form file on disk, which deletion must remove.
        assertTrue(original.isFile());

        manager.deleteOfflineForm();

        assertNull(manager.getOfflineForm());
        assertTrue(manager.getReevaluationRequests().isEmpty());
        assertFalse(original.exists());
    }
}
