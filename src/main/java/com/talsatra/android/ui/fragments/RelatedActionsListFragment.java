package com.talsatra.android.ui.fragments;

import com.talsatra.android.service.RecordService;
import com.talsatra.android.ui.adapters.ActionsAdapterFactory;
import javax.inject.Inject;

/**
 * Shown by the app's own screens; its injected fields are set through AndroidComponentsModule.
 */
public class RelatedActionsListFragment extends TalsatraListFragment<Object> {

    @Inject
    RecordService recordService;

    @Inject
    ActionsAdapterFactory adapterFactory;
}
