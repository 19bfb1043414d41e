/*
 * Builds a list dialog of task filters and returns the picked one to the fragment that shows it.
 * newInstance flattens each Link into three parallel string arrays of titles, hrefs and rels, and
 * keeps them in the fragment's arguments. onCreateDialog reads those arrays back, and a tap at
 * index i builds a TempoFilter from hrefs[i] and rels[i]. That filter goes to the parent
 * fragment's onFilterPicked.
 */
package com.talsatra.android.ui.fragments;

import android.app.AlertDialog;
import android.app.Dialog;
import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.DialogFragment;

import com.talsatra.android.R;
import com.talsatra.android.model.Link;
import com.talsatra.android.model.TempoFilter;

import java.util.List;

/**
 * Lists the session's task filters by title; the one picked goes to the tasks tab that shows the
 * dialog (its parent fragment).
 */
public class TempoFilterDialogFragment extends DialogFragment {

    /**
     * Argument keys for the three arrays. All three hold one slot per filter, in the same order.
     */
    private static final String TITLES = "titles";
    private static final String HREFS = "hrefs";
    private static final String RELS = "rels";

    /**
     * The caller's list order becomes the display order, and an empty list gives a dialog with no
     * items.
     */
    static TempoFilterDialogFragment newInstance(List<Link> filters) {
        String[] titles = new String[filters.size()];
        String[] hrefs = new String[filters.size()];
        String[] rels = new String[filters.size()];
        for (int i = 0; i < filters.size(); i++) {
            Link filter = filters.get(i);
            // A link with no title is shown by its rel instead.
            titles[i] = filter.getTitle() != null ? filter.getTitle() : filter.getRel();
            hrefs[i] = filter.getHref();
            rels[i] = filter.getRel();
        }
        // Fragment arguments are restored when the fragment is recreated, so the dialog can
        // rebuild its items without the original list.
        Bundle arguments = new Bundle();
        arguments.putStringArray(TITLES, titles);
        arguments.putStringArray(HREFS, hrefs);
        arguments.putStringArray(RELS, rels);
        TempoFilterDialogFragment dialog = new TempoFilterDialogFragment();
        dialog.setArguments(arguments);
        return dialog;
    }

    @NonNull
    @Override
    public Dialog onCreateDialog(@Nullable Bundle savedInstanceState) {
        // The arrays are read before the builder runs, so the click listener below only has to
        // capture them.
        Bundle arguments = requireArguments();
        String[] hrefs = arguments.getStringArray(HREFS);
        String[] rels = arguments.getStringArray(RELS);
        // which is the tapped row's index into the titles array, and the same index selects the
        // href and rel. The cast requires the parent fragment to be a TasksFeedListFragment.
        return new AlertDialog.Builder(requireContext())
                .setTitle(R.string.filters_title)
                .setItems(arguments.getStringArray(TITLES), (dialog, which) -> ((TasksFeedListFragment) requireParentFragment())
                        .onFilterPicked(new TempoFilter(hrefs[which], rels[which])))
                .create();
    }
}
