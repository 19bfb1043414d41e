/*
 * Shows the session's record types as a list in a tab. After the view exists, it hands the
 * inherited loadList two steps: a fetch step, recordService::getRecordTypes, and a step that turns
 * the fetched types into an adapter through RecordTypesAdapterFactory. The adapter's click
 * callback opens the tapped type's record list from its href and title.
 */
package com.talsatra.android.ui.fragments;

import android.net.Uri;
import android.os.Bundle;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.talsatra.android.service.RecordService;
import com.talsatra.android.service.SessionManager;
import com.talsatra.android.ui.ReactSailActivity;
import com.talsatra.android.ui.adapters.RecordTypesAdapterFactory;
import javax.inject.Inject;

import kotlin.Unit;

/**
 * The Tempo records tab: the session's record types; a tap opens the type's record list.
 */
public class RecordTypesListFragment extends TalsatraTabListFragment {

    @Inject
    SessionManager session;

    @Inject
    RecordService recordService;

    @Inject
    RecordTypesAdapterFactory adapterFactory;

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // The click callback returns Unit.INSTANCE because the factory takes a Kotlin function.
        // requireContext and requireActivity throw IllegalStateException if the fragment is
        // detached when the adapter is built or a type is tapped.
        loadList(recordService::getRecordTypes, types -> adapterFactory.create(requireContext(), types, type -> {
            ReactSailActivity.startReactRecordList(Uri.parse(type.getHref()), type.getTitle(), requireActivity());
            return Unit.INSTANCE;
        }));
    }
}
