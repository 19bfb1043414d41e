package com.talsatra.android.utils

import androidx.annotation.MainThread
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.Observer
import java.util.concurrent.atomic.AtomicBoolean
import timber.log.Timber

/**
 * A lifecycle-aware observable that sends **only new** updates after subscription.
 *
 *
 * This LiveData only calls the observer if there's an explicit call to setValue() or postValue().
 *
 *
 * Note that only one observer is going to be notified of changes.
 */
class SingleLiveEvent<T> : MutableLiveData<T>() {

    private val valuePending = AtomicBoolean(false)

    @MainThread
    override fun observe(owner: LifecycleOwner, observer: Observer<in T>) {
        // A second observer is still registered, but only one of them receives each value.
        if (hasActiveObservers()) {
            Timber.w("Only a single Observer is supported for SingleLiveEvents, previous Observers will not be notified.")
        }
        super.observe(owner, object : Observer<T> {
            override fun onChanged(t: T?) {
                // Only the first wrapper to clear the flag delivers the value. Later observers,
                // and re-delivery when the owner becomes active again, are skipped.
                if (valuePending.compareAndSet(true, false)) {
                    observer.onChanged(t)
                }
            }
        })
    }

    @MainThread
    override fun setValue(value: T?) {
        // The flag must be set before super.setValue, because that dispatches to active observers
        // at once. postValue also ends up here on the main thread.
        valuePending.set(true)
        super.setValue(value)
    }
}
