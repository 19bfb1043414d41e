/*
 * Submits offline-saved forms for the current account to the server, one at a time, and reports
 * any failures in one notification. submitPendingForms makes sure a type service session exists,
 * then passes each submittable form to submitPendingForm. That method checks the form for
 * server-side changes and then takes one of two paths. Modern static forms upload their React file
 * components and send all saved updates in a single request. Other forms upload their files and
 * hand the requests to a ReevaluationEngine. Every path records its outcome on the form through
 * OfflineFormManager and collects failures in a shared list builder, which later feeds the
 * notification.
 */
package com.talsatra.android.background

import android.app.PendingIntent
import android.content.Context
import android.content.Intent
import android.net.Uri
import android.os.Handler
import android.os.Looper
import android.view.View

import androidx.core.app.NotificationCompat
import androidx.core.app.NotificationManagerCompat
import androidx.core.content.ContextCompat

import com.talsatra.android.TalsatraPreferences
import com.talsatra.android.Json
import com.talsatra.android.R
import com.talsatra.android.UiConfigLinks
import com.talsatra.android.Utils
import com.talsatra.android.background.events.PendingFormsChanged
import com.talsatra.android.database.AccountDataDb
import com.talsatra.android.database.AccountDataDbProvider
import com.talsatra.android.database.CacheControllerProvider
import com.talsatra.android.database.OfflineForm
import com.talsatra.android.database.OfflineFormManager
import com.talsatra.android.database.OfflineFormTable
import com.talsatra.android.dui.ReevaluationEngine
import com.talsatra.android.dui.ReevaluationRequest
import com.talsatra.android.model.Account
import com.talsatra.android.model.TalsatraServerException
import com.talsatra.android.model.ReactFileMetadata
import com.talsatra.android.model.ReactFileUploadStateAccessor
import com.talsatra.android.model.ReevaluationRequestReactValue
import com.talsatra.android.model.forms.FileUploadExtraData
import com.talsatra.android.model.forms.MultipleFileUploadData
import com.talsatra.android.react.modules.ReactReevaluationRequest
import com.talsatra.android.service.AccountsProvider
import com.talsatra.android.service.AnalyticsService
import com.talsatra.android.service.FeedService
import com.talsatra.android.service.FileUploadException
import com.talsatra.android.service.FormService
import com.talsatra.android.service.LoggingContext
import com.talsatra.android.service.SessionManager
import com.talsatra.android.service.TypeService
import com.talsatra.android.service.http.ClientOfflineException
import com.talsatra.android.service.receivers.NetworkChangeReceiver
import com.talsatra.android.service.receivers.NetworkChangeReceiverImpl
import com.talsatra.android.ui.PendingFormsActivity
import com.torneno.core.expr.portable.cdt.FileMetadataConstants
import com.torneno.suiteapi.type.TypedValue
import com.torneno.type.TalsatraTypeLong
import com.torneno.type.cdt.CdtModelFactory
import com.torneno.type.cdt.UiConfig
import com.torneno.type.json.JsonContext
import com.google.common.collect.ImmutableList
import com.google.common.collect.ImmutableSet
import com.squareup.otto.Bus

import java.io.File
import java.io.IOException

import javax.inject.Inject

import org.springframework.web.client.ResourceAccessException

import timber.log.Timber

/**
 * Handles reevaluation of the pending form in the background during submission.
 */
class PendingFormSubmitter @Inject constructor(
    private val accountsProvider: AccountsProvider,
    private val accountDataProvider: AccountDataDbProvider,
    private val formService: FormService,
    private val feedService: FeedService,
    private val sessionManager: SessionManager,
    private val bus: Bus,
    private val preferences: TalsatraPreferences,
    private val networkChangeReceiver: NetworkChangeReceiver,
    private val cacheControllerProvider: CacheControllerProvider,
    private val analyticsService: AnalyticsService,
    ) {

    /**
     * Online only when the receiver reports exactly NetworkStatus.ONLINE. Any other status counts
     * as offline.
     */
    fun isNetworkOnline(context: Context): Boolean {
        return networkChangeReceiver.getNetworkStatus(context) == NetworkChangeReceiverImpl.NetworkStatus.ONLINE
    }

    fun isCurrentAccountAvailable(): Boolean {
        // Safe-call chain: both a missing account and an account without a uuid give false.
        return accountsProvider.getCurrentAccount()?.uuid != null
    }

    fun hasFormsToSubmit(): Boolean {
        // Reads the pending-form count from the current account's database. This lets callers skip
        // submitPendingForms when there is nothing to send.
        val accountDataDb = accountDataProvider[accountsProvider.getCurrentAccount()]
        val offlineFormTable = OfflineFormTable(accountDataDb)
        // Any nonzero count, even 1, means there is work to do. Only an exact zero logs and
        // returns false.
        return if (offlineFormTable.getSubmittablePendingFormCount() != 0L) {
            true
        } else {
            Timber.d("No Pending Forms to submit.")
            false
        }
    }

    /**
     * Attempts to submit all pending forms.
     *
     * @param context the current Context
     * @return true if all pending forms were submitted successfully. Return false if any pending forms did not
     * save successfully.
     */
    @Throws(SessionNotInitializedException::class)
    fun submitPendingForms(context: Context): Boolean {
        // Picked before initializeSession runs, because that call fills in typeService. A run that
        // starts with no session is therefore tagged as scheduled for the whole batch, even after
        // the session has been loaded.
        val loggingContext = if (sessionManager.typeService == null) {
            LoggingContext.scheduled()
        } else {
            LoggingContext.foreground()
        }
        if (sessionManager.typeService == null) {
            Timber.d("No session present, loading Feed.")
            // Throws SessionNotInitializedException if no type service can be built. In that case
            // no form is touched.
            initializeSession(context)
        }
        val accountData = accountDataProvider[accountsProvider.getCurrentAccount()]
        val submittableForms = accountData.offlineFormTable.submittablePendingForms
        if (submittableForms.isEmpty()) {
            // An empty list counts as success. No worker is queued and no notification is sent.
            return true
        }
        // A single JsonContext is shared by every form in the batch. It is only used by the legacy
        // path.
        val jsonContext = JsonContext(sessionManager.typeService)
        Timber.d("Submitting pending forms")
        Timber.d("Number of forms: %d", submittableForms.size)
        // Collects every form that ends in a failed state across all submitPendingForm calls. The
        // notification and the return value are both built from it.
        val failedFormListBuilder = ImmutableList.builder<OfflineForm>()

        // Read once here so that the notification names the same account that the forms came from.
        val user = accountsProvider.getCurrentAccount()
        for (pendingForm in submittableForms) {
            try {
                // A ClientOfflineException ends the loop. The form that raised it has already been
                // added to the failed list. Forms after it are neither tried nor counted as
                // failed, so they stay pending for a later run.
                submitPendingForm(pendingForm, jsonContext, failedFormListBuilder, loggingContext, accountData, context)
            } catch (e: ClientOfflineException) {
                // Stop uploading offline forms
                break
            }
        }

        // Runs on every path past the empty check, including after an offline break, so that task
        // forms get refreshed.
        OfflineFormsDownloadWorker.queueOneTimeWorker(OfflineFormType.TASK, false)

        val failedSubmissionList = failedFormListBuilder.build()

        sendFailureNotification(context, user, failedSubmissionList)
        // For example, three forms with one validation failure send a notification listing one
        // title and return false.
        return failedSubmissionList.isEmpty()
    }

    /**
     * Since we're on a different thread, post an event on the main thread
     * to update the UI.
     */
    private fun notifyPendingFormsChanged() {
        // bus.post is called from the main looper, so subscribers receive PendingFormsChanged on
        // the UI thread while this code runs elsewhere.
        Handler(Looper.getMainLooper()).post { bus.post(PendingFormsChanged()) }
    }

    /**
     * Ends each form in exactly one outcome: deleted on success, marked with a failure status and
     * added to failedFormListBuilder, or deleted for errors in NO_USER_ACTION_ERRORS. Only
     * ClientOfflineException leaves this method.
     */
    @Throws(ClientOfflineException::class)
    fun submitPendingForm(
        form: OfflineForm,
        jsonContext: JsonContext,
        failedFormListBuilder: ImmutableList.Builder<OfflineForm>,
        loggingContext: LoggingContext,
        accountData: AccountDataDb,
        context: Context
    ) {
        val formUuid = form.formUuid
        val typeService = sessionManager.typeService
        // mark that we are currently trying to submit the form
        val offlineFormManager =
            OfflineFormManager(formUuid, accountData, typeService, analyticsService, cacheControllerProvider)
        // The pending flag is set before any network call. The finally block clears it on every
        // exit, including the rethrown offline exception.
        offlineFormManager.updateFormSubmitPending(true)

        // Notify the PendingFormsActivity to refresh
        notifyPendingFormsChanged()
        // Every exception from the conflict check or from either reevaluation path is sorted by
        // the catch blocks below.
        try {
            // Check for changes to the underlying form before attempting anything.
            if (formService.checkPendingFormForChanges(
                    Uri.parse(form.formGetUrl),
                    form.formHash,
                    form.uiType
                )
            ) {
                // A changed form is not sent at all. It gets FORM_CHANGED and is listed as failed,
                // so its stale values never reach the server.
                analyticsService.logOfflineFormConflict(form.formGetUrl + form.formUuid)
                failedFormListBuilder.add(form)
                offlineFormManager.updateFormStatus(OfflineForm.OfflineFormStatus.FORM_CHANGED)
            } else
                if (form.uiType != OfflineForm.UiType.MODERN_STATIC_FORM) {
                    Timber.d("Sending reevaluation requests for legacy form")
                    sendReevaluationRequestsLegacy(
                        formUuid,
                        form,
                        offlineFormManager,
                        failedFormListBuilder,
                        jsonContext,
                        typeService,
                        loggingContext
                    )
                } else {
                    Timber.d("Sending reevaluation requests for modern form")
                    sendReevaluationRequests(
                        formUuid,
                        form,
                        offlineFormManager,
                        failedFormListBuilder,
                        loggingContext,
                        context
                    )
                }
        } catch (e: TalsatraServerException) {
            // Errors that need no user action discard the form instead of marking it as failed
            if (!NO_USER_ACTION_ERRORS.contains(e.errorCode)) {
                failedFormListBuilder.add(form)
                Timber.e(e, "Pending Form submission failed due to a server error.")
                // Stores the raw response body so the failure can be shown alongside the form.
                offlineFormManager.updateFormServerError(OfflineForm.OfflineFormStatus.VALIDATION_FAILED, e.responseBody)
            } else {
                offlineFormManager.deleteOfflineForm()
            }
        } catch (e: FileUploadException) {
            failedFormListBuilder.add(form)
            Timber.e(e, "Pending Form submission failed due to a file upload error.")
            // Upload errors get their own status, which keeps them apart from validation failures.
            offlineFormManager.updateFormServerError(OfflineForm.OfflineFormStatus.FILE_UPLOAD_FAILED, e.responseBody.toString())
        } catch (e: Exception) {
            // For any other technical errors, save this for the user
            failedFormListBuilder.add(form)
            Timber.e(e, "Could not submit form")
            Timber.e("Form uuid: %s, and title: %s", formUuid, form.formTitle)
            // The form is marked failed and listed first. Only after that can the offline check
            // turn the error into ClientOfflineException, which stops the batch.
            offlineFormManager.updateFormStatus(OfflineForm.OfflineFormStatus.REQUEST_FAILED)
            if (ClientOfflineException.isOfflineException(e)) {
                // A new ClientOfflineException is thrown instead of the original, so that
                // submitPendingForms only needs to catch that one type.
                throw ClientOfflineException()
            }
        } finally {
            offlineFormManager.updateFormSubmitPending(false)

            // Notify the PendingFormsActivity to refresh
            notifyPendingFormsChanged()
        }
    }

    /**
     * Maps a server reply to a form outcome. Shared by the modern path and by each legacy
     * performReevaluation call.
     */
    private fun handleReevaluationResult(
        form: OfflineForm,
        offlineFormManager: OfflineFormManager,
        failedFormListBuilder: ImmutableList.Builder<OfflineForm>,
        response: FormService.ReevaluationResponse?
    ) {
        if (response == null) {
            // A null response is turned into an exception here. submitPendingForm's generic catch
            // then marks the form REQUEST_FAILED.
            throw NullPointerException()
        }
        // Any one of the three flags counts as accepted, so the local copy is deleted.
        if (response.isSubmissionComplete || response.isChainedTask || response.isTaskDiscarded) {
            Timber.d("Submitted Offline Form successfully.")

            offlineFormManager.deleteOfflineForm()
            analyticsService.logOfflineFormSubmittedSuccessfully(form.formGetUrl + form.formUuid)
        } else if (response.isUi) {
            // The server returned a UI for the user. This will likely be a validation error.
            // Mark this form as such so we can flag it later.
            Timber.d("Received a UI from the server, possible validation error.")
            // A returned UI leaves the form stored but flagged, so the user can open and correct
            // it.
            offlineFormManager.markAsValidationFailed()
            failedFormListBuilder.add(form)
        } else {
            Timber.w("Unexpected result when submitting Offline Form.")
            // Neither accepted nor UI: the form stays stored with REQUEST_FAILED.
            offlineFormManager.updateFormStatus(OfflineForm.OfflineFormStatus.REQUEST_FAILED)
            failedFormListBuilder.add(form)
        }
    }

    /**
     * Modern path. It uploads the files that block saved updates, rewrites those updates with the
     * returned document ids, and then sends every React update in one call to the form's update
     * link.
     */
    @Throws(Throwable::class)
    private fun sendReevaluationRequests(
        formUuid: String, form: OfflineForm, offlineFormManager: OfflineFormManager,
        failedFormListBuilder: ImmutableList.Builder<OfflineForm>, loggingContext: LoggingContext,
        context: Context
    ) {
        val uiConfigStrJson = form.getLatestUiConfigJson(sessionManager)
        // The latest UI config is parsed into a plain map. Its uuid, context and links are read
        // from it further down.
        val uiConfigObj = Json.mapper().readValue<HashMap<String, Any>>(uiConfigStrJson, Json.MAP_TYPE_REFERENCE)
        val fileUploadStateAccessor = ReactFileUploadStateAccessor(offlineFormManager.fileUploadState)

        // Uploads only start when there are both saved updates and file upload state. With either
        // one empty, the form goes straight to the single submit request.
        val pendingRequests = offlineFormManager.pendingReevaluationRequests as List<ReactReevaluationRequest>
        if (pendingRequests.isNotEmpty() && !fileUploadStateAccessor.isEmpty()) {
            // upload the files
            try {
                for ((cId, fileUploadData) in fileUploadStateAccessor.state.entries) {
                    // Each component can carry its own upload link. A missing link gives a null
                    // URI.
                    val uploadUri = getUploadUri(fileUploadData.uploadLink)
                    // Only an explicit true selects the single-file handler. Both false and null
                    // go to the multiple-file handler, which requires a non-null metadata list.
                    if (fileUploadData.isSingleFileUpload == true) {
                        processReactSingleFileUploadComponent(cId, fileUploadData.fileMetadataValue, uploadUri, pendingRequests, offlineFormManager, fileUploadStateAccessor, context)
                    } else {
                        processReactMultipleFileUploadComponent(cId, fileUploadData.fileMetadataValue!!, uploadUri, pendingRequests, offlineFormManager, fileUploadStateAccessor, context)
                    }
                }
            } finally {
                // Runs even when an upload throws. Removed files and client error messages are
                // written back before the exception reaches submitPendingForm.
                offlineFormManager.persistFileUploadState(fileUploadStateAccessor.convertToString())
            }
        }

        // Read again after the uploads, because they may have rewritten or deleted saved requests.
        val filteredRequests = offlineFormManager.pendingReevaluationRequests
        val reactValidationUpdateRequests = mutableListOf<Map<String, Any?>>()
        for (filteredRequest in filteredRequests) {
             // Only ReactReevaluationRequest entries contribute. Any other request type maps to
             // null and is skipped.
             val reactValueAsMap = when(filteredRequest) {
                is ReactReevaluationRequest -> Json.convertToMap(filteredRequest.reactValue)
                else -> null
            }
            reactValueAsMap?.let { reactValidationUpdateRequests.add(it) }
        }

        // Builds a typed-value UiConfig whose updates field is a SaveRequest list. It carries the
        // original uuid and context, so the server can match the update to the form it sent.
        val resultTv = mapOf(
            "#t" to "UiConfig",
            "updates" to mapOf(
                "#t" to "SaveRequest?list",
                "#v" to reactValidationUpdateRequests
            ),
            "uuid" to uiConfigObj["uuid"],
            "context" to uiConfigObj["context"]
        )
        val submitReactContentAsTv = Json.mapper().writeValueAsString(resultTv)

        // Throws if the config has no link with rel "update". The catch in submitPendingForm then
        // marks the form REQUEST_FAILED.
        val uiUpdateUri = getUpdateUri(uiConfigObj)
        // then we can send the whole list in one request
        val response = formService.reevaluateOfflineReact(submitReactContentAsTv, formUuid, uiUpdateUri, loggingContext)

        // if response is updated ui instead of submission, update the last evaluated request
        if (response.isUi && filteredRequests.isNotEmpty()) {
            // Records how far the saved updates were evaluated when the server answers with a UI.
            // With requests at indexes 0 to 4, index 4 is stored.
            val lastRequest = filteredRequests.last()
            offlineFormManager.updateLastEvaluatedRequest(lastRequest.index)
        }

        handleReevaluationResult(form, offlineFormManager, failedFormListBuilder, response)
    }

    /**
     * Uploads the first file of a single-file component, but only when that file blocks a saved
     * update. The new document id is then put into both the update and the file metadata.
     */
    @Throws(IOException::class)
    private fun processReactSingleFileUploadComponent(cId: String, fileMetadataList: List<ReactFileMetadata>?, uploadUri: Uri?, pendingRequests: List<ReactReevaluationRequest>, offlineFormManager: OfflineFormManager, fileUploadStateAccessor: ReactFileUploadStateAccessor, context: Context) {
        // A component with no files has nothing to upload. Any file after index 0 is ignored.
        if (fileMetadataList.isNullOrEmpty()) {
            return
        }
        val fileMetadata = fileMetadataList[0]
        val cUuid = fileMetadata.clientUuid!!
        val request: ReactReevaluationRequest? = getReevaluationRequest(cId, cUuid, pendingRequests)
        try {
            if (fileMetadata.hasBlockingRequest == true) {
                // A blocking file without a matching saved update is logged and skipped. It is not
                // treated as an upload error.
                if (request == null) {
                    Timber.e("No ReevaluationRequest object for the given cId $cId and fileMetadata uuid ${fileMetadata.clientUuid}")
                    return
                }
                val uri = Uri.parse(fileMetadata.uri)
                // The stored URI is used as a local file path.
                val file = File(uri.path)
                val inlineFileUploadResponse = formService.uploadInlineFile(file, fileMetadata.fileName, null, uploadUri)
                val reactReevaluationRequestValue: ReevaluationRequestReactValue = Json.mapper().readValue(request.reactValue, ReevaluationRequestReactValue::class.java)
                val fileUploadValue: Long = inlineFileUploadResponse.id
                // The server's document id replaces the local file reference. Example: an upload
                // returning id 42 puts 42 into the update's value and into the metadata.
                reactReevaluationRequestValue.setFileUploadValue(fileUploadValue)
                request.reactValue = reactReevaluationRequestValue.convertToString()
                fileMetadata.setValue(fileUploadValue)
                fileMetadata.hasBlockingRequest = false
                fileMetadata.status = "UPLOADED"
                // Persisted straight away, so a later failure in the same form does not lose this
                // completed upload.
                offlineFormManager.updateReevaluationRequest(request)
                Timber.d("Upload successful")
                Timber.d("React Component ID: %s", request.componentId)
            }
        } catch (e: Exception) {
            // Always throws, whether as an offline signal or as the original exception. As a
            // result, the first failed file ends the whole upload loop.
            handleFileUploadException(e, fileMetadata, offlineFormManager, request, cId, fileUploadStateAccessor, context)
        }
    }

    /**
     * Uploads each file of a multiple-file component that has no document id yet. Any blocking
     * update is given the list of kept files gathered up to that point.
     */
    @Throws(IOException::class)
    private fun processReactMultipleFileUploadComponent(cId: String, fileMetadataList: List<ReactFileMetadata>, uploadUri: Uri?, pendingRequests: List<ReactReevaluationRequest>, offlineFormManager: OfflineFormManager, fileUploadStateAccessor: ReactFileUploadStateAccessor, context: Context) {
        // Grows while the loop runs, so an update on the k-th file sees only files 1 to k.
        // Example: A is already uploaded, B is new, and C is a blocking DELETE_REQUEST. C's update
        // gets the list [A, B].
        val filesToCommit = mutableListOf<ReactFileMetadata>()
        for (fileMetadata in fileMetadataList) {
            val cUuid = fileMetadata.clientUuid!!
            val request: ReactReevaluationRequest? = getReevaluationRequest(cId, cUuid, pendingRequests)
            try {
                // A document id means the file is already on the server, so it is kept without
                // uploading it again.
                val shouldUpload = fileMetadata.documentId?.get("id") == null

                // do not attempt to DELETE a file not uploaded to storage upon commit
                if (shouldUpload && fileMetadata.status != "DELETE_REQUEST") {
                    val uri = Uri.parse(fileMetadata.uri)
                    val file = File(uri.path)
                    val inlineFileUploadResponse = formService.uploadInlineFile(file, fileMetadata.fileName, null, uploadUri)
                    fileMetadata.setValue(inlineFileUploadResponse.id)
                    fileMetadata.status = "UPLOADED"
                    filesToCommit.add(fileMetadata)
                } else if (fileMetadata.status != "DELETE_REQUEST") {
                    filesToCommit.add(fileMetadata)
                }
                // An update is only rewritten when both a blocking file and its matching saved
                // request exist. Otherwise the file is collected without touching any request.
                if (fileMetadata.hasBlockingRequest == true && request != null) {
                    val reactReevaluationRequestValue: ReevaluationRequestReactValue = Json.mapper().readValue(request.reactValue, ReevaluationRequestReactValue::class.java)
                    reactReevaluationRequestValue.setMultipleFileUploadValue(filesToCommit)
                    fileMetadata.hasBlockingRequest = false
                    // Written back through the shared mapper, unlike the single-file path, which
                    // uses convertToString.
                    request.reactValue = Json.mapper().writeValueAsString(reactReevaluationRequestValue)
                    offlineFormManager.updateReevaluationRequest(request)
                    Timber.d("Upload successful")
                    Timber.d("React Component ID: %s", request.componentId)
                }
            } catch (e: Exception) {
                handleFileUploadException(e, fileMetadata, offlineFormManager, request, cId, fileUploadStateAccessor, context)
            }
        }
    }

    /**
     * Returns the first saved request whose component id matches and whose parsed value uuid
     * equals the file's client uuid, or null. Every request with a matching component is parsed
     * until one matches.
     */
    @Throws(IOException::class)
    private fun getReevaluationRequest(cId: String, uuid: String, pendingRequests: List<ReactReevaluationRequest>): ReactReevaluationRequest? {
        for (request in pendingRequests) {
            if (request.componentId == cId) {
                val reactReevaluationRequestValue: ReevaluationRequestReactValue = Json.mapper().readValue(request.reactValue, ReevaluationRequestReactValue::class.java)
                if (reactReevaluationRequestValue.uuid == uuid) {
                    return request
                }
            }
        }
        return null
    }

    /**
     * Cleans up after a failed upload and always throws. Offline and resource-access errors become
     * ClientOfflineException, with no cleanup done.
     */
    private fun handleFileUploadException(e: Exception, fileMetadata: ReactFileMetadata, offlineFormManager: OfflineFormManager, saveRequest: ReactReevaluationRequest?, cId: String, fileUploadStateAccessor: ReactFileUploadStateAccessor, context: Context) {
        Timber.e(e, "An error occurred during file upload. Filename: %s, Message: %s for offline form: %s", fileMetadata.fileName, e.message, offlineFormManager.offlineFormUuid)
        if (ClientOfflineException.isOfflineException(e) || e is ResourceAccessException) {
            // The connection seems to have gone offline mid-upload. Stop.
            throw ClientOfflineException()
        }

        if (saveRequest != null) {
            // Other errors drop the file's saved request, remove its metadata and add a client
            // error for the component. That way the user sees which file failed when they reopen
            // the form.
            offlineFormManager.deleteReevaluationRequest(saveRequest.index.toInt())
        }
        fileUploadStateAccessor.deleteFileMetadata(cId, fileMetadata.clientUuid)
        fileUploadStateAccessor.addClientError(cId, getErrorMessage(fileMetadata.fileName, context))
        // The original exception is rethrown. A FileUploadException then gives the form the
        // FILE_UPLOAD_FAILED status in submitPendingForm.
        throw e
    }

    /**
     * Submits all reevaluation requests on server for a legacy form and handles the result
     *
     * @param formUuid the uuid of the pending form
     * @param pendingForm the instance of the pending form
     * @param offlineFormManager the offline form manager
     * @param failedFormListBuilder the list of failed forms to report errors back
     */
    @Throws(Exception::class)
    private fun sendReevaluationRequestsLegacy(
        formUuid: String,
        pendingForm: OfflineForm,
        offlineFormManager: OfflineFormManager,
        failedFormListBuilder: ImmutableList.Builder<OfflineForm>,
        jsonContext: JsonContext,
        typeService: TypeService,
        loggingContext: LoggingContext
    ) {
        // The saved UI config is built into a UiConfig model, so that its upload and update links
        // can be read through UiConfigLinks.
        val uiConfigTv = pendingForm.getLatestUiConfigTv(jsonContext, sessionManager)
        val uiConfig = CdtModelFactory.create(Utils.getIsTypedValue(uiConfigTv, typeService), typeService) as UiConfig
        val uiConfigLinks = UiConfigLinks(uiConfig)

        val reevaluationEngine = ReevaluationEngine(offlineFormManager)
        // May return null. Both null and an empty list skip the upload step.
        val uploadList = offlineFormManager.getPendingFileUploads(formUuid)

        try {
            if (uploadList != null && !uploadList.isEmpty()) {
                uploadFiles(offlineFormManager, uploadList, uiConfigLinks.uploadLink)
            }
        } finally {
            // force all file upload requests to now be multi-uploads
            prepareMultipleUploadValues(offlineFormManager)
        }

        // The handler runs headless. The UI callbacks do nothing, the engine is told the device is
        // online, and no location is given. Only performReevaluation does real work.
        reevaluationEngine.registerRequestHandler(object : ReevaluationEngine.ReevaluationRequestHandler {

            override fun applyPendingUpdate(result: FormService.ReevaluationResponse) {
                // no-op
            }

            override fun onFormAccepted() {
                // no-op
            }

            override fun onPreviousButtonClicked() {
                // no-op
            }

            override fun isCurrentlyOffline(): Boolean {
                // Always reports online, even if the network has dropped.
                return false
            }

            override fun getMostRecentLocation(): TypedValue? {
                return null
            }

            override fun updateComponentView(componentId: String, view: View) {
                // no-op
            }

            override fun onOfflineFormSubmitActivated(valid: Boolean, onSubmitListener: ReevaluationEngine.SubmitListener) {
                // no-op
            }

            override fun performReevaluation(currentUpdates: List<ReevaluationRequest>) {
                val uiUpdateUri = uiConfigLinks.updateLink
                // Each batch is sent together with the stored UI config to the form's update link.
                val response = formService.reevaluate(currentUpdates, uiConfigTv, formUuid, uiUpdateUri, loggingContext)
                if (response.isSubmissionComplete || response.isChainedTask || response.isTaskDiscarded) {
                    // Accepted responses clear the queued updates and tell the engine the reply
                    // arrived. A UI response only clears the queue.
                    reevaluationEngine.clearOutgoingUpdates()
                    reevaluationEngine.onNormalReevaluationResponseReceived()
                } else if (response.isUi) {
                    reevaluationEngine.clearOutgoingUpdates()
                }
                // Every response, including unexpected ones, goes through the shared result
                // handling. This can delete the form or add it to the failed list.
                handleReevaluationResult(pendingForm, offlineFormManager, failedFormListBuilder, response)
            }
        })
    }

    /**
     * Updates all file upload requests to know if it is one of multiple file upload requests
     * from a Component in Multiple File Upload mode. This should only be run when the form is ready
     * to be submitted so that no more file upload requests will be added to the form.
     */
    private fun prepareMultipleUploadValues(offlineFormManager: OfflineFormManager) {
        val typeService = sessionManager.typeService
        // Groups saved file-upload requests by component id, so each component gets one combined
        // value.
        val multipleUploadDataMap = HashMap<String, MultipleFileUploadData>()

        val pendingRequests = offlineFormManager.pendingReevaluationRequests
        for (request in pendingRequests) {
            // Requests without extraData are not file uploads and are skipped.
            val extraData: FileUploadExtraData = request.extraData ?: continue
            val componentId = request.componentId
            val multipleUploadData: MultipleFileUploadData?
            if (!multipleUploadDataMap.containsKey(componentId)) {
                // The first request for a component seeds its entry with that component's default
                // values. Later requests for the same component only add their file. Example: two
                // requests for component c1 give one entry holding both files.
                multipleUploadData = MultipleFileUploadData(extraData.getDefaultValuesAsMetadata(typeService))
                multipleUploadDataMap[componentId] = multipleUploadData
            } else {
                multipleUploadData = multipleUploadDataMap[componentId]
            }
            multipleUploadData?.addFileFromPendingRequest(request)
        }

        // Now that we've gathered all the information about each file upload component, we can update their
        // values at once, rather than updating every time we read a new SaveRequest
        val type = typeService.getTypeByQualifiedName(FileMetadataConstants.QNAME)
        for (multipleUploadData in multipleUploadDataMap.values) {
            // Each component is written once, with the file-metadata type looked up a single time
            // before the loop.
            multipleUploadData.updateOfflineValues(type, offlineFormManager, typeService)
        }
    }

    /**
     * Legacy uploads, done in list order. The first failure stops the remaining files, after
     * storing its error on that request.
     */
    @Throws(Exception::class)
    private fun uploadFiles(
        offlineFormManager: OfflineFormManager,
        uploadList: List<ReevaluationRequest>,
        fileUploadUri: Uri
    ) {
        for (request in uploadList) {
            try {
                val extraData = request.extraData
                val isClear = extraData != null && extraData.isClear
                // Requests marked as clear have no file to send and are left unchanged.
                if (isClear) {
                    continue
                }
                val response =
                    formService.uploadInlineFile(request.uploadFile, request.uploadFileName, null, fileUploadUri)
                // The returned id goes into extraData when present. Otherwise it becomes a
                // DOCUMENT typed value in the request's save target.
                if (extraData != null) {
                    extraData.setDocumentId(response.id)
                } else {
                    val value = TypedValue(TalsatraTypeLong.DOCUMENT, response.id)
                    request.setValue(request.componentId, request.saveInto, value)
                }
                // Persisted per request, so completed uploads survive a later failure.
                offlineFormManager.updateReevaluationRequest(request)
                Timber.d("Upload successful")
                Timber.d("Component ID: %s", request.componentId)
            } catch (exception: Exception) {
                Timber.e("An error occurred during file upload")
                Timber.e("Filename: %s, Message: %s for offline form: %s", request.uploadFileName, exception.message,
                        offlineFormManager.offlineFormUuid)
                // Offline errors are turned into ClientOfflineException without recording a
                // request error. The form then stays as it was for a retry.
                if (ClientOfflineException.isOfflineException(exception) || exception is ResourceAccessException) {
                    // The connection seems to have gone offline mid-upload. Stop.
                    throw ClientOfflineException()
                }
                // Stores the message on the failing request before rethrowing.
                offlineFormManager.updateRequestError(request, exception.message)
                throw exception
            }
        }
    }

    @Throws(SessionNotInitializedException::class)
    private fun initializeSession(context: Context) {
        try {
            // Any failure while fetching the bootstrap or building the type service is only
            // logged. The check below decides whether the run can go on.
            sessionManager.initializeSession(feedService.fetchCurrentAccountBootstrap())
            sessionManager.initializeTypeService(context)
        } catch (e: Exception) {
            Timber.e(e, "Error while trying to download Action list. Giving up.")
        }
        if (sessionManager.typeService == null) {
            // Throws whenever no type service exists afterwards, whatever the reason.
            throw SessionNotInitializedException()
        }
    }

    private fun sendFailureNotification(
        context: Context?,
        account: Account?,
        offlineForms: ImmutableList<OfflineForm>?
    ) {
        // Nothing is shown without a context or an account, or when no form failed.
        if (context == null || account == null || offlineForms == null || offlineForms.isEmpty()) {
            return
        }
        val numFailedSubmissions = offlineForms.size
        val resources = context.resources
        val bigContentTitle =
            if (numFailedSubmissions == 1) resources.getString(R.string.one_failed_pending_form) else resources.getString(
                R.string.multiple_failed_pending_forms
            )

        // The count is formatted into the chosen string, for example 3 for three failed forms.
        val pendingFormString = String.format(bigContentTitle, numFailedSubmissions)
        val inboxStyle = NotificationCompat.InboxStyle()
        // Each failed form's title becomes one line of the expanded inbox view.
        val titles = offlineForms.map { offlineForm -> offlineForm.formTitle }
        for (title in titles) {
            inboxStyle.addLine(title)
        }
        // Identifies the account as identity@host, shown both as the content text and as the inbox
        // summary.
        val summaryText = account.identity + "@" + account.serverDisplayHost
        inboxStyle.setBigContentTitle(pendingFormString)
        inboxStyle.setSummaryText(summaryText)
        val notificationBuilder = NotificationCompat.Builder(
            context, context.resources.getString(R.string.default_channel_id)
        ).setSmallIcon(R.drawable.ic_stat_action_info)
            .setContentText(summaryText)
            .setColor(ContextCompat.getColor(context, R.color.app_primary_color))
            .setContentTitle(pendingFormString)
            .setAutoCancel(true)
            .setDefaults(preferences.notificationDefaults)
            .setStyle(inboxStyle)
            .setSound(preferences.notificationRingtone)
            .setContentIntent(createViewPendingFormsIntent(context))
        val notificationManager = NotificationManagerCompat.from(context)
        // A fixed id is used, so each run's notification replaces the previous one instead of
        // adding another.
        notificationManager.notify(1, notificationBuilder.build())
    }

    private fun createViewPendingFormsIntent(context: Context): PendingIntent {
        // Opens PendingFormsActivity. FLAG_UPDATE_CURRENT reuses a matching PendingIntent, and
        // FLAG_IMMUTABLE keeps the intent from being changed by whoever receives it.
        return PendingIntent.getActivity(
            context,
            1,
            Intent(
                context,
                PendingFormsActivity::class.java
            ),
            PendingIntent.FLAG_UPDATE_CURRENT or PendingIntent.FLAG_IMMUTABLE
        )
    }

    private fun getUpdateUri(uiConfigJsonObject: Map<String, Any>): Uri {
        // Expects links to be a list of string maps. The first entry with rel "update" supplies
        // the href, and `!!` throws when there is no such entry.
        val links = uiConfigJsonObject["links"] as List<HashMap<String, String>>
        val updateLink = links.firstOrNull {
            it["rel"] == "update"
        }

        return Uri.parse(updateLink!!["href"])
    }

    private fun getUploadUri(uploadLink: Map<String, Any?>?): Uri? {
        // A missing upload link gives null, which is passed on to uploadInlineFile as the upload
        // URI.
        if (uploadLink == null) return null
        // Reads baseURL and appends validateExtension as a query parameter in its string form, for
        // example validateExtension=true.
        val baseURL = uploadLink["baseURL"] as String?
        val validateExtension = uploadLink["validateExtension"] as Boolean?
        return Uri.parse(baseURL)
            .buildUpon()
            .appendQueryParameter("validateExtension", validateExtension.toString())
            .build()
    }

    companion object {
        /**
         * Server error codes that make submitPendingForm delete a form instead of marking it
         * failed. They are compared with TalsatraServerException.errorCode.
         */
        val NO_USER_ACTION_ERRORS: Set<String> = ImmutableSet.of(
            "APNX-1-4105-004",
            "APNX-1-4105-008",
            "APNX-1-4105-006"
        )
    }

    /**
     * Builds the client error stored for a failed React file. A null or empty name gives the
     * generic message, and otherwise the file name is included.
     */
    fun getErrorMessage(fileName: String?, context: Context): String {
        return if (fileName == null || fileName.isEmpty()) {
            context.getString(R.string.file_upload_error)
        } else {
            context.getString(R.string.file_upload_error_with_filename, fileName)
        }
    }

}
