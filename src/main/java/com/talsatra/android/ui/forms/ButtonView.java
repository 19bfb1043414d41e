package com.talsatra.android.ui.forms;

import android.content.Context;
import android.widget.FrameLayout;
import com.talsatra.android.DeviceAttributes;
import javax.inject.Inject;

/**
 * A form's button view; the component sets its device attributes.
 */
public class ButtonView extends FrameLayout {

    @Inject
    DeviceAttributes attributes;

    public ButtonView(Context context) {
        super(context);
    }
}
