package com.talsatra.android.widget;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.ProgressDialog;
import android.content.Context;
import android.util.AttributeSet;

/**
 * The app's indeterminate progress indicator, used in layouts, and the builder of its blocking
 * progress dialog.
 */
public class ProgressBar extends android.widget.ProgressBar {

    public ProgressBar(Context context) {
        super(context);
        setIndeterminate(true);
    }

    public ProgressBar(Context context, AttributeSet attrs) {
        super(context, attrs);
        setIndeterminate(true);
    }

    public ProgressBar(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        setIndeterminate(true);
    }

    /**
     * A dialog with a spinning indicator; the caller sets its message and cancelability and shows it.
     */
    @SuppressWarnings("deprecation")
    public static AlertDialog buildProgressDialog(Activity activity) {
        ProgressDialog dialog = new ProgressDialog(activity);
        dialog.setIndeterminate(true);
        dialog.setProgressStyle(ProgressDialog.STYLE_SPINNER);
        return dialog;
    }
}
