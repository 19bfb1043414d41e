/*
 * Pulls one preview frame from a video URL with MediaMetadataRetriever and returns null when the
 * retriever fails at run time.
 */
package com.talsatra.android.ui

import android.graphics.Bitmap
import android.media.MediaMetadataRetriever
import java.io.IOException
import java.util.HashMap
import javax.inject.Inject
import javax.inject.Singleton
import timber.log.Timber

@Singleton
class MediaMetadataServiceImpl @Inject constructor() : MediaMetadataService {

    @Throws(IOException::class)
    override fun getFrameFromVideo(videoUrlString: String): Bitmap? {
        var videoImage: Bitmap? = null
        val mediaMetadataRetriever = MediaMetadataRetriever()
        val headers = HashMap<String, String>()
        try {
            // The headers map is empty, so no extra request headers are sent.
            mediaMetadataRetriever.setDataSource(videoUrlString, headers)
            videoImage = mediaMetadataRetriever.frameAtTime
        } catch (e: RuntimeException) {
            Timber.e(e, "Error when getting the preview image")
        } finally {
            // The retriever is released on both the success path and the failure path.
            mediaMetadataRetriever.release()
        }
        return videoImage
    }
}
