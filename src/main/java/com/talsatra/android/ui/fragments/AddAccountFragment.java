package com.talsatra.android.ui.fragments;

import com.talsatra.android.Dates;
import com.talsatra.android.TalsatraConfigurations;
import com.talsatra.android.inject.DaggerViewModelFactory;
import javax.inject.Inject;

/**
 * Shown by the app's own screens; its injected fields are set through AndroidComponentsModule.
 */
public class AddAccountFragment extends AddEditAccountFragment {

    @Inject
    DaggerViewModelFactory viewModelFactory;

    @Inject
    TalsatraConfigurations configurations;

    @Inject
    Dates dates;
}
