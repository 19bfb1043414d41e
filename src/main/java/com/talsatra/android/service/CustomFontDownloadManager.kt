package com.talsatra.android.service

import android.graphics.Typeface
import com.talsatra.android.database.AccountDataDbProvider
import com.talsatra.android.model.CustomTypefaceConfigs
import com.facebook.react.views.text.ReactFontManager
import com.jaredrummler.truetypeparser.TTFFile
import io.reactivex.Completable
import io.reactivex.disposables.Disposable
import io.reactivex.schedulers.Schedulers
import java.io.File
import java.io.FileOutputStream
import java.io.IOException
import java.io.InputStream
import java.net.URI
import java.net.URISyntaxException
import java.util.concurrent.CountDownLatch
import java.util.concurrent.TimeUnit
import javax.inject.Inject
import javax.inject.Provider
import javax.inject.Singleton
import kotlin.io.use
import org.springframework.http.HttpMethod
import org.springframework.http.HttpStatus
import org.springframework.http.client.ClientHttpRequestFactory
import timber.log.Timber

/**
 * One shared instance holds the cancel flag and the current subscription, so only one download run
 * should be active at a time.
 */
@Singleton
open class CustomFontDownloadManager @Inject constructor(
    private val accountDataDbProvider: AccountDataDbProvider,
    private val accountsProvider: AccountsProvider,
    private val reactFontManager: ReactFontManager,
    private val requestFactoryProvider: Provider<ClientHttpRequestFactory>,
    private val sessionManager: SessionManager,
    private val fontDataExtractorProvider: FontDataExtractorProvider,
    private val analyticsService: AnalyticsService
) : FontFamilyNameExtractor {
    private val fontDataExtractor: FontDataExtractor
    private var disposable: Disposable? = null
    @Volatile
    var downloadCancelled = false

    /**
     * The latch is counted down on success and on any error, including the 4-second timeout, so a
     * waiting caller is always released once the run finishes or fails.
     */
    open fun downloadCustomTypefaces(latch: CountDownLatch, customTypefaceConfigs: CustomTypefaceConfigs) {
        initialize()
        disposable = Completable
                .fromCallable { downloadCustomTypefaces(customTypefaceConfigs) }
                .subscribeOn(Schedulers.io())
                .timeout(CUSTOM_FONT_DOWNLOAD_TIMEOUT, TimeUnit.SECONDS)
                .subscribe({ latch.countDown() }, { latch.countDown() })
    }

    /**
     * Clears any earlier cancel and the extractor's state, so a previous run cannot cause this one
     * to skip fonts.
     */
    private fun initialize() {
        downloadCancelled = false
        fontDataExtractor.reset()
    }

    @Throws(URISyntaxException::class)
    open fun downloadCustomTypefaces(customTypeface: CustomTypefaceConfigs) {
        val startTimeMillis = System.currentTimeMillis()
        // A missing bodyText or fontList throws NullPointerException; from the async entry point
        // this goes to the error callback.
        val urls = customTypeface.bodyText?.fontList!!
        val accountDataDb = accountDataDbProvider[accountsProvider.getCurrentAccount()]

        // LinkedHashSet keeps the order in which URLs failed and drops duplicate URLs, so each
        // failed URL is retried only once.
        val failedDownloads: MutableSet<String> = LinkedHashSet()
        var successfullyDownloadedCount = 0
        for (url in urls) {
            val fontFile = accountDataDb.getFontPath(url)
            //If Font already exists and hence downloaded in previously, we don't need to download
            //it again. However, we need to register it so that it can be used in forms.
            if (!fontFileExists(fontFile)) {
                // After a cancel the loop keeps going but skips all work, so it ends without
                // further network calls.
                if (downloadCancelled) continue
                if (download(url, fontFile)) successfullyDownloadedCount++
            }
            if (downloadCancelled) continue
            if (fontFileExists(fontFile)) {
                //can't download the file or can't register the file
                if (!registerFont(fontFile, sessionManager)) {
                    failedDownloads.add(url)
                }
            } else {
                failedDownloads.add(url)
            }
        }

        //Retry the fonts that failed to download or register.
        if (failedDownloads.isNotEmpty()) {
            // The retry result is not tracked, so there is at most one retry per URL.
            val fileDownloadListWithoutRegisteredFonts: List<String> = ArrayList(failedDownloads)
            for (url in fileDownloadListWithoutRegisteredFonts) {
                if (downloadCancelled) continue
                val fontPath = accountDataDb.getFontPath(url)
                if (download(url, fontPath)) successfullyDownloadedCount++
                if (fontFileExists(fontPath)) {
                    // The result is ignored here; a second failure deletes the file again.
                    registerFont(fontPath, sessionManager)
                }
            }
        }

        //Capture metrics around time taken for downloadCustomFonts method
        logDownloadMetrics(startTimeMillis, successfullyDownloadedCount)
    }

    /**
     * Downloads a font from URL and saves it at file path
     * @param fontUrl for fontFile
     * @param destination file path
     */
    @Throws(URISyntaxException::class)
    open fun download(fontUrl: String, destination: File): Boolean {
        try {
            val fileDownloadRequest = requestFactoryProvider.get().createRequest(URI(fontUrl), HttpMethod.GET)
            val fileDownloadResponse = fileDownloadRequest.execute()
            return if (HttpStatus.OK == fileDownloadResponse.statusCode) {
                fileDownloadResponse.body.use { body -> writeToFile(destination, body) }
                true
            } else {
                Timber.e("Error in retrieving font from $fontUrl with response $fileDownloadResponse")
                fileDownloadResponse.close()
                false
            }
        } catch (ex: IOException) {
            Timber.e(ex, "Error in downloading font with response")
            return false
        }
    }

    /**
     * React Native might not have correct font families to perform rendering
     * In that case, we need to call setTypeface on ReactFontManager
     * in order to get proper rendering in Forms.
     * @param file that represents a custom font
     * @param sessionManager which holds the typefaces that we use for AppMenu.
     */
    open fun registerFont(file: File, sessionManager: SessionManager): Boolean {
        try {
            val fontData = fontDataExtractor.getFontData(file, this)
            val familyName = fontData.fontFamilyName
            if (familyName != null
                    && (sessionManager.customTypefaceFamily == null
                            || sessionManager.customTypefaceFamily == familyName)) {
                val typeface = fontData.typeface
                setTypeFaceOnReact(typeface, familyName)
                if (sessionManager.customTypefaceFamily == null) {
                    sessionManager.customTypefaceFamily = familyName
                }
                when (typeface.style) {
                    Typeface.NORMAL -> sessionManager.setRegularTypeface(typeface)
                    Typeface.BOLD -> sessionManager.setBoldTypeface(typeface)
                    Typeface.ITALIC -> sessionManager.setItalicTypeface(typeface)
                    Typeface.BOLD_ITALIC -> sessionManager.setBoldItalicTypeface(typeface)
                }
            }
            return true
        } catch (ex: Exception) {
            // Deleting the file makes the font count as not downloaded, so the next attempt
            // fetches it again.
            file.delete()
            Timber.e(ex, "Error in registering font")
            return false
        }
    }

    @Throws(IOException::class)
    open fun writeToFile(file: File, stream: InputStream) {
        FileOutputStream(file).use { outputStream -> stream.copyTo(outputStream) }
    }

    open fun fontFileExists(file: File): Boolean {
        return file.exists()
    }

    private fun setTypeFaceOnReact(typeface: Typeface, familyName: String) {
        try {
            // A failure here is only logged and does not fail the registration.
            reactFontManager.setTypeface(familyName, typeface.style, typeface)
        } catch (ex: Exception) {
            Timber.e(ex, "Error in setting typeface in ReactFontManager")
        }
    }

    /**
     * With no families this returns null, and with one it returns that one. With several it
     * removes the subfamily name and takes the first remaining entry, e.g. {"Roboto", "Regular"}
     * with subfamily "Regular" gives "Roboto".
     */
    override fun getFamilyName(fontFile: File): String? {
        return try {
            val fontFamilies = getFontFamilyNames(fontFile)
            if (fontFamilies.isEmpty()) {
                return null
            }
            if (fontFamilies.size == 1) {
                return fontFamilies.elementAt(0)
            }
            //In case there is more than 1 definition for familyname, we will try to use fontSubfamily
            //to retrieve Roboto regular or Open Sans light
            val fontSubFamily = getFontSubFamilyNames(fontFile)
            if (fontSubFamily.isEmpty()) {
                Timber.e("Can't retrieve font subFamily name")
                return null
            }
            fontFamilies.remove(fontSubFamily)
            // This only logs; the first element in the set's iteration order is still returned.
            if (fontFamilies.size != 1) {
                Timber.e("Can't retrieve font family name")
            }
            //we will take first element even if there is more than one element in the set
            fontFamilies.elementAt(0)
        } catch (ex: IOException) {
            Timber.e(ex, "Error in getting font family name")
            null
        }
    }

    @Throws(IOException::class)
    open fun getFontSubFamilyNames(fontFile: File): String {
        val ttfFile = TTFFile.open(fontFile)
        return ttfFile.subFamilyName
    }

    @Throws(IOException::class)
    open fun getFontFamilyNames(fontFile: File): MutableSet<String> {
        val ttfFile = TTFFile.open(fontFile)
        return ttfFile.familyNames
    }

    open fun cancelCustomFontDownload() {
        // The flag is set before disposing, so the loop still running skips its remaining
        // downloads and registrations.
        downloadCancelled = true
        if (disposable != null) {
            disposable!!.dispose()
        }
    }

    /**
     * @param startTimeMillis in milliseconds
     * @param fileCount number of downloaded font files
     */
    private fun logDownloadMetrics(startTimeMillis: Long, fileCount: Int) {
        val endTimeMillis = System.currentTimeMillis()
        //convert to elapsed seconds
        val elapsedTime = (endTimeMillis - startTimeMillis) / 1000.0
        if (fileCount != 0) {
            analyticsService.logTypefacesDownloaded(elapsedTime, fileCount)
        } else {
            // A run that only registered cached files reports zero elapsed time.
            analyticsService.logTypefacesDownloaded(0.0, fileCount)
        }
    }

    class FontData(val typeface: Typeface, val fontFamilyName: String?)

    companion object {
        /**
         * This is in seconds and is applied with TimeUnit.SECONDS.
         */
        const val CUSTOM_FONT_DOWNLOAD_TIMEOUT = 4L
    }

    init {
        fontDataExtractor = fontDataExtractorProvider.getFontDataExtractor()
    }
}
