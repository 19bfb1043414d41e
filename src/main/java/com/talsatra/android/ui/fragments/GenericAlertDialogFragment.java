package com.talsatra.android.ui.fragments;

import android.app.Activity;
import android.app.Dialog;
import android.content.DialogInterface;
import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.app.AlertDialog;
import androidx.fragment.app.DialogFragment;

/**
 * An alert with a title, a message and up to two buttons, built with
 * {@link GenericAlertDialogFragmentBuilder}. A button is shown only when it has a label; a click on
 * it dismisses the alert and is reported to the {@link DialogActions} listener, if one was given.
 */
public class GenericAlertDialogFragment extends DialogFragment {

    private static final String ARG_TITLE = "title";
    private static final String ARG_MESSAGE = "message";
    private static final String ARG_POSITIVE_LABEL = "positiveLabel";
    private static final String ARG_NEGATIVE_LABEL = "negativeLabel";

    /** Not kept in the arguments: it is not parcelable, so it is lost when the dialog is recreated. */
    private DialogActions listener;

    /**
     * What a button click of the alert does. Each click receives the activity the alert is shown
     * over.
     */
    public interface DialogActions {
        void onPositiveButtonClick(Activity activity);

        void onNegativeButtonClick(Activity activity);

        void onNeutralButtonClick();
    }

    @NonNull
    @Override
    public Dialog onCreateDialog(@Nullable Bundle savedInstanceState) {
        Bundle args = getArguments() != null ? getArguments() : new Bundle();
        String title = args.getString(ARG_TITLE);
        String message = args.getString(ARG_MESSAGE);
        String positiveLabel = args.getString(ARG_POSITIVE_LABEL);
        String negativeLabel = args.getString(ARG_NEGATIVE_LABEL);

        AlertDialog.Builder builder = new AlertDialog.Builder(requireActivity());
        // A null or empty title leaves the message alone in the alert.
        if (title != null && !title.isEmpty()) {
            builder.setTitle(title);
        }
        builder.setMessage(message);
        if (positiveLabel != null) {
            builder.setPositiveButton(positiveLabel, new DialogInterface.OnClickListener() {
                @Override
                public void onClick(DialogInterface dialog, int which) {
                    if (listener != null) {
                        listener.onPositiveButtonClick(getActivity());
                    }
                }
            });
        }
        if (negativeLabel != null) {
            builder.setNegativeButton(negativeLabel, new DialogInterface.OnClickListener() {
                @Override
                public void onClick(DialogInterface dialog, int which) {
                    if (listener != null) {
                        listener.onNegativeButtonClick(getActivity());
                    }
                }
            });
        }
        return builder.create();
    }

    void setListener(DialogActions listener) {
        this.listener = listener;
    }

    /**
     * Builds a {@link GenericAlertDialogFragment}. Without a positive or negative label the
     * matching button is not shown.
     */
    public static class GenericAlertDialogFragmentBuilder {
        private final String title;
        private final String message;
        private String positiveLabel;
        private String negativeLabel;
        private DialogActions listener;

        public GenericAlertDialogFragmentBuilder(@Nullable String title, @Nullable String message) {
            this.title = title;
            this.message = message;
        }

        public GenericAlertDialogFragmentBuilder positiveLabelButton(String positiveLabel) {
            this.positiveLabel = positiveLabel;
            return this;
        }

        public GenericAlertDialogFragmentBuilder negativeButton(String negativeLabel) {
            this.negativeLabel = negativeLabel;
            return this;
        }

        public GenericAlertDialogFragmentBuilder listener(DialogActions listener) {
            this.listener = listener;
            return this;
        }

        public GenericAlertDialogFragment create() {
            GenericAlertDialogFragment fragment = new GenericAlertDialogFragment();
            Bundle args = new Bundle();
            args.putString(ARG_TITLE, title);
            args.putString(ARG_MESSAGE, message);
            args.putString(ARG_POSITIVE_LABEL, positiveLabel);
            args.putString(ARG_NEGATIVE_LABEL, negativeLabel);
            fragment.setArguments(args);
            fragment.setListener(listener);
            return fragment;
        }
    }
}
