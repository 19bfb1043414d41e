package com.talsatra.android.ui.tasks.framework

import androidx.loader.app.LoaderManager
import androidx.loader.content.Loader
import com.talsatra.android.ui.tasks.SafeLoaderResult

/**
 * Loader callbacks for SafeAsyncTaskLoader results: each finished load calls either onLoadSuccess
 * or onLoadFailure, then onLoadFinally.
 */
abstract class SafeLoaderCallbacks<D> : LoaderManager.LoaderCallbacks<SafeLoaderResult<D>> {

    abstract fun onLoadSuccess(data: D?, loader: Loader<*>)

    abstract fun onLoadFailure(e: Exception, loader: Loader<*>)

    /**
     * Runs after onLoadSuccess or onLoadFailure; does nothing unless overridden.
     */
    open fun onLoadFinally(loader: Loader<*>) {
    }

    override fun onLoadFinished(loader: Loader<SafeLoaderResult<D>>, result: SafeLoaderResult<D>?) {
        try {
            val exception = result?.exception
            if (exception != null) {
                onLoadFailure(exception, loader)
            } else {
                onLoadSuccess(result?.data, loader)
            }
        } finally {
            onLoadFinally(loader)
        }
    }

    override fun onLoaderReset(loader: Loader<SafeLoaderResult<D>>) {
        // Nothing is held from the previous result.
    }
}
