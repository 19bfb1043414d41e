/*
 * Downloads images for React Native into a file cache and gives JS a file URI. getImageData asks
 * FileManager for the cache file of the URL and resolves the promise at once if that file exists.
 * Otherwise it runs downloadImage on the RxJava io scheduler and resolves or rejects the promise
 * when the download ends. downloadImage builds a GET request from a fresh factory, can mark it as
 * an offline form attachment, and streams a successful body into the file. copyStreamToFile
 * deletes a partial file on failure, so a later call does not take it for a cached image.
 */
package com.talsatra.android.react.modules

import android.net.Uri

import com.talsatra.android.service.FileManager
import com.talsatra.android.service.http.TalsatraRequest
import com.facebook.react.bridge.Promise
import com.facebook.react.bridge.ReactApplicationContext
import com.facebook.react.bridge.ReactContextBaseJavaModule
import com.facebook.react.bridge.ReactMethod
import com.facebook.react.module.annotations.ReactModule

import io.reactivex.Completable
import io.reactivex.schedulers.Schedulers

import java.io.File
import java.io.FileOutputStream
import java.io.IOException
import java.io.InputStream
import java.net.URI

import javax.inject.Provider

import org.springframework.http.HttpMethod
import org.springframework.http.HttpStatus
import org.springframework.http.client.ClientHttpRequestFactory

import timber.log.Timber

@ReactModule(name = "ImageDownloaderModule")
open class ImageDownloaderModule(
    reactContext: ReactApplicationContext,
    private val requestFactoryProvider: Provider<ClientHttpRequestFactory>,
    private val fileManager: FileManager
) : ReactContextBaseJavaModule(reactContext) {

    override fun getName(): String = "ImageDownloaderModule"

    @ReactMethod
    fun getImageData(
        url: String,
        offlineEnabled: Boolean,
        nativeContainerId: String?,
        onDownloadCompletePromise: Promise
    ) {
        val destination = fileManager.getCacheFile(Uri.parse(url))
        // An existing file counts as a finished download, so the promise resolves with its file
        // URI without any network call.
        if (destination.exists()) {
            Timber.d("Image already exists $url")
            onDownloadCompletePromise.resolve(destination.toURI().toString())
        } else {
            // fromCallable defers the download until subscription, and subscribeOn moves the
            // blocking HTTP and file work off the calling thread onto the io pool.
            Completable.fromCallable {
                downloadImage(url, destination, offlineEnabled)
            }
                .subscribeOn(Schedulers.io())
                .subscribe(
                    {
                        Timber.d("Image download successful $url")
                        onDownloadCompletePromise.resolve(destination.toURI().toString())
                    },
                    { exception: Throwable ->
                        Timber.d("Error when fetching image $url")
                        // Any thrown error, including the IOException for a non-2xx status,
                        // rejects the promise with that throwable.
                        onDownloadCompletePromise.reject(exception) }
                )
        }
    }

    private fun downloadImage(
        url: String,
        destination: File,
        offlineEnabled: Boolean
    ) {
        val request = requestFactoryProvider.get().createRequest(URI(url), HttpMethod.GET)
        request.headers.add("Accept-Language", "")
        if (offlineEnabled) {
            TalsatraRequest.markAsOfflineFormAttachment(request.headers)
        }
        val response = request.execute()
        try {
            // Only 2xx statuses pass; a 404, for example, throws IOException here before anything
            // is written to the destination file.
            if (response.statusCode.series() != HttpStatus.Series.SUCCESSFUL) {
                throw IOException("Unexpected status ${response.statusCode} for $url")
            }
            copyStreamToFile(destination, response.body!!)
        } finally {
            // The response is closed whether the copy succeeded or threw.
            response.close()
        }
    }

    open fun copyStreamToFile(file: File, inputStream: InputStream) {
        try {
            FileOutputStream(file).use {
                inputStream.copyTo(it)
            }
        } catch (e: Throwable) {
            // Removing the partly written file keeps the exists check in getImageData from
            // treating a broken download as cached; rethrowing makes the promise reject.
            file.delete()
            throw e
        }
    }
}
