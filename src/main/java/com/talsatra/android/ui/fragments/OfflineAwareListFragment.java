/*
 * Builds a full-screen list with a centred empty-state text, and follows connectivity only between
 * onResume and onPause. onResume registers the broadcast receiver and reads the status at once,
 * and onPause unregisters that same receiver. Each broadcast reads the status again through the
 * injected NetworkChangeReceiverImpl. lastNetworkStatus filters repeats, so subclasses hear only
 * real changes. The ignore flag decides both the registration and the unregistration, so it has to
 * stay fixed across each resume–pause pair.
 */
package com.talsatra.android.ui.fragments;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.net.ConnectivityManager;
import android.os.Bundle;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ListView;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import com.talsatra.android.service.SessionManager;
import com.talsatra.android.service.receivers.NetworkChangeReceiverImpl;
import com.talsatra.android.ui.ActivityLock;

import javax.inject.Inject;

/**
 * A list screen that follows the device's network status while it is in the foreground: it reads
 * the status when it resumes and on each connectivity broadcast, and tells its subclass through
 * {@link #onNetworkStatusChanged}, unless it was told to ignore network changes.
 */
public class OfflineAwareListFragment extends Fragment {

    @Inject
    NetworkChangeReceiverImpl receiver;
    @Inject
    SessionManager session;
    @Inject
    ActivityLock lock;

    protected ListView itemList;
    protected TextView emptyView;

    /**
     * Must not change between onResume and onPause. Both read it, and Context.unregisterReceiver
     * throws IllegalArgumentException for a receiver that was never registered.
     */
    private boolean ignoreNetworkStateChanges;
    /**
     * Starts null, so the first check after creation reports a status unless getNetworkStatus
     * itself returns null. It is not cleared on pause, so resuming with an unchanged status
     * reports nothing.
     */
    private NetworkChangeReceiverImpl.NetworkStatus lastNetworkStatus;

    /**
     * A single instance per fragment, so onPause unregisters exactly the object that onResume
     * registered.
     */
    private final BroadcastReceiver connectivityReceiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            checkNetworkStatus();
        }
    };

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        Context context = inflater.getContext();
        // Both children fill the FrameLayout. The empty text starts GONE, and
        // ListView.setEmptyView then shows it in place of the list while the adapter is missing or
        // empty.
        FrameLayout root = new FrameLayout(context);
        itemList = new ListView(context);
        root.addView(itemList, new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.MATCH_PARENT));
        emptyView = new TextView(context);
        emptyView.setGravity(Gravity.CENTER);
        emptyView.setVisibility(View.GONE);
        root.addView(emptyView, new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.MATCH_PARENT));
        itemList.setEmptyView(emptyView);
        return root;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Drops the views so a fragment kept without a view does not hold them. getListView
        // returns null from here until the next onCreateView.
        itemList = null;
        emptyView = null;
    }

    @Override
    public void onResume() {
        super.onResume();
        if (!ignoreNetworkStateChanges) {
            requireContext().registerReceiver(connectivityReceiver,
                    new IntentFilter(ConnectivityManager.CONNECTIVITY_ACTION));
            // Reads the status right away, because changes made while paused sent no broadcast to
            // this receiver.
            checkNetworkStatus();
        }
    }

    @Override
    public void onPause() {
        super.onPause();
        if (!ignoreNetworkStateChanges) {
            requireContext().unregisterReceiver(connectivityReceiver);
        }
    }

    public ListView getListView() {
        return itemList;
    }

    /**
     * A list read from the device, not the network, sets this before it resumes.
     */
    public void setIgnoreNetworkStateChanges(boolean ignoreNetworkStateChanges) {
        this.ignoreNetworkStateChanges = ignoreNetworkStateChanges;
    }

    public boolean isIgnoreNetworkStateChanges() {
        return ignoreNetworkStateChanges;
    }

    private void checkNetworkStatus() {
        // Returns early when the fragment has no context, since getNetworkStatus needs one.
        if (getContext() == null) {
            return;
        }
        NetworkChangeReceiverImpl.NetworkStatus status = receiver.getNetworkStatus(getContext());
        // A repeated broadcast with the same status stops here; only a different status updates
        // the field and calls the subclass.
        if (status != lastNetworkStatus) {
            lastNetworkStatus = status;
            onNetworkStatusChanged(status);
        }
    }

    /**
     * Told each new network status while the list is in the foreground. Does nothing here.
     */
    protected void onNetworkStatusChanged(NetworkChangeReceiverImpl.NetworkStatus status) {
    }
}
