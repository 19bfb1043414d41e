package com.talsatra.android.service

import android.content.Context
import android.net.Uri
import com.talsatra.android.Cryptography
import java.io.File
import javax.inject.Inject
import javax.inject.Singleton
import org.apache.commons.codec.digest.DigestUtils

/**
 * The files that forms download (images and attachments they show), kept in the app's cache
 * folder while a form is open.
 */
@Singleton
open class FileManager @Inject constructor(
    private val context: Context,
    private val fileService: FileService,
    private val cryptography: Cryptography
) {

    private val downloadsDir: File
        get() = File(context.cacheDir, DOWNLOADS_DIR)

    /**
     * The cache file of a URL: the same URL always gives the same file, whether or not it has been
     * downloaded yet. The folder is made when missing.
     */
    open fun getCacheFile(uri: Uri): File {
        val dir = downloadsDir
        dir.mkdirs()
        return File(dir, DigestUtils.sha256Hex(uri.toString()))
    }

    /**
     * Deletes every downloaded file, as when a form is closed or its changes discarded.
     */
    open fun clearDownloadedFiles() {
        downloadsDir.deleteRecursively()
    }

    companion object {
        private const val DOWNLOADS_DIR = "downloads"
    }
}
