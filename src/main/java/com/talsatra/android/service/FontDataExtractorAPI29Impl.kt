/*
 * Builds typeface data for font files on newer Android versions, remembering the first font family
 * seen for each typeface style. A later file whose style was already seen gets a typeface that
 * uses its own font first and falls back to the remembered family. reset forgets all remembered
 * families, so the next file of each style starts fresh.
 */
package com.talsatra.android.service

import android.graphics.Typeface
import android.graphics.fonts.Font
import android.graphics.fonts.FontFamily
import java.io.File
import java.io.IOException

class FontDataExtractorAPI29Impl : FontDataExtractor {

    private val fontStyles = HashMap<Int, FontFamily>()

    @Throws(IOException::class)
    override fun getFontData(file: File, fontFamilyNameExtractor: FontFamilyNameExtractor): CustomFontDownloadManager.FontData {
        val familyName = fontFamilyNameExtractor.getFamilyName(file)
        var typeface = Typeface.createFromFile(file)
        if (fontStyles[typeface.style] == null) {
            val fontObject = Font.Builder(file).build()
            val family = FontFamily.Builder(fontObject).build()
            fontStyles[typeface.style] = family
        } else {
            typeface = createFallbackTypeface(file, typeface.style, fontStyles)
        }
        return CustomFontDownloadManager.FontData(typeface, familyName)
    }

    @Throws(IOException::class)
    private fun createFallbackTypeface(
        fontFile: File,
        style: Int,
        fontStyles: HashMap<Int, FontFamily>
    ): Typeface {
        val fontObject = Font.Builder(fontFile).build()
        val family = FontFamily.Builder(fontObject).build()
        // The !! relies on getFontData calling this only after finding an entry for style.
        return Typeface.CustomFallbackBuilder(family).addCustomFallback(fontStyles[style]!!).build()
    }

    override fun reset() {
        fontStyles.clear()
    }
}
