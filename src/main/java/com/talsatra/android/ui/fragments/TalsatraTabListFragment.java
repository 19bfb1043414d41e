package com.talsatra.android.ui.fragments;

import android.widget.ListAdapter;

import androidx.annotation.Nullable;

import com.talsatra.android.R;
import com.talsatra.android.ui.tasks.LoadListAvatarsHelper;
import com.talsatra.android.ui.tasks.SafeAsyncTask;

import java.util.List;
import java.util.concurrent.Callable;
import java.util.function.Function;

import javax.inject.Inject;
import javax.inject.Provider;

import timber.log.Timber;

/**
 * A tab's list of the session's items (actions, record types, reports), loaded each time its view
 * is made.
 */
public class TalsatraTabListFragment extends OfflineAwareListFragment {

    @Inject
    Provider<LoadListAvatarsHelper> loadEntryAvatarTaskProvider;

    @Nullable
    private SafeAsyncTask<?> loadTask;

    /**
     * Fetches the rows with {@code fetch} in the background and shows them with the adapter that
     * {@code adapter} makes of them; the empty view tells when they could not be loaded.
     */
    protected <T> void loadList(Callable<List<T>> fetch, Function<List<T>, ListAdapter> adapter) {
        SafeAsyncTask<List<T>> task = new SafeAsyncTask<List<T>>() {
            @Override
            public List<T> call() throws Exception {
                return fetch.call();
            }

            @Override
            protected void onSuccess(List<T> rows) {
                if (itemList != null && loadTask == this) {
                    itemList.setAdapter(adapter.apply(rows));
                }
            }

            @Override
            protected void onException(Exception e) {
                Timber.w(e, "Could not load the list");
                if (emptyView != null && loadTask == this) {
                    emptyView.setText(R.string.list_load_error);
                }
            }
        };
        if (loadTask != null) {
            loadTask.cancel(true);
        }
        loadTask = task;
        task.execute();
    }

    @Override
    public void onDestroyView() {
        if (loadTask != null) {
            loadTask.cancel(true);
            loadTask = null;
        }
        super.onDestroyView();
    }
}
