package com.talsatra.android.ui.fragments;

import com.talsatra.android.service.RecordService;
import com.talsatra.android.service.SessionManager;
import com.talsatra.android.ui.adapters.RecordTypesAdapterFactory;
import javax.inject.Inject;

/**
 * Shown by the app's own screens; its injected fields are set through AndroidComponentsModule.
 */
public class RecordTypesListFragment extends TalsatraTabListFragment {

    @Inject
    SessionManager session;

    @Inject
    RecordService recordService;

    @Inject
    RecordTypesAdapterFactory adapterFactory;
}
