package com.talsatra.android.widget.helper;

import android.content.res.Resources;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import com.talsatra.android.R;

/**
 * Drives a screen's {@link SwipeRefreshLayout}: a pull asks the listener to refresh, the
 * refreshing animation is started and stopped from outside (the listener is told each time), and
 * pulling can be switched off while the screen cannot refresh (loading, offline).
 *
 * @param <T> the screen that listens
 */
public class PullToRefreshLayout<T extends PullToRefreshLayout.OnPullToRefreshListener> {

    /**
     * The screen behind the layout.
     */
    public interface OnPullToRefreshListener {
        /** The user pulled the list down: refresh it. */
        void onPullToRefresh();

        /** The refreshing animation has started. */
        void startRefreshingAnimation();

        /** The refreshing animation has stopped. */
        void stopRefreshingAnimation();

        /** Pulling to refresh has been switched off. */
        void disablePullToRefresh();
    }

    private final T listener;
    private final SwipeRefreshLayout swipeRefreshLayout;
    private final SwipeRefreshLayout.OnRefreshListener onRefreshListener;

    public PullToRefreshLayout(T listener, Resources resources, SwipeRefreshLayout swipeRefreshLayout) {
        this.listener = listener;
        this.swipeRefreshLayout = swipeRefreshLayout;
        this.onRefreshListener = listener::onPullToRefresh;
        swipeRefreshLayout.setColorSchemeColors(resources.getColor(R.color.app_primary_color));
        swipeRefreshLayout.setOnRefreshListener(onRefreshListener);
    }

    public void startRefreshingAnimation() {
        swipeRefreshLayout.setRefreshing(true);
        listener.startRefreshingAnimation();
    }

    public void stopRefreshingAnimation() {
        swipeRefreshLayout.setRefreshing(false);
        listener.stopRefreshingAnimation();
    }

    /**
     * Lets the user pull to refresh again.
     */
    public void setEnabledAndToggleOn() {
        swipeRefreshLayout.setOnRefreshListener(onRefreshListener);
        swipeRefreshLayout.setEnabled(true);
    }

    /**
     * Stops pulls from reaching the listener and greys the gesture out.
     */
    public void setDisabledAndToggleOff() {
        swipeRefreshLayout.setEnabled(false);
        swipeRefreshLayout.setOnRefreshListener(null);
        listener.disablePullToRefresh();
    }
}
