/*
 * Builds font data by loading the typeface straight from the file and asking the extractor for its
 * family name. It keeps no state between files, so reset has nothing to clear.
 */
package com.talsatra.android.service

import android.graphics.Typeface
import java.io.File

open class FontDataExtractorImpl : FontDataExtractor {

    override fun getFontData(file: File, fontFamilyNameExtractor: FontFamilyNameExtractor): CustomFontDownloadManager.FontData {
        val typeface = createTypeface(file)
        val familyName = fontFamilyNameExtractor.getFamilyName(file)
        return CustomFontDownloadManager.FontData(typeface, familyName)
    }

    open fun createTypeface(file: File): Typeface {
        return Typeface.createFromFile(file)
    }

    override fun reset() {}
}
