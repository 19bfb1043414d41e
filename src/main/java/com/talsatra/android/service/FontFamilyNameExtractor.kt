package com.talsatra.android.service

import java.io.File

/**
 * Reads the family name a font file declares.
 */
interface FontFamilyNameExtractor {
    /**
     * The family name, or null when the file declares none that can be told apart.
     */
    fun getFamilyName(fontFile: File): String?
}
