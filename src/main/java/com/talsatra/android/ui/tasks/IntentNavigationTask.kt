package com.talsatra.android.ui.tasks

import android.content.Context
import android.net.Uri
import com.talsatra.android.inject.component.ApplicationComponent
import com.talsatra.android.service.FeedService
import com.talsatra.android.service.FormService
import com.talsatra.android.service.LinkService
import com.talsatra.android.service.SessionManager
import com.talsatra.android.ui.SimpleTaskCallback
import com.torneno.core.expr.portable.cdt.ProcessTaskLinkConstants
import javax.inject.Inject
import javax.xml.namespace.QName

/**
 * Finds where a link to the app (a notification's) leads for the current account: a page of a
 * site, or a task, whose form it fetches and stores under the link. With [bootstrap] it first sets
 * the session up from the account's bootstrap. Its fields are set by the app component's inject().
 */
class IntentNavigationTask(
    private val context: Context,
    private val link: Uri,
    private val bootstrap: Boolean,
    callback: SimpleTaskCallback<IntentNavigationTask.Destination>?
) : InjectingAsyncTask<IntentNavigationTask.Destination>(callback) {

    @Inject
    lateinit var linkService: LinkService

    @Inject
    lateinit var feedService: FeedService

    @Inject
    lateinit var session: SessionManager

    @Inject
    lateinit var formService: FormService

    override fun inject(component: ApplicationComponent) {
        component.inject(this)
    }

    override fun call(): Destination {
        if (bootstrap) {
            session.initializeSession(feedService.fetchCurrentAccountBootstrap())
            session.initializeTypeService(context)
        }
        linkService.matchWebLink(link, SITE_PAGE_LINK)?.let {
            return Destination(siteUrlStub = it["siteUrlStub"], pageUrlStub = it["pageUrlStub"])
        }
        linkService.matchWebLink(link, ProcessTaskLinkConstants.QNAME)?.let {
            return Destination(taskId = it["taskId"],
                formResult = formService.acceptAndStoreTaskForm(link, FormService.TaskStatus.ACCEPTED, true))
        }
        return Destination()
    }

    /** A page of a site, a task with its form's kind, or, all null, nothing that the app opens. */
    class Destination(
        val siteUrlStub: String? = null,
        val pageUrlStub: String? = null,
        val taskId: String? = null,
        val formResult: FormService.FormResult? = null
    )

    private companion object {
        val SITE_PAGE_LINK = QName("http://www.talsatra.com/ae/types/2009", "SitePageLink")
    }
}
