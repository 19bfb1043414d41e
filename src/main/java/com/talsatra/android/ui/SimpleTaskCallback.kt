package com.talsatra.android.ui

import com.talsatra.android.ui.tasks.InjectingAsyncTask

/**
 * Receives the outcome of a background task: its result or its failure, and then, in every case,
 * the end of the task.
 */
interface SimpleTaskCallback<ResultType> {

    fun onTaskSuccess(result: ResultType)

    fun onTaskException(e: Exception)

    fun onTaskFinally(task: InjectingAsyncTask<*>)
}
