package com.talsatra.android.ui;

import android.view.inputmethod.InputMethodManager;
import com.talsatra.android.TalsatraPreferences;
import javax.inject.Inject;

/**
 * The base of the picker screens; its injected fields are set through AndroidComponentsModule.
 */
public abstract class AbstractPickerActivity extends BaseTalsatraActivity {

    @Inject
    InputMethodManager inputManager;

    @Inject
    TalsatraPreferences preferences;
}
