package com.talsatra.android.ui.fragments;

import androidx.fragment.app.DialogFragment;
import com.talsatra.android.service.SessionManager;
import javax.inject.Inject;

/**
 * Shown by the app's own screens; its injected fields are set through AndroidComponentsModule.
 */
public class ContextualRelatedActionsDialogFragment extends DialogFragment {

    @Inject
    SessionManager session;
}
