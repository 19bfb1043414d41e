package com.talsatra.android.ui

import android.graphics.Bitmap
import java.io.IOException

/**
 * Reads metadata out of media files, such as a preview frame of a video.
 */
interface MediaMetadataService {

    /**
     * Returns a frame of the video at [videoUrlString], or null when none can be read.
     */
    @Throws(IOException::class)
    fun getFrameFromVideo(videoUrlString: String): Bitmap?
}
