package com.talsatra.android.react;

import android.app.Dialog;
import android.util.SparseArray;

/**
 * Dialogs that the form fields React renders natively open through their activity
 * (Activity.showDialog(id)). A field keeps its dialog here under that id, and the activity's
 * onCreateDialog asks for it with getFieldDialog. One helper serves the whole app
 * (TalsatraReactPackage.getReactFieldHelper()).
 */
public class ReactFieldHelper {

    private final SparseArray<Dialog> fieldDialogs = new SparseArray<>();

    /**
     * Keeps dialog under id, in place of any dialog kept under the same id before.
     */
    public void putFieldDialog(int id, Dialog dialog) {
        fieldDialogs.put(id, dialog);
    }

    /**
     * The dialog a field keeps under id, or null when no field does, so the activity falls back to
     * its own dialogs.
     */
    public Dialog getFieldDialog(int id) {
        return fieldDialogs.get(id);
    }
}
