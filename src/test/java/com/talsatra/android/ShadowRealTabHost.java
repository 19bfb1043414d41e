package com.talsatra.android;

import android.widget.TabHost;

import org.robolectric.annotation.Implements;
import org.robolectric.shadows.ShadowViewGroup;

/**
 * Lets the platform's own TabHost run under Robolectric, whose default shadow keeps the added tabs
 * in a list and never puts their indicators into the TabWidget that the tab screens look at.
 */
@Implements(TabHost.class)
public class ShadowRealTabHost extends ShadowViewGroup {

    /** The same for the tab specs, whose indicators the default shadow keeps to itself. */
    @Implements(TabHost.TabSpec.class)
    public static class ShadowRealTabSpec {
    }
}
