package com.talsatra.android.ui.forms;

import android.content.Context;
import android.widget.FrameLayout;
import com.talsatra.android.service.SessionManager;
import javax.inject.Inject;

/**
 * A form's table grid view; the component sets its session.
 */
public class TableGridView extends FrameLayout {

    @Inject
    SessionManager session;

    public TableGridView(Context context) {
        super(context);
    }
}
