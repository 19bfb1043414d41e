package com.talsatra.android.ui.fragments;

import com.talsatra.android.service.IntentProvider;
import javax.inject.Inject;

/**
 * Shown by the app's own screens; its injected fields are set through AndroidComponentsModule.
 */
public class EditAccountFragment extends AddEditAccountFragment {

    @Inject
    IntentProvider intentProvider;
}
