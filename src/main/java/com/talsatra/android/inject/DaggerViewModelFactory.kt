/*
 * Creates view models from injected providers keyed by class, letting a ViewModelProvider build
 * instances whose dependencies come from the injection graph.
 */
package com.talsatra.android.inject

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider

import javax.inject.Inject
import javax.inject.Provider

class DaggerViewModelFactory @Inject constructor(
    private val viewModelToProvider: @JvmSuppressWildcards Map<Class<out ViewModel>, Provider<ViewModel>>
) : ViewModelProvider.Factory {


    @Suppress("UNCHECKED_CAST")
    override fun <T : ViewModel> create(modelClass: Class<T>): T {
        var viewModelProvider: Provider<ViewModel>? = viewModelToProvider[modelClass]
        if (viewModelProvider == null) {
            // If there is no exact key, the first entry whose key is a subtype of the requested
            // class is used, so with several matches the map's iteration order decides.
            for ((key, value) in viewModelToProvider) {
                if (modelClass.isAssignableFrom(key)) {
                    viewModelProvider = value
                    break
                }
            }
        }
        if (viewModelProvider == null) {
            throw IllegalArgumentException("unknown model class $modelClass")
        }
        try {
            return viewModelProvider.get() as T
        } catch (e: Exception) {
            throw RuntimeException(e)
        }
    }
}
