package com.talsatra.android.model

import android.content.res.Resources
import android.os.Bundle
import androidx.core.content.res.ResourcesCompat
import com.fasterxml.jackson.annotation.JsonAutoDetect
import com.fasterxml.jackson.annotation.JsonIgnoreProperties
import com.talsatra.android.Json
import com.talsatra.android.R

/**
 * A site's colours and logo: the action bar (navigation bar colour), the status bar, the text and
 * icons on the bar (active colour), the accent of the logo and the text drawn over the accent.
 * A colour left null is not set by the site; a screen then keeps its own.
 *
 * Jackson binds the fields, so an account keeps its branding as [toJson]'s JSON.
 */
@JsonAutoDetect(fieldVisibility = JsonAutoDetect.Visibility.ANY)
@JsonIgnoreProperties(ignoreUnknown = true)
data class Branding(
    var navigationBarColor: Int? = null,
    var statusBarColor: Int? = null,
    var activeColor: Int? = null,
    var accentColor: Int? = null,
    var contrastingTextColor: Int? = null,
    var logoUrl: String? = null
) {

    /**
     * The branding as React Native props: each colour that is set as an int under its name, the
     * logo's URL as a string.
     */
    fun toBundle(): Bundle {
        val bundle = Bundle()
        navigationBarColor?.let { bundle.putInt(NAVIGATION_BAR_COLOR, it) }
        statusBarColor?.let { bundle.putInt(STATUS_BAR_COLOR, it) }
        activeColor?.let { bundle.putInt(ACTIVE_COLOR, it) }
        accentColor?.let { bundle.putInt(ACCENT_COLOR, it) }
        contrastingTextColor?.let { bundle.putInt(CONTRASTING_TEXT_COLOR, it) }
        logoUrl?.let { bundle.putString(LOGO_URL, it) }
        return bundle
    }

    fun toJson(): String = Json.mapper().writeValueAsString(this)

    companion object {
        const val NAVIGATION_BAR_COLOR = "navigationBarColor"
        const val STATUS_BAR_COLOR = "statusBarColor"
        const val ACTIVE_COLOR = "activeColor"
        const val ACCENT_COLOR = "accentColor"
        const val CONTRASTING_TEXT_COLOR = "contrastingTextColor"
        const val LOGO_URL = "logoUrl"

        /**
         * The app's own colours, for accounts without a site branding. It has no logo.
         */
        @JvmStatic
        fun getDefaultBranding(resources: Resources) = Branding(
            navigationBarColor = ResourcesCompat.getColor(resources, R.color.branding_default_navigation_bar_color, null),
            statusBarColor = ResourcesCompat.getColor(resources, R.color.branding_default_status_bar_color, null),
            activeColor = ResourcesCompat.getColor(resources, R.color.branding_default_active_color, null),
            accentColor = ResourcesCompat.getColor(resources, R.color.branding_default_accent_color, null),
            contrastingTextColor = ResourcesCompat.getColor(resources, R.color.branding_default_contrasting_text_color, null)
        )

        /**
         * Reads what [toJson] wrote; null for null.
         */
        @JvmStatic
        fun fromJson(json: String?): Branding? = json?.let { Json.mapper().readValue(it, Branding::class.java) }
    }
}
