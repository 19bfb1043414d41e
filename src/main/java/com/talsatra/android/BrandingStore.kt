package com.talsatra.android

import com.talsatra.android.model.Branding

/**
 * Holds the branding (colours) the app shows for the current account's site.
 */
interface BrandingStore {
    fun getBranding(): Branding
}
