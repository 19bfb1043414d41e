package com.talsatra.android.ui.tasks

import android.content.Context
import androidx.loader.content.AsyncTaskLoader

/**
 * A loader whose work may throw: the exception is delivered in the SafeLoaderResult instead of
 * crashing the loader thread. A delivered result is kept and delivered again when loading starts,
 * until the content changes or the loader is reset.
 */
abstract class SafeAsyncTaskLoader<D>(context: Context?) :
    AsyncTaskLoader<SafeLoaderResult<D>>(requireNotNull(context) { "A loader needs a context" }) {

    private var result: SafeLoaderResult<D>? = null

    /**
     * Runs on the loader's background thread.
     */
    @Throws(Exception::class)
    abstract fun safeLoadInBackground(): D

    override fun loadInBackground(): SafeLoaderResult<D> =
        try {
            SafeLoaderResult(safeLoadInBackground(), null)
        } catch (e: Exception) {
            SafeLoaderResult(null, e)
        }

    override fun deliverResult(data: SafeLoaderResult<D>?) {
        // A reset loader delivers nothing; a stopped one keeps the result for its next start.
        if (isReset) {
            return
        }
        result = data
        if (isStarted) {
            super.deliverResult(data)
        }
    }

    override fun onStartLoading() {
        result?.let { deliverResult(it) }
        if (takeContentChanged() || result == null) {
            forceLoad()
        }
    }

    override fun onStopLoading() {
        cancelLoad()
    }

    override fun onReset() {
        super.onReset()
        onStopLoading()
        result = null
    }
}
