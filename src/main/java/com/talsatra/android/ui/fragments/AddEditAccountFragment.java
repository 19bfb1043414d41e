package com.talsatra.android.ui.fragments;

import androidx.fragment.app.Fragment;

import com.talsatra.android.TalsatraPreferences;
import com.talsatra.android.service.AccountValidationService;

import javax.inject.Inject;

/**
 * Shown by the app's own screens; its injected fields are set through AndroidComponentsModule.
 */
public class AddEditAccountFragment extends Fragment {

    @Inject
    TalsatraPreferences preferences;
    @Inject
    AccountValidationService accountValidationService;
}
