package com.talsatra.android.ui.fragments;

import androidx.fragment.app.DialogFragment;

/**
 * Shown by the app's own screens; its injected fields are set through AndroidComponentsModule.
 */
public class TempoFilterDialogFragment extends DialogFragment {
}
