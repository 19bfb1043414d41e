package com.talsatra.android.dui;

import android.view.View;

import com.talsatra.android.database.OfflineFormManager;
import com.talsatra.android.service.FormService;
import com.torneno.suiteapi.type.TypedValue;
import com.torneno.type.cdt.AbstractCdt;
import com.torneno.type.json.JsonContext;
import com.google.common.collect.ImmutableList;
import com.google.common.collect.Lists;

import java.io.File;
import java.util.List;

import javax.xml.namespace.QName;

import timber.log.Timber;

/**
 * Collects the values a person gives the components of a dynamic (SAIL) form as reevaluation
 * requests and hands them to its {@link ReevaluationRequestHandler} to be evaluated by the server,
 * one batch at a time: values given while a batch is out wait for the next one. The requests of an
 * offline form are also stored through its {@link OfflineFormManager}, so that they outlive the
 * screen and are sent when the form is submitted; while the device is offline they are only
 * stored.
 */
public class ReevaluationEngine {

    /**
     * The foreign attribute of a component that names what its value does to the form: SUBMIT or
     * ACCEPT; any other or none only sets the value.
     */
    public static final QName ACTION_QNAME = new QName(JsonContext.TYPES_NAMESPACE, "action");

    /**
     * Decides what giving a value to a component does in the engine; see {@link #enqueue}.
     */
    public interface EnqueueMiddleware {
        void process(AbstractCdt component, String id, List<String> saveInto, TypedValue value,
                     ReevaluationEngine engine, ReevaluationRequestHandler handler);
    }

    /**
     * The screen (or the background submitter) the engine works for.
     */
    public interface ReevaluationRequestHandler {
        /**
         * Shows the form the server returned for the last batch.
         */
        void applyPendingUpdate(FormService.ReevaluationResponse result);

        /**
         * The task of the form was accepted.
         */
        void onFormAccepted();

        void onPreviousButtonClicked();

        /**
         * @return whether requests are to be stored for later instead of sent
         */
        boolean isCurrentlyOffline();

        /**
         * @return the device's most recent location, or null when none is known
         */
        TypedValue getMostRecentLocation();

        void updateComponentView(String componentId, View view);

        /**
         * An offline form's submit button was used: the handler lets the person confirm, then
         * calls the listener to queue the form for submission.
         *
         * @param valid whether the form can be submitted (none of its requests failed)
         */
        void onOfflineFormSubmitActivated(boolean valid, SubmitListener onSubmitListener);

        /**
         * Sends the batch to the server. The handler calls {@link #clearOutgoingUpdates()} once the
         * server evaluated it, {@link #onNormalReevaluationResponseReceived()} when the form
         * goes on, and {@link #onReevaluationFailed()} when the request failed.
         */
        void performReevaluation(List<ReevaluationRequest> currentUpdates);
    }

    /**
     * Queues an offline form for submission once the person confirmed it.
     */
    public interface SubmitListener {
        void onSubmit();
    }

    /**
     * Gives a value to the component and saveInto it was prepared for.
     */
    public interface ValueSetter {
        void set(TypedValue value);
    }

    private final OfflineFormManager offlineFormManager;
    private final List<EnqueueMiddleware> middlewares = Lists.newArrayList();
    private final List<ReevaluationRequest> queuedUpdates = Lists.newArrayList();
    private List<ReevaluationRequest> outgoingUpdates = ImmutableList.of();
    private ReevaluationRequestHandler handler;
    private int nextIndex;
    private boolean storedRequestsLoaded;

    /**
     * @param offlineFormManager the offline form whose requests are stored, or null for a form that
     *                           is only online
     */
    public ReevaluationEngine(OfflineFormManager offlineFormManager) {
        this.offlineFormManager = offlineFormManager;
    }

    /**
     * Reads the offline form's stored requests that are not evaluated yet, once, when they are
     * first needed (not in the constructor: the requests may still change, for example when their
     * files are uploaded), so that they go out with the first batch.
     */
    private void loadStoredRequests() {
        if (storedRequestsLoaded) {
            return;
        }
        storedRequestsLoaded = true;
        if (offlineFormManager != null) {
            queuedUpdates.addAll(0, offlineFormManager.getPendingReevaluationRequests());
            nextIndex = offlineFormManager.getNextReevaluationIndex();
        }
    }

    /**
     * Sets the handler and sends the requests waiting to be evaluated, if any.
     */
    public void registerRequestHandler(ReevaluationRequestHandler handler) {
        this.handler = handler;
        loadStoredRequests();
        sendQueuedUpdates();
    }

    /**
     * Adds a middleware; {@link #enqueue} runs them in the order they were added.
     */
    public void addEnqueueMiddleware(EnqueueMiddleware middleware) {
        middlewares.add(middleware);
    }

    /**
     * The component was given a value: each middleware decides what that does.
     */
    public void enqueue(AbstractCdt component, String id, List<String> saveInto, TypedValue value) {
        for (EnqueueMiddleware middleware : middlewares) {
            middleware.process(component, id, saveInto, value, this, handler);
        }
    }

    /**
     * @return a setter that adds a request for each of the saveInto's targets
     * @param uploadFile the file to upload before the requests are sent, or null
     */
    public ValueSetter prepareValueSetter(final String id, final List<String> saveInto, final File uploadFile) {
        return new ValueSetter() {
            @Override
            public void set(TypedValue value) {
                addRequests(id, saveInto, value, uploadFile);
                sendQueuedUpdates();
            }
        };
    }

    public void setValue(String id, List<String> saveInto, TypedValue value) {
        prepareValueSetter(id, saveInto, null).set(value);
    }

    /**
     * A submit button's value. Online it is evaluated like any value; for an offline form while the
     * device is offline the handler is asked to confirm the submission first.
     */
    public void setSubmitValue(String id, List<String> saveInto, TypedValue value) {
        if (offlineFormManager != null && isOffline()) {
            addRequests(id, saveInto, value, null);
            handler.onOfflineFormSubmitActivated(!hasFailedRequests(), new SubmitListener() {
                @Override
                public void onSubmit() {
                    offlineFormManager.submitOfflineForm();
                }
            });
        } else {
            setValue(id, saveInto, value);
        }
    }

    /**
     * An accept button's value: evaluated like any value, then the handler learns that the task
     * was accepted.
     */
    public void setAcceptValue(String id, List<String> saveInto, TypedValue value) {
        setValue(id, saveInto, value);
        if (handler != null) {
            handler.onFormAccepted();
        }
    }

    /**
     * The server evaluated the batch that was out: its requests are marked as sent and, for an
     * offline form, recorded as evaluated.
     */
    public void clearOutgoingUpdates() {
        if (outgoingUpdates.isEmpty()) {
            return;
        }
        ReevaluationRequest last = outgoingUpdates.get(outgoingUpdates.size() - 1);
        if (offlineFormManager != null) {
            for (ReevaluationRequest request : outgoingUpdates) {
                request.markAsSent();
                offlineFormManager.updateReevaluationRequest(request);
            }
            offlineFormManager.updateLastEvaluatedRequest(last.getIndex().intValue());
        }
        outgoingUpdates = ImmutableList.of();
    }

    /**
     * The form goes on after the last batch: the values given meanwhile are sent.
     */
    public void onNormalReevaluationResponseReceived() {
        clearOutgoingUpdates();
        sendQueuedUpdates();
    }

    /**
     * The batch that is out could not be evaluated: its requests go out again with the next values.
     */
    public void onReevaluationFailed() {
        queuedUpdates.addAll(0, outgoingUpdates);
        outgoingUpdates = ImmutableList.of();
    }

    /**
     * @return the requests of the batch that is out, empty when none is
     */
    public List<ReevaluationRequest> getOutgoingUpdates() {
        return outgoingUpdates;
    }

    private void addRequests(String id, List<String> saveInto, TypedValue value, File uploadFile) {
        if (saveInto == null || saveInto.isEmpty()) {
            Timber.d("Component %s saves its value nowhere, no request is made.", id);
            return;
        }
        loadStoredRequests();
        for (String target : saveInto) {
            ReevaluationRequest request = new ReevaluationRequest(null, null, (long) nextIndex++, id, target, value,
                    uploadFile, ReevaluationRequest.State.SET, null, null, false);
            if (offlineFormManager != null) {
                offlineFormManager.createReevaluationRequest(request);
            }
            queuedUpdates.add(request);
        }
    }

    private void sendQueuedUpdates() {
        if (handler == null || queuedUpdates.isEmpty() || !outgoingUpdates.isEmpty() || isOffline()) {
            return;
        }
        outgoingUpdates = ImmutableList.copyOf(queuedUpdates);
        queuedUpdates.clear();
        handler.performReevaluation(outgoingUpdates);
    }

    private boolean isOffline() {
        return handler != null && handler.isCurrentlyOffline();
    }

    private boolean hasFailedRequests() {
        for (ReevaluationRequest request : offlineFormManager.getReevaluationRequests()) {
            if (request.getError() != null) {
                return true;
            }
        }
        return false;
    }
}
