package com.talsatra.android.ui.fragments;


/**
 * Shown by the app's own screens; its injected fields are set through AndroidComponentsModule.
 */
public class FollowersPostFragment extends MessagePostingFragment {
}
