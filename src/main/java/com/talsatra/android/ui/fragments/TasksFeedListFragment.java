/*
 * Shows the tasks feed and lets the user switch it between the session's task filters. onCreate
 * turns the options menu on. The filter item gathers the session links whose rel starts with
 * "filter-", sorts them with the default first, and shows TempoFilterDialogFragment as a child
 * dialog. That dialog calls onFilterPicked, which saves the choice on the current account and
 * reloads. getFilter then reads the choice back for the next load. A tap on an entry accepts the
 * task in a SafeAsyncTask and hands the form result to the host activity.
 */
package com.talsatra.android.ui.fragments;

import android.app.Activity;
import android.net.Uri;
import android.os.Bundle;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.squareup.otto.Bus;
import com.talsatra.android.R;
import com.talsatra.android.ReactFeatures;
import com.talsatra.android.database.CacheControllerProvider;
import com.talsatra.android.model.Account;
import com.talsatra.android.model.FeedEntry;
import com.talsatra.android.model.FeedEntryCategory;
import com.talsatra.android.model.FeedListLoaderResult;
import com.talsatra.android.model.Link;
import com.talsatra.android.model.TempoFilter;
import com.talsatra.android.service.AccountsProvider;
import com.talsatra.android.service.AnalyticsService;
import com.talsatra.android.service.FormService;
import com.talsatra.android.service.IntentProvider;
import com.talsatra.android.service.SessionManager;
import com.talsatra.android.service.TaskManager;
import com.talsatra.android.service.receivers.NetworkChangeReceiverImpl;
import com.talsatra.android.ui.BaseTalsatraActivity;
import com.talsatra.android.ui.tasks.SafeAsyncTask;
import com.talsatra.android.utils.SailActivityUtilsKt;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

import javax.inject.Inject;


/**
 * The Tempo tasks tab: the feed of the account's last task filter, or else of the session's default
 * one. Its menu picks another of the session's task filters; a tap on a task opens its form, unless
 * the task's form waits for submission.
 */
public class TasksFeedListFragment extends FeedListFragment {

    /**
     * A session link whose rel starts with this prefix is offered as a task filter in the menu.
     */
    private static final String FILTER_REL_PREFIX = "filter-";

    @Inject
    TaskManager taskManager;

    @Inject
    ReactFeatures reactFeatures;

    @Inject
    IntentProvider intentProvider;

    @Inject
    SessionManager session;

    @Inject
    Bus bus;

    @Inject
    AnalyticsService analyticsService;

    @Inject
    AccountsProvider accountProvider;

    @Inject
    CacheControllerProvider cacheControllerProvider;

    @Inject
    NetworkChangeReceiverImpl networkChangeReceiver;

    @Inject
    FormService formService;

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Without this call the fragment's onCreateOptionsMenu and onOptionsItemSelected are not
        // invoked.
        setHasOptionsMenu(true);
    }

    @Override
    public void onCreateOptionsMenu(@NonNull Menu menu, @NonNull MenuInflater inflater) {
        inflater.inflate(R.menu.tasks_feed_menu, menu);
    }

    @Override
    public boolean onOptionsItemSelected(@NonNull MenuItem item) {
        // Any other item is left to the parent class.
        if (item.getItemId() != R.id.menu_filter) {
            return super.onOptionsItemSelected(item);
        }
        List<Link> filters = new ArrayList<>();
        for (Link link : session.getLinks().values()) {
            // Links with a null rel are skipped, so the comparator below never calls compareTo on
            // a null rel.
            if (link.getRel() != null && link.getRel().startsWith(FILTER_REL_PREFIX)) {
                filters.add(link);
            }
        }
        // The default filter rel sorts ahead of everything else, and the other rels sort in string
        // order. For example, "filter-b", the default rel and "filter-a" come out as the default,
        // then "filter-a", then "filter-b".
        filters.sort((a, b) -> SessionManager.DEFAULT_TASKS_FILTER_REL.equals(a.getRel()) ? -1
                : SessionManager.DEFAULT_TASKS_FILTER_REL.equals(b.getRel()) ? 1 : a.getRel().compareTo(b.getRel()));
        // The dialog is shown on the child fragment manager so that this fragment becomes its
        // parent fragment. TempoFilterDialogFragment casts requireParentFragment() to this class
        // to deliver the pick.
        TempoFilterDialogFragment.newInstance(filters).show(getChildFragmentManager(), "filters");
        return true;
    }

    /**
     * Keeps the picked filter on the account (the default one is kept as none) and loads its feed.
     */
    void onFilterPicked(TempoFilter filter) {
        // Picking the default filter clears the saved filter instead of storing it, so getFilter
        // falls back to the session's default.
        if (SessionManager.DEFAULT_TASKS_FILTER_REL.equals(filter.getRel())) {
            accountProvider.clearCurrentAccountFilter();
        } else {
            accountProvider.setCurrentAccountFilter(filter);
        }
        // Reloads through the parent class, so the feed is fetched again with whatever getFilter
        // now returns.
        reload(false);
    }

    @Override
    protected TempoFilter getFilter() {
        // The saved filter is used only when the account exists and has a last filter href. Its
        // rel is passed along without a null check. In every other case, including after the
        // default was picked, the session's default filter is used.
        Account account = accountProvider.getCurrentAccount();
        if (account != null && account.getLastFilterHref() != null) {
            return new TempoFilter(account.getLastFilterHref(), account.getLastFilterRel());
        }
        return session.getDefaultTasksFilter();
    }

    @Override
    protected boolean isTasksRefresh() {
        // Always true for this fragment.
        return true;
    }

    @Override
    protected Set<String> getPendingEntryIds(FeedListLoaderResult result) {
        // The invalid-id set holds task ids with the task prefix removed, so each entry id is
        // stripped before the lookup, but the full entry id is what goes into the result. Entries
        // with a null id are skipped. An empty invalid set gives an empty result.
        Set<String> pending = new HashSet<>();
        for (FeedEntry entry : result.getFeed().getEntriesAsList()) {
            if (entry.getId() != null
                    && result.getInvalidEntryIds().contains(FeedEntryCategory.TASK.removeIdPrefix(entry.getId()))) {
                pending.add(entry.getId());
            }
        }
        return pending;
    }

    /**
     * Accepts the task and opens its form, as the site task list does.
     */
    @Override
    protected void onEntryTapped(FeedEntry entry) {
        // The link is parsed once here. The same Uri is used for the accept call and passed on to
        // processFormResult.
        Uri statusLink = Uri.parse(entry.getHref());
        new SafeAsyncTask<FormService.FormResult>() {
            @Override
            public FormService.FormResult call() {
                // call() does the accept-and-store work with status ACCEPTED. onSuccess gets its
                // result, and onException gets any exception it throws.
                return formService.acceptAndStoreTaskForm(statusLink, FormService.TaskStatus.ACCEPTED, true);
            }

            @Override
            protected void onSuccess(FormService.FormResult result) {
                // The fragment may have been detached by the time the result arrives. If it has,
                // getActivity() is null and the result is dropped.
                Activity activity = getActivity();
                if (activity != null) {
                    SailActivityUtilsKt.processFormResult(result, statusLink, entry.getId(), false, false, false,
                            result.isReact(), activity);
                }
            }

            @Override
            protected void onException(@NonNull Exception e) {
                // The server error is handed to the activity only when the host is a
                // BaseTalsatraActivity; otherwise the exception is ignored.
                if (getActivity() instanceof BaseTalsatraActivity) {
                    ((BaseTalsatraActivity) getActivity()).handleServerError(e);
                }
            }
        }.execute();
    }
}
