/*
 * Lists the session's actions and starts the one that is tapped. When the view is created,
 * loadList fetches the actions from the session's actions link and wraps them in an adapter whose
 * click handler calls startAction. startAction runs a LoadStartFormTask. On success,
 * onActionStarted either shows a completion message or passes the started form on to
 * processStartFormResult. On failure, the hosting activity reports the server error.
 */
package com.talsatra.android.ui.fragments;

import android.net.Uri;
import android.os.Bundle;
import android.view.View;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.talsatra.android.ReactFeatures;
import com.talsatra.android.TalsatraPreferences;
import com.talsatra.android.Utils;
import com.talsatra.android.database.FormsRepository;
import com.talsatra.android.model.ActionFeedEntry;
import com.talsatra.android.service.FeedService;
import com.talsatra.android.service.FormService;
import com.talsatra.android.service.SessionManager;
import com.talsatra.android.ui.BaseTalsatraActivity;
import com.talsatra.android.ui.SimpleTaskCallback;
import com.talsatra.android.ui.adapters.ActionsAdapterFactory;
import com.talsatra.android.ui.tasks.InjectingAsyncTask;
import com.talsatra.android.ui.tasks.LoadStartFormTask;
import com.talsatra.android.utils.SailActivityUtilsKt;
import javax.inject.Inject;

import kotlin.Unit;

/**
 * The Tempo actions tab: the session's actions; a tap starts one and opens what it leads to.
 */
public class ActionsListFragment extends TalsatraTabListFragment {

    @Inject
    TalsatraPreferences preferences;

    @Inject
    SessionManager session;

    @Inject
    FeedService feedService;

    @Inject
    FormService formService;

    @Inject
    ActionsAdapterFactory adapterFactory;

    @Inject
    ReactFeatures reactFeatures;

    @Inject
    FormsRepository formsRepository;

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // The first lambda fetches the actions and the second builds the adapter from its result.
        // The click handler returns Unit.INSTANCE because the Kotlin function type it implements
        // expects a return value.
        loadList(() -> feedService.fetchActions(session.getLinks().get(SessionManager.ACTIONS_LINK).getHref()),
                actions -> adapterFactory.createActionsAdapter(requireContext(), actions, action -> {
                    startAction(action);
                    return Unit.INSTANCE;
                }));
    }

    private void startAction(ActionFeedEntry action) {
        new LoadStartFormTask(action, new SimpleTaskCallback<FormService.ActionFormRetrievalResult>() {
            @Override
            public void onTaskSuccess(FormService.ActionFormRetrievalResult result) {
                onActionStarted(action, result);
            }

            @Override
            public void onTaskException(@NonNull Exception e) {
                // Only a BaseTalsatraActivity host reports the error. With any other host, or with
                // none because the fragment is detached, the failure is dropped.
                if (getActivity() instanceof BaseTalsatraActivity) {
                    ((BaseTalsatraActivity) getActivity()).handleServerError(e);
                }
            }

            @Override
            public void onTaskFinally(@NonNull InjectingAsyncTask<?> task) {
            }
        }).execute();
    }

    private void onActionStarted(ActionFeedEntry action, FormService.ActionFormRetrievalResult result) {
        // The task can finish after the fragment has left its activity, so a null activity ends
        // the method before anything is shown.
        BaseTalsatraActivity activity = (BaseTalsatraActivity) getActivity();
        if (activity == null) {
            return;
        }
        if (result.isSubmissionComplete()) {
            // A process that completed at once has no form result to process: its banner shows here.
            if (Utils.isStringBlank(result.getBannerMessage())) {
                // A blank banner message falls back to the activity's standard completion toast.
                activity.showActionCompletedToast();
            } else {
                Toast.makeText(activity, result.getBannerMessage(), Toast.LENGTH_LONG).show();
            }
            return;
        }
        // The form is kept under the link it was fetched from, or posted to for a chained task.
        Uri link = Uri.parse(action.getFormLink() != null ? action.getFormLink() : action.getProcessLink());
        // Both link arguments get the same URI: the form link when the action has one, otherwise
        // the process link.
        SailActivityUtilsKt.processStartFormResult(result, link, link, action.getTitle(), activity, true);
    }
}
