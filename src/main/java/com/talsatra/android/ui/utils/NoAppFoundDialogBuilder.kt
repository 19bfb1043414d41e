/*
 * Builds an OK-only alert dialog for when no app can handle a request, with a photo-specific
 * message when asked for.
 */
package com.talsatra.android.ui.utils

import android.content.res.Resources

import com.talsatra.android.R
import com.talsatra.android.ui.fragments.GenericAlertDialogFragment

fun getDialog(
    isPhotoViewingError: Boolean,
    resources: Resources
): GenericAlertDialogFragment {
    return GenericAlertDialogFragment.GenericAlertDialogFragmentBuilder(
        resources.getString(R.string.no_app_found_title),
        resources.getString(
            if (isPhotoViewingError) R.string.no_photo_app_found_message else R.string.no_app_found_message
        )
    )
        .positiveLabelButton(resources.getString(R.string.ok))
        .create()
}
