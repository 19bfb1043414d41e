/*
 * Shows two confirmation dialogs that ask the user whether to save or discard changes. Each dialog
 * is built from string resources and shown through the supplied FragmentManager. Button clicks
 * come back through one of two DialogActions listeners, which pass them on to the caller's
 * SaveDialogActions handler with the current Activity. The controller keeps no state of its own,
 * so either dialog can be shown at any time.
 */
package com.talsatra.android.ui

import android.app.Activity
import android.content.res.Resources

import androidx.fragment.app.FragmentManager

import com.talsatra.android.R
import com.talsatra.android.ui.fragments.GenericAlertDialogFragment
import com.talsatra.android.ui.fragments.GenericAlertDialogFragment.DialogActions

class OfflineActivitySaveController(
    private val fragmentManager: FragmentManager,
    private val resources: Resources,
    private val actionHandler: SaveDialogActions
) {

    /**
     * Listener for the save dialog: only the positive button reaches the handler, while the
     * negative button, labelled with the cancel string, calls nothing.
     */
    private val saveDialogAction: DialogActions = object : DialogActions {
        override fun onPositiveButtonClick(currentActivity: Activity) {
            actionHandler.saveChanges(currentActivity)
        }

        override fun onNegativeButtonClick(currentActivity: Activity) {
            // Noop
        }

        override fun onNeutralButtonClick() {
            // Noop
        }
    }

    /**
     * Listener for the go-back dialog, where both main buttons reach the handler: positive saves
     * and negative discards.
     */
    private val goBackDialogAction: DialogActions = object : DialogActions {
        override fun onPositiveButtonClick(currentActivity: Activity) {
            actionHandler.saveChanges(currentActivity)
        }

        override fun onNegativeButtonClick(currentActivity: Activity) {
            actionHandler.discardChanges(currentActivity)
        }

        override fun onNeutralButtonClick() {
            // Noop
        }
    }

    fun showSaveOfflineFormDialog() {
        val title: String = resources.getString(R.string.save_and_close)
        val message: String = resources.getString(R.string.offline_save_dialog_message)
        val positiveMessage: String = resources.getString(R.string.offline_save_dialog_positive_label)
        val negativeMessage: String = resources.getString(R.string.cancel)
        // Both dialogs use the same tag, so looking the fragment up by that tag cannot tell which
        // dialog is showing.
        GenericAlertDialogFragment.GenericAlertDialogFragmentBuilder(title, message)
            .positiveLabelButton(positiveMessage)
            .negativeButton(negativeMessage)
            .listener(saveDialogAction)
            .create()
            .show(fragmentManager, "genericDialogFragmentTag")
    }

    fun showGoBackDialog() {
        val message: String = resources.getString(R.string.task_close_dialog_message)
        val positive: String = resources.getString(R.string.save_button)
        val negative: String = resources.getString(R.string.task_close_dialog_discard)
        // The title is passed as null here, unlike the save dialog, which passes a title.
        GenericAlertDialogFragment.GenericAlertDialogFragmentBuilder(null, message)
            .positiveLabelButton(positive)
            .negativeButton(negative)
            .listener(goBackDialogAction)
            .create()
            .show(fragmentManager, "genericDialogFragmentTag")
    }

    /**
     * Implemented by the caller; each method gets the Activity passed to the dialog listener, so
     * the handler can act on that screen.
     */
    interface SaveDialogActions {
        fun discardChanges(activity: Activity)
        fun saveChanges(activity: Activity)
    }
}
