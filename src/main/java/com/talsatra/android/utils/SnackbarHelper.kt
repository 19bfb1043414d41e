package com.talsatra.android.utils

import android.graphics.Color
import android.view.View
import android.widget.TextView
import com.talsatra.android.R
import com.google.android.material.snackbar.Snackbar

/**
 * Create a snackbar with the correct text color
 */
fun createSnackbar(parent: View, message: String, duration: Int): Snackbar {
    // duration is passed to Snackbar.make unchanged.
    val snack = Snackbar.make(parent, message, duration)
    return fixTextColor(snack)
}

/**
 * Create a snackbar with the correct text color
 */
fun createSnackbar(parent: View, messageResource: Int, duration: Int): Snackbar {
    // messageResource must be a string resource id.
    val snack = Snackbar.make(parent, messageResource, duration)
    return fixTextColor(snack)
}

/**
 * Sets the snackbar's message text color to white.
 */
private fun fixTextColor(snack: Snackbar): Snackbar {
    // The cast throws if no view with the snackbar_text id is found or it isn't a TextView.
    val textView = snack.view.findViewById<View>(R.id.snackbar_text) as TextView
    // This sets only the message text; the action button color is left as is.
    textView.setTextColor(Color.WHITE)
    return snack
}
