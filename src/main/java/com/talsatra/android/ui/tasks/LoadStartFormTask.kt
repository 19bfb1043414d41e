package com.talsatra.android.ui.tasks

import android.net.Uri
import com.talsatra.android.inject.component.ApplicationComponent
import com.talsatra.android.model.ActionFeedEntry
import com.talsatra.android.service.FormService
import com.talsatra.android.ui.SimpleTaskCallback

import javax.inject.Inject

/**
 * Starts an action of the actions list: fetches its start form from its form link (which, when
 * the action has no form there, starts it and chains into its first task), or starts the process
 * of an action without a start form at its process link. Its fields are set by the app
 * component's inject().
 */
class LoadStartFormTask(
    private val action: ActionFeedEntry,
    callback: SimpleTaskCallback<FormService.ActionFormRetrievalResult>
) : InjectingAsyncTask<FormService.ActionFormRetrievalResult>(callback) {

    @Inject
    lateinit var service: FormService

    override fun inject(component: ApplicationComponent) {
        component.inject(this)
    }

    override fun call(): FormService.ActionFormRetrievalResult {
        val formLink = action.formLink
        return if (formLink != null) {
            service.getStartFormAndChainIfEmpty(Uri.parse(formLink), Uri.parse(formLink), action.offlineEnabled, true)
        } else {
            service.startProcessWithParameters(Uri.parse(action.processLink), true)
        }
    }
}
