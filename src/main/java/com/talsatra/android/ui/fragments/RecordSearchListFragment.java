package com.talsatra.android.ui.fragments;

import com.talsatra.android.service.SearchService;
import javax.inject.Inject;

/**
 * Shown by the app's own screens; its injected fields are set through AndroidComponentsModule.
 */
public class RecordSearchListFragment extends RecordsListFragment {

    @Inject
    SearchService searchService;
}
