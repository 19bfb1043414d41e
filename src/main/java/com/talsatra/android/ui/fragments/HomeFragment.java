package com.talsatra.android.ui.fragments;

/**
 * A fragment shown in a tab of a home screen. Tapping the tab that is already selected scrolls it
 * back to its top.
 */
public interface HomeFragment {

    /** Scrolls the fragment's content to its first item. */
    void scrollToTop();
}
