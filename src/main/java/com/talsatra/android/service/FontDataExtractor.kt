package com.talsatra.android.service

import java.io.File
import java.io.IOException

/**
 * Turns a downloaded font file into the typeface and family name to register.
 */
interface FontDataExtractor {
    @Throws(IOException::class)
    fun getFontData(file: File, fontFamilyNameExtractor: FontFamilyNameExtractor): CustomFontDownloadManager.FontData

    /**
     * Forgets what earlier files of a download run left behind.
     */
    fun reset()
}
