package com.talsatra.android.service.converters

import android.net.Uri
import com.talsatra.android.DeviceAttributes
import com.talsatra.android.database.AccountDataDb
import com.talsatra.android.database.CacheController
import com.talsatra.android.database.OfflineForm
import com.talsatra.android.model.forms.AbstractContainerWrapper
import com.talsatra.android.model.forms.ReactContainerWrapper
import com.talsatra.android.service.ModernUiAttachmentsExtractorProvider
import com.talsatra.android.service.ReactFormMessageConverter
import com.talsatra.android.service.SessionManager
import org.springframework.http.HttpInputMessage
import timber.log.Timber

/**
 * Message converter that stores React forms (actions and live tasks) for offline mode
 */
class ReactOfflineMessageConverter(
    private val formGetUrl: Uri?,
    val offlineFormUuid: String?,
    deviceAttributes: DeviceAttributes,
    val session: SessionManager,
    private val accountData: AccountDataDb,
    private val cache: CacheController,
    val taskFeedEntryId: String?,
    private val attachmentsExtractorProvider: ModernUiAttachmentsExtractorProvider,
) : ReactFormMessageConverter(session, deviceAttributes) {
    /**
     * Three outcomes: a known offline form updates its latest response, a missing hash header
     * purges the cache, and a present hash stores a new form and its attachments.
     */
    override fun readInternal(
        clazz: Class<out AbstractContainerWrapper?>?, inputMessage: HttpInputMessage,
    ): AbstractContainerWrapper {
        val containerWrapper = super.readInternal(clazz, inputMessage)

        if (containerWrapper !is ReactContainerWrapper) {
            return containerWrapper
        }

        // Checked before the hash header, so a known form is never re-created or purged here.
        if (!offlineFormUuid.isNullOrEmpty()) {
            // Known offline form: overwrite its previous 'latest' response and continue
            containerWrapper.reactUi?.uiJson?.let {
                accountData.offlineFormTable.updateLatestFormResponse(offlineFormUuid, it)
            }

            return containerWrapper
        }
        // Without a cached form hash, clear any cached response for this form url
        val newFormHash = inputMessage.headers.getFirst("X-Talsatra-Offline-Cached-Form-Hash")
        // The header is absent, or there is no form url to store the form under.
        if (newFormHash == null || formGetUrl == null) {
            try {
                // Remove from cache if it exists; the number of deleted responses is discarded
                formGetUrl?.let {
                    cache.deleteResponses(it.toString())
                }
            } catch (e: Exception) {
                Timber.e(e, "Error while deleting offline form for: $formGetUrl")
            }

            // Otherwise, return the unchanged container wrapper
            return containerWrapper
        } else {
            // Store form data and ui config to database
            val formTable = accountData.offlineFormTable
            // This UI JSON is both stored with the form and scanned for attachment URLs below.
            val uiJson = containerWrapper.reactUi.uiJson
            val form =
                if (taskFeedEntryId.isNullOrEmpty()) { // action
                    OfflineForm.createAction(formGetUrl.toString(), newFormHash, uiJson, true)
                } else { // live task
                    OfflineForm
                        .createTask(taskFeedEntryId, "", formGetUrl.toString(), newFormHash, uiJson, true)
                }
            // The form is persisted before its uuid is set on the wrapper and used to key
            // attachments.
            formTable.createForm(form)


            // Keep track of offline form to return to the form page
            containerWrapper.setOfflineFormUuid(form!!.getFormUuid())

            // Get attachment URLs and cache them
            val attachmentsExtractor = attachmentsExtractorProvider.get(uiJson, session)
            // An empty set is stored if extraction failed, still under this form's uuid.
            cache.storeAttachmentsForOfflineForm(
                form.getFormUuid(),
                attachmentsExtractor.getAttachments(),
            )
            return containerWrapper
        }
    }
}
