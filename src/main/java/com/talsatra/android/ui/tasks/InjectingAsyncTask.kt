package com.talsatra.android.ui.tasks

import com.talsatra.android.TalsatraApplication
import com.talsatra.android.inject.component.ApplicationComponent
import com.talsatra.android.ui.SimpleTaskCallback
import java.util.concurrent.Executor

/**
 * A SafeAsyncTask whose @Inject fields are set from the app's component when it is created, and
 * which reports to a SimpleTaskCallback: the result or the failure on the main thread, then, in
 * every case, the end of the task.
 *
 * The component is TalsatraApplication.applicationComponent, so a task must not be created before
 * the application's onCreate has built it.
 */
abstract class InjectingAsyncTask<ResultType> : SafeAsyncTask<ResultType> {

    private val callback: SimpleTaskCallback<ResultType>?

    constructor(callback: SimpleTaskCallback<ResultType>?) : super() {
        this.callback = callback
    }

    constructor(callback: SimpleTaskCallback<ResultType>?, executor: Executor) : super(executor) {
        this.callback = callback
    }

    init {
        val component = checkNotNull(TalsatraApplication.applicationComponent) {
            "The application component is built in TalsatraApplication.onCreate"
        }
        @Suppress("LeakingThis")
        inject(component)
    }

    /**
     * Calls the component's inject() overload for the concrete task, i.e. component.inject(this).
     */
    protected abstract fun inject(component: ApplicationComponent)

    override fun onSuccess(result: ResultType?) {
        @Suppress("UNCHECKED_CAST")
        callback?.onTaskSuccess(result as ResultType)
    }

    override fun onException(e: Exception) {
        callback?.onTaskException(e)
    }

    override fun onFinally() {
        callback?.onTaskFinally(this)
    }
}
