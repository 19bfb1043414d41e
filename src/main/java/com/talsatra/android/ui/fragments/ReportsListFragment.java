/*
 * Shows the session's reports in a list. When the view is made, loadList fetches them through the
 * Sail service off the main thread and builds the rows with the reports adapter factory.
 */
package com.talsatra.android.ui.fragments;

import android.net.Uri;
import android.os.Bundle;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.talsatra.android.ReactFeatures;
import com.talsatra.android.service.IntentProvider;
import com.talsatra.android.service.SailService;
import com.talsatra.android.ui.ReactSailActivity;
import com.talsatra.android.ui.adapters.ReportsAdapterFactory;
import javax.inject.Inject;

import kotlin.Unit;

/**
 * The Tempo reports tab: the session's reports; a tap opens the report.
 */
public class ReportsListFragment extends TalsatraTabListFragment {

    @Inject
    SailService sailService;

    @Inject
    ReportsAdapterFactory adapterFactory;

    @Inject
    ReactFeatures reactFeatures;

    @Inject
    IntentProvider intentProvider;

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Only the newest load may set the adapter, so a recreated view replaces the earlier rows
        // rather than mixing with them; on failure the empty view shows the load-error text.
        loadList(sailService::getReports, reports -> adapterFactory.create(requireContext(), reports, report -> {
            ReactSailActivity.startReactReport(Uri.parse(report.getHref()), report.getTitle(), requireActivity(), intentProvider);
            // The click callback returns Kotlin's Unit, so this Java lambda has to return
            // Unit.INSTANCE.
            return Unit.INSTANCE;
        }));
    }
}
