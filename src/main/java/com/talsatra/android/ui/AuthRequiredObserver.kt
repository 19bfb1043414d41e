package com.talsatra.android.ui

import android.view.View
import androidx.lifecycle.Observer
import com.google.android.material.snackbar.Snackbar
import com.talsatra.android.R
import com.talsatra.android.ui.viewmodels.SitesTaskListViewModel
import com.talsatra.android.utils.createSnackbar

/**
 * Tells the person, while the task list needs them to sign in again, with a bar that stays until
 * they tap its sign-in action (see [AuthErrorClickListener]) or the need goes away.
 */
internal class AuthRequiredObserver(private val activity: SitesTaskListActivity) : Observer<SitesTaskListViewModel.AuthRequiredInfo?> {

    private var snackbar: Snackbar? = null

    override fun onChanged(authRequiredInfo: SitesTaskListViewModel.AuthRequiredInfo?) {
        snackbar?.dismiss()
        snackbar = null
        // The bar shows only while the view model says sign-in is needed.
        if (authRequiredInfo == null || !authRequiredInfo.show) {
            return
        }
        val parent = activity.findViewById<View>(android.R.id.content)
        snackbar = createSnackbar(parent, R.string.auth_required_message, Snackbar.LENGTH_INDEFINITE).apply {
            setAction(R.string.auth_required_action, AuthErrorClickListener(activity, authRequiredInfo))
            show()
        }
    }
}
