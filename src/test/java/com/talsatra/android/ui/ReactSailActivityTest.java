/*
 * Opens ReactSailActivity the way the app does. SailActivityUtilsKt starts it from home for
 * request 77, or the static starters start it for reports and record lists. Robolectric then
 * builds it from the intent that was started. JavaScript does not run, so the tests read the
 * payload prop from the ReactRootView. They drive reevaluation through their own
 * ReevaluationEngine, whose handler calls FormService synchronously. They then call the activity's
 * methods that React would call, and check the finish state and result.
 */
package com.talsatra.android.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.view.View;
import android.view.ViewGroup;

import com.talsatra.android.database.OfflineForm;
import com.talsatra.android.dui.DefaultEnqueueMiddleware;
import com.talsatra.android.dui.ReevaluationEngine;
import com.talsatra.android.dui.ReevaluationRequest;
import com.talsatra.android.model.LabelValueTable;
import com.talsatra.android.model.forms.PagingGridData;
import com.talsatra.android.model.records.Facet;
import com.talsatra.android.service.FormService;
import com.talsatra.android.service.FormService.FormResult;
import com.talsatra.android.service.FormService.ReevaluationResponse;
import com.talsatra.android.utils.SailActivityUtilsKt;
import com.torneno.suiteapi.type.TypedValue;
import com.torneno.type.cdt.AbstractCdt;
import com.torneno.type.json.JsonContext;
import com.torneno.type.json.JsonConverter;
import com.facebook.react.ReactRootView;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowActivity.IntentForResult;

/**
 * ReactSailActivity as the app opens it, against the stand-in server: the Java side (JavaScript
 * does not run here) loads the form, gives React its props and ends with a result for the caller.
 */
@RunWith(RobolectricTestRunner.class)
public class ReactSailActivityTest extends FormsTestBase {

    @Test
    public void aFormResultOpensItsScreenForRequest77AndTheResultGoesBack() throws Exception {
        // The same routing sends LEGACY_TASK to LegacyMobileFormActivity and DYNAMIC_TASK to
        // SailFormActivity, each started for a result from home.
        SailActivityUtilsKt.processFormResult(FormResult.LEGACY_TASK, form("tasks/41"), "41", false, false, false, true, home);
        assertEquals(LegacyMobileFormActivity.class.getName(), shadowOf(home).getNextStartedActivityForResult().intent.getComponent().getClassName());
        SailActivityUtilsKt.processFormResult(FormResult.DYNAMIC_TASK, form("tasks/41"), "41", false, false, false, true, home);
        assertEquals(SailFormActivity.class.getName(), shadowOf(home).getNextStartedActivityForResult().intent.getComponent().getClassName());

        // acceptAndStoreTaskForm stores task 41's React form, and open routes it to this screen.
        ReactSailActivity sail = open(forms.acceptAndStoreTaskForm(form("tasks/41"), true), "41");
        // A task form is not an action.
        assertFalse(sail.isAction());
        assertTrue(payload(sail).contains("Approve expense"));
        // The loader took the stored form.
        assertNull(forms.getStoredReactForm(form("tasks/41")));

        // Going back after a submit finishes with RESULT_OK, ENTRY_ID 41 and FORM_SUBMITTED true.
        sail.goToPreviousPlace(true);
        assertTrue(sail.isFinishing());
        assertEquals(Activity.RESULT_OK, shadowOf(sail).getResultCode());
        Intent back = shadowOf(sail).getResultIntent();
        assertEquals("41", back.getStringExtra("ENTRY_ID"));
        assertTrue(back.getBooleanExtra("FORM_SUBMITTED", false));
    }

    @Test
    public void aFormIsReevaluatedSavedPagedAndSubmittedIntoItsChainedTask() throws Exception {
        // The expense action's start form is fetched, then passed to processStartFormResult, which
        // must start this screen for request 77.
        FormService.ActionFormRetrievalResult start = forms.getStartFormAndChainIfEmpty(form("actions/expense"), null, false, true);
        SailActivityUtilsKt.processStartFormResult(start, form("actions/expense"), null, "Expense report", home, true);
        IntentForResult started = shadowOf(home).getNextStartedActivityForResult();
        assertEquals(77, started.requestCode);
        ReactSailActivity sail = Robolectric.buildActivity(ReactSailActivity.class, started.intent).setup().get();
        idle();
        // After idle() the screen reports the action's start form as an action.
        assertTrue(sail.isAction());
        String payload = payload(sail);

        // The engine sends each batch synchronously, so responses already holds the reply when
        // setValue returns.
        Engine engine = engine(payload);
        engine.engine.setValue("amount", Collections.singletonList("amount"), new TypedValue(3L, "12"));
        // Setting amount to "12" must return a new UI whose amount field holds "12".
        ReevaluationResponse ui = engine.responses.get(0);
        assertTrue(ui.isUi());
        assertEquals("12", ((com.talsatra.android.model.forms.Field) ui.getUi().findComponent("amount")).getValue().getValue());

        LabelValueTable values = new LabelValueTable();
        values.add("decision", "later");
        // Saving task 41's values is the server's first recorded body, so it sits at index 0.
        forms.saveFormValues(form("tasks/41"), values);
        assertEquals("later", server.submissions().get(0).path("values").path("decision").asText());

        // The grid page must report three rows in total, with Hotel as the first row's item.
        PagingGridData page = forms.getGridPage(1, 5, false, form("grids/expenses"));
        assertEquals(3, page.getTotalCount());
        assertEquals("Hotel", page.getData().get(0).path("item").asText());

        // SUBMIT goes through DefaultEnqueueMiddleware; the last response must be a chained task.
        engine.engine.enqueue(button("SUBMIT"), "submit", Collections.singletonList("submit"), new TypedValue(3L, "submit"));
        ReevaluationResponse submitted = engine.responses.get(engine.responses.size() - 1);
        assertTrue(submitted.isChainedTask());
        // The server's second body carries the amount set earlier in the same engine.
        assertEquals("12", server.submissions().get(1).path("values").path("amount").asText());

        // Moving on to the chained task finishes this screen with RESULT_OK.
        sail.onActivityChain();
        idle();
        assertTrue(sail.isFinishing());
        assertEquals(Activity.RESULT_OK, shadowOf(sail).getResultCode());
    }

    @Test
    public void aFormIsSavedForLaterDiscardedOrLeftWithBack() throws Exception {
        // A form kept on the device is saved for later.
        forms.getQuickTaskForm(form("tasks/41"), true);
        // An offline action is built from the quick task's stored UiJson, so there is a device
        // copy to save.
        OfflineForm kept = OfflineForm.createAction(form("tasks/41").toString(), "hash", forms.getStoredReactForm(form("tasks/41")).getUiJson(), true);
        ReactSailActivity later = open(FormResult.REACT_TASK, "41", kept);
        // Saving for later must finish the screen and leave the stored form SAVED, read through
        // the activity's own manager factory.
        later.offlineSaveAndFinish();
        idle();
        assertTrue(later.isFinishing());
        assertEquals(OfflineForm.OfflineFormStatus.SAVED, later.offlineFormManagerFactory.get(kept.getFormUuid()).getOfflineForm().getStatus());

        ReactSailActivity sail = open(forms.getQuickTaskForm(form("tasks/42"), true), "42");
        Engine engine = engine(payload(sail));
        // Setting "discard" to "yes" must return a discarded-task response.
        engine.engine.setValue("discard", Collections.singletonList("discard"), new TypedValue(3L, "yes"));
        assertTrue(engine.responses.get(0).isTaskDiscarded());

        // With changes, back asks first; without, it leaves.
        sail.setHasChanges(true);
        // With unsaved changes, back shows the dialog tagged genericDialogFragmentTag and the
        // screen stays open.
        sail.onBackPressed();
        idle();
        assertFalse(sail.isFinishing());
        assertNotNull(sail.getSupportFragmentManager().findFragmentByTag("genericDialogFragmentTag"));
        sail.setHasChanges(false);
        sail.onBackPressed();
        idle();
        assertTrue(sail.isFinishing());
    }

    @Test
    public void aReportAndARecordListOpenWithTheirTitleAndFilters() throws Exception {
        // The report's title must appear both in the payload and as visible text.
        ReactSailActivity.startReactReport(form("reports/spend"), null, home, home.intentProvider);
        ReactSailActivity report = Robolectric.buildActivity(ReactSailActivity.class, shadowOf(home).getNextStartedActivity()).setup().get();
        idle();
        assertTrue(payload(report).contains("Spend by team"));
        assertTrue(texts(report.getWindow().getDecorView()).contains("Spend by team"));

        // The record list's payload must carry the facet option "Finance".
        ReactSailActivity.startReactRecordList(form("records/employees"), "Employees", home);
        ReactSailActivity records = Robolectric.buildActivity(ReactSailActivity.class, shadowOf(home).getNextStartedActivity()).setup().get();
        idle();
        assertTrue(payload(records).contains("\"Finance\""));
        // React hands the list's filters to the screen, whose badge counts the picked options.
        records.updateUserFilters(Collections.singletonList(new Facet("Department", Arrays.asList("Sales", "Finance"), Collections.singletonList(1L))));
        idle();
        assertEquals("1", texts(records.getWindow().getDecorView()).get(texts(records.getWindow().getDecorView()).size() - 1));
    }

    /**
     * Opens a task that has no offline copy.
     */
    private ReactSailActivity open(FormResult result, String entryId) throws InterruptedException {
        return open(result, entryId, null);
    }

    /**
     * Given an offline form, it is first stored in the current account's offline table, and its
     * uuid and a true flag are passed on, so the screen works on that copy.
     */
    private ReactSailActivity open(FormResult result, String entryId, OfflineForm offline) throws InterruptedException {
        Uri uri = form("tasks/" + entryId);
        if (offline != null) {
            home.accountDataProvider.get(home.accounts.getCurrentAccount()).getOfflineFormTable().createForm(offline);
        }
        SailActivityUtilsKt.processFormResult(result, uri, entryId, false, false, false, true, home,
                offline == null ? null : offline.getFormUuid(), offline != null);
        IntentForResult started = shadowOf(home).getNextStartedActivityForResult();
        // Every route here must start the screen for request 77; the screen is then built from
        // that intent, and idle() lets its load finish.
        assertEquals(77, started.requestCode);
        ReactSailActivity sail = Robolectric.buildActivity(ReactSailActivity.class, started.intent).setup().get();
        idle();
        return sail;
    }

    /**
     * The form's JSON as the screen handed it to React in its props.
     */
    private static String payload(Activity activity) {
        // Throws if the window holds no ReactRootView, because find then returns null.
        ReactRootView root = find(activity.getWindow().getDecorView(), ReactRootView.class);
        return root.getAppProperties().getString("payload");
    }

    /**
     * Depth-first, pre-order search that returns the first view of the type, or null if there is
     * none.
     */
    private static <T> T find(View view, Class<T> type) {
        if (type.isInstance(view)) {
            return type.cast(view);
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                T found = find(((ViewGroup) view).getChildAt(i), type);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }

    /**
     * Texts of shown TextViews in pre-order, Buttons and EditTexts included since they extend
     * TextView; the last entry is the deepest, rightmost one.
     */
    private static List<String> texts(View view) {
        List<String> texts = new ArrayList<>();
        if (view instanceof android.widget.TextView && view.isShown()) {
            texts.add(((android.widget.TextView) view).getText().toString());
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                texts.addAll(texts(((ViewGroup) view).getChildAt(i)));
            }
        }
        return texts;
    }

    /**
     * A bare CDT whose only foreign attribute is the action under ReevaluationEngine.ACTION_QNAME.
     */
    private static AbstractCdt button(String action) {
        AbstractCdt button = new AbstractCdt() { };
        button.getForeignAttributes().put(ReevaluationEngine.ACTION_QNAME, action);
        return button;
    }

    /**
     * A reevaluation engine over the form's UiConfig that sends each batch through FormService to
     * the form's update link, with the submit middleware.
     */
    private Engine engine(String payload) throws Exception {
        TypedValue uiConfig = JsonConverter.fromJson(payload, new JsonContext(home.session.getTypeService()));
        Uri update = Uri.parse(payload.replaceAll("(?s).*\"rel\":\"update\",\"href\":\"([^\"]*)\".*", "$1"));
        Engine engine = new Engine();
        // The middleware is added before the handler, so enqueue sends batches through it.
        engine.engine.addEnqueueMiddleware(new DefaultEnqueueMiddleware());
        // Each batch goes straight to forms.reevaluate against the update link; the response is
        // stored and then reported back to the engine.
        engine.engine.registerRequestHandler(new Handler() {
            @Override
            public void performReevaluation(List<ReevaluationRequest> updates) {
                engine.responses.add(forms.reevaluate(updates, uiConfig, null, update));
                engine.engine.onNormalReevaluationResponseReceived();
            }
        });
        return engine;
    }

    /**
     * Pairs the engine with every response it got, in arrival order.
     */
    private static class Engine {
        final ReevaluationEngine engine = new ReevaluationEngine(null);
        final List<ReevaluationResponse> responses = new ArrayList<>();
    }

    /**
     * No-op callbacks for the rest of the handler interface; the engine is told it is online and
     * has no location.
     */
    private abstract static class Handler implements ReevaluationEngine.ReevaluationRequestHandler {
        @Override
        public void applyPendingUpdate(ReevaluationResponse result) {
        }

        @Override
        public void onFormAccepted() {
        }

        @Override
        public void onPreviousButtonClicked() {
        }

        @Override
        public boolean isCurrentlyOffline() {
            return false;
        }

        @Override
        public TypedValue getMostRecentLocation() {
            return null;
        }

        @Override
        public void updateComponentView(String componentId, View view) {
        }

        @Override
        public void onOfflineFormSubmitActivated(boolean valid, ReevaluationEngine.SubmitListener onSubmitListener) {
        }
    }
}
