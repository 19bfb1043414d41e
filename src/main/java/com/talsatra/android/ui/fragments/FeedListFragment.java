/*
 * Shows a session feed in the inherited list and wraps the parent's view in a pull-to-refresh
 * layout. onViewCreated starts a loader, and onCreateLoader builds a FeedRefreshLoader from
 * getFilter, isTasksRefresh, the current account's data and the manualRefresh flag. A pull calls
 * reload, which records the flag and restarts that loader. onLoadFinished stops the spinner and
 * then either shows an error in the empty view or sets a new adapter whose taps reach
 * onEntryTapped. Subclasses change the feed by overriding getFilter, isTasksRefresh,
 * getPendingEntryIds and onEntryTapped.
 */
package com.talsatra.android.ui.fragments;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.loader.app.LoaderManager;
import androidx.loader.content.Loader;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.talsatra.android.R;
import com.talsatra.android.ReactFeatures;
import com.talsatra.android.database.AccountDataDbProvider;
import com.talsatra.android.model.FeedEntry;
import com.talsatra.android.model.FeedListLoaderResult;
import com.talsatra.android.model.TempoFilter;
import com.talsatra.android.service.AccountsProvider;
import com.talsatra.android.service.AnalyticsService;
import com.talsatra.android.service.FeedService;
import com.talsatra.android.service.SessionManager;
import com.talsatra.android.ui.AbstractLinkHandlingActivity;
import com.talsatra.android.ui.adapters.FeedAdapterFactory;
import com.talsatra.android.ui.tasks.FeedRefreshLoader;
import com.talsatra.android.ui.tasks.InitializeFromBootstrapTask;
import com.talsatra.android.ui.tasks.LoadListAvatarsHelper;
import com.talsatra.android.ui.tasks.SafeLoaderResult;

import java.util.Collections;
import java.util.Map;
import java.util.Set;

import javax.inject.Inject;
import javax.inject.Provider;

import kotlin.Unit;
import timber.log.Timber;

/**
 * A feed of the session (news, tasks) loaded through FeedRefreshLoader; pulling the list loads it
 * again, and a tap on an entry opens its link.
 */
public class FeedListFragment extends OfflineAwareListFragment
        implements LoaderManager.LoaderCallbacks<SafeLoaderResult<FeedListLoaderResult>> {

    @Inject
    SessionManager session;
    @Inject
    FeedService feedService;
    @Inject
    Provider<LoadListAvatarsHelper> loadEntryAvatarTaskProvider;
    @Inject
    FeedAdapterFactory feedAdapterFactory;
    @Inject
    AccountsProvider accounts;
    @Inject
    AccountDataDbProvider accountDataDbProvider;
    @Inject
    ReactFeatures reactFeatures;
    @Inject
    AnalyticsService analyticsService;

    /**
     * Root view built in onCreateView; onLoadFinished turns its spinner off.
     */
    private SwipeRefreshLayout refreshLayout;
    /**
     * Read by onCreateLoader, so it must be set before the loader is restarted. It keeps its last
     * value afterwards.
     */
    private boolean manualRefresh;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        refreshLayout = new SwipeRefreshLayout(inflater.getContext());
        // The parent's view is built with the refresh layout as its container and becomes that
        // layout's child.
        refreshLayout.addView(super.onCreateView(inflater, refreshLayout, savedInstanceState));
        // A pull starts the refresh only when the list cannot scroll further up, that is, when it
        // is at its top. itemList is read each time the gesture is checked.
        refreshLayout.setOnChildScrollUpCallback((parent, child) -> itemList.canScrollVertically(-1));
        refreshLayout.setOnRefreshListener(() -> reload(true));
        return refreshLayout;
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // initLoader reuses an existing loader with this id, such as after a configuration change,
        // and redelivers its result instead of loading again.
        LoaderManager.getInstance(this).initLoader(R.id.load_list_loader, null, this);
    }

    /**
     * Loads the feed again; a pull is a manual refresh.
     */
    protected void reload(boolean manual) {
        // Set before restartLoader because restartLoader leads to onCreateLoader, which passes
        // this flag to the new loader.
        manualRefresh = manual;
        LoaderManager.getInstance(this).restartLoader(R.id.load_list_loader, null, this);
    }

    /**
     * The filter of the feed; null for the session's default tasks filter.
     */
    @Nullable
    protected TempoFilter getFilter() {
        return null;
    }

    /**
     * Passed to FeedRefreshLoader as its tasks-refresh flag; false in this class.
     */
    protected boolean isTasksRefresh() {
        return false;
    }

    /**
     * The ids of the entries whose forms wait for submission; none in a feed other than tasks.
     */
    protected Set<String> getPendingEntryIds(FeedListLoaderResult result) {
        return Collections.emptySet();
    }

    /**
     * Opens the entry's link.
     */
    protected void onEntryTapped(FeedEntry entry) {
        // A null link passes null on to the activity. The cast requires the host activity to be an
        // AbstractLinkHandlingActivity; any other host throws ClassCastException.
        Map<String, Object> link = entry.getLink();
        ((AbstractLinkHandlingActivity) requireActivity()).onLinkTappedWithLoadingDialog(
                link == null ? null : InitializeFromBootstrapTask.linkValue(link, session.getTypeService()), null);
    }

    @NonNull
    @Override
    public Loader<SafeLoaderResult<FeedListLoaderResult>> onCreateLoader(int id, @Nullable Bundle args) {
        // The account, filter and tasks flag are read each time a loader is created, so a reload
        // uses the account that is current at that moment.
        return new FeedRefreshLoader(requireContext(), feedService, accountDataDbProvider.get(accounts.getCurrentAccount()),
                session, getFilter(), null, manualRefresh, isTasksRefresh(), analyticsService);
    }

    @Override
    public void onLoadFinished(@NonNull Loader<SafeLoaderResult<FeedListLoaderResult>> loader,
                               SafeLoaderResult<FeedListLoaderResult> result) {
        // The list view may already be gone when a result arrives. Returning here leaves the
        // refresh layout and adapter untouched.
        if (itemList == null) {
            return;
        }
        // The spinner stops on both success and failure.
        refreshLayout.setRefreshing(false);
        FeedListLoaderResult data = result.getData();
        // Null data marks a failed load. The result's exception is logged, the old entries are
        // dropped and the empty view shows the error text.
        if (data == null) {
            Timber.w(result.getException(), "Could not load the feed");
            itemList.setAdapter(null);
            emptyView.setText(R.string.list_load_error);
            return;
        }
        // Each result replaces the adapter with a new one. The tap callback returns Unit.INSTANCE
        // because the factory takes a Kotlin function returning Unit.
        itemList.setAdapter(feedAdapterFactory.create(requireContext(), data.getFeed().getEntriesAsList(), true, entry -> {
            onEntryTapped(entry);
            return Unit.INSTANCE;
        }, getPendingEntryIds(data)));
    }

    /**
     * Nothing is released here; the current adapter stays in place.
     */
    @Override
    public void onLoaderReset(@NonNull Loader<SafeLoaderResult<FeedListLoaderResult>> loader) {
    }
}
