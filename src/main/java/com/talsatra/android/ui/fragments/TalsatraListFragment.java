package com.talsatra.android.ui.fragments;

import android.os.AsyncTask;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;

import com.talsatra.android.ui.adapters.UpdatableAdapter;
import com.talsatra.android.ui.tasks.LoadListAvatarsHelper;

import java.util.List;

import javax.inject.Inject;
import javax.inject.Provider;

/**
 * A list of items that an event handler supplies: once the handler is set, the items are read in
 * the background, put in the handler's adapter and shown; a tap on a row goes to the handler. With
 * no items the list shows the text set by {@link #setNoItemsResourceId}.
 *
 * @param <T> the type of the list's items
 */
public class TalsatraListFragment<T> extends OfflineAwareListFragment {

    /**
     * Supplies the list's items and adapter and hears how loading goes and which item is tapped.
     */
    public interface ListFragmentEventHandler<T> {
        void onItemClicked(T item);

        /** Called off the main thread. */
        List<T> getItems();

        UpdatableAdapter<T> getAdapter(List<T> items);

        void onStartLoading();

        void onFinishLoading();

        void onLoadingSuccess(List<T> items);

        void onException(Exception e);
    }

    @Inject
    Provider<LoadListAvatarsHelper> loadEntryAvatarTaskProvider;

    private ListFragmentEventHandler<T> eventHandler;
    private int noItemsResourceId;
    private LoadItemsTask loadItemsTask;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = super.onCreateView(inflater, container, savedInstanceState);
        itemList.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            @SuppressWarnings("unchecked")
            public void onItemClick(AdapterView<?> parent, View row, int position, long id) {
                if (eventHandler != null) {
                    eventHandler.onItemClicked((T) parent.getItemAtPosition(position));
                }
            }
        });
        if (noItemsResourceId != 0) {
            emptyView.setText(noItemsResourceId);
        }
        loadItems();
        return view;
    }

    @Override
    public void onDestroyView() {
        if (loadItemsTask != null) {
            loadItemsTask.cancel(false);
            loadItemsTask = null;
        }
        super.onDestroyView();
    }

    /**
     * The text the list shows when it has no items.
     */
    public void setNoItemsResourceId(int noItemsResourceId) {
        this.noItemsResourceId = noItemsResourceId;
        if (emptyView != null && noItemsResourceId != 0) {
            emptyView.setText(noItemsResourceId);
        }
    }

    /**
     * Sets the handler and loads the list through it.
     */
    public void setEventHandler(ListFragmentEventHandler<T> eventHandler) {
        this.eventHandler = eventHandler;
        loadItems();
    }

    public ListFragmentEventHandler<T> getEventHandler() {
        return eventHandler;
    }

    /**
     * Reads the items again through the handler and shows them.
     */
    public void loadItems() {
        if (eventHandler == null || itemList == null) {
            return;
        }
        if (loadItemsTask != null) {
            loadItemsTask.cancel(false);
        }
        eventHandler.onStartLoading();
        loadItemsTask = new LoadItemsTask(eventHandler);
        loadItemsTask.executeOnExecutor(AsyncTask.THREAD_POOL_EXECUTOR);
    }

    /**
     * Reads the items off the main thread and hands them, or the failure, to the handler on it.
     */
    private class LoadItemsTask extends AsyncTask<Void, Void, List<T>> {
        private final ListFragmentEventHandler<T> handler;
        private Exception exception;

        LoadItemsTask(ListFragmentEventHandler<T> handler) {
            this.handler = handler;
        }

        @Override
        protected List<T> doInBackground(Void... voids) {
            try {
                return handler.getItems();
            } catch (Exception e) {
                exception = e;
                return null;
            }
        }

        @Override
        protected void onPostExecute(List<T> items) {
            loadItemsTask = null;
            try {
                if (exception != null) {
                    handler.onException(exception);
                } else if (itemList != null) {
                    itemList.setAdapter(handler.getAdapter(items));
                    handler.onLoadingSuccess(items);
                }
            } finally {
                handler.onFinishLoading();
            }
        }

        @Override
        protected void onCancelled(List<T> items) {
            if (loadItemsTask == null) {
                handler.onFinishLoading();
            }
        }
    }
}
