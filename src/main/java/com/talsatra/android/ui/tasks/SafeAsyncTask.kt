package com.talsatra.android.ui.tasks

import android.os.Handler
import android.os.Looper
import java.util.concurrent.Callable
import java.util.concurrent.Executor
import java.util.concurrent.Executors
import java.util.concurrent.FutureTask

/**
 * A background task whose call() may throw. call() runs on the executor; onPreExecute runs on the
 * caller's thread before it, and onSuccess or onException, then onFinally, run on the main thread
 * after it. A cancelled task reports onInterrupted instead of its result.
 */
abstract class SafeAsyncTask<ResultT> @JvmOverloads constructor(
    private val executor: Executor = DEFAULT_EXECUTOR
) : Callable<ResultT?> {

    private val handler = Handler(Looper.getMainLooper())
    private var future: FutureTask<Unit>? = null

    @Volatile
    var isCancelled = false
        private set

    fun execute() {
        check(future == null) { "A task runs only once" }
        onPreExecute()
        val task = FutureTask<Unit>(Callable {
            try {
                val result = call()
                post { if (isCancelled) onInterrupted(InterruptedException()) else onSuccess(result) }
            } catch (e: InterruptedException) {
                post { onInterrupted(e) }
            } catch (e: Exception) {
                post { if (isCancelled) onInterrupted(e) else onException(e) }
            } finally {
                post { onFinally() }
            }
        })
        future = task
        executor.execute(task)
    }

    /**
     * Interrupts the call if it is running; its result or exception is then not reported.
     */
    fun cancel(mayInterruptIfRunning: Boolean): Boolean {
        isCancelled = true
        return future?.cancel(mayInterruptIfRunning) ?: false
    }

    private fun post(block: () -> Unit) {
        handler.post(block)
    }

    protected open fun onPreExecute() {
    }

    protected open fun onSuccess(result: ResultT?) {
    }

    protected open fun onInterrupted(e: Exception) {
        onException(e)
    }

    protected open fun onException(e: Exception) {
    }

    protected open fun onFinally() {
    }

    companion object {
        private val DEFAULT_EXECUTOR: Executor = Executors.newFixedThreadPool(25)
    }
}
