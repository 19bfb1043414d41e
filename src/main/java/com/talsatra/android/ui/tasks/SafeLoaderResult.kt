package com.talsatra.android.ui.tasks

/**
 * What a SafeAsyncTaskLoader delivers: the loaded data, or the exception that stopped the load.
 * The data is null whenever there is an exception.
 */
class SafeLoaderResult<D>(val data: D?, val exception: Exception?) {

    fun hasException(): Boolean = exception != null
}
