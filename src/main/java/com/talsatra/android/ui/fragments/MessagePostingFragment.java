package com.talsatra.android.ui.fragments;

import androidx.fragment.app.Fragment;

import com.talsatra.android.service.IntentProvider;
import com.talsatra.android.service.SessionManager;

import javax.inject.Inject;

/**
 * Shown by the app's own screens; its injected fields are set through AndroidComponentsModule.
 */
public class MessagePostingFragment extends Fragment {

    @Inject
    IntentProvider intentProvider;
    @Inject
    SessionManager session;
}
