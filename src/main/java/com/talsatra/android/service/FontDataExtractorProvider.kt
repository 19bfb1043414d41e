/*
 * Picks the font extractor by OS level and returns a new instance on every call: the
 * style-remembering one from Android 10 (Q) upward, the plain one below.
 */
package com.talsatra.android.service

import android.os.Build
import javax.inject.Inject

open class FontDataExtractorProvider @Inject constructor() {

    open fun getFontDataExtractor(): FontDataExtractor {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
            return FontDataExtractorAPI29Impl()
        }
        return FontDataExtractorImpl()
    }
}
