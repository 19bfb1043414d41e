package com.talsatra.android.service

/**
 * Loads the images of grid fields and grid item details through the file manager. The component
 * builds a new one for each field or screen it injects.
 */
open class ImageLoader(private val fileManager: FileManager)
