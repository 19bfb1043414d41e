package com.talsatra.android.react.modules

import com.talsatra.android.Json
import com.talsatra.android.database.OfflineFormManager
import com.talsatra.android.database.OfflineFormManagerFactory
import com.talsatra.android.dui.ReevaluationRequest.State
import com.talsatra.android.model.ReevaluationRequestReactValue
import com.talsatra.android.ui.ReactSailActivity
import com.facebook.react.bridge.ReactApplicationContext
import com.facebook.react.bridge.ReactContextBaseJavaModule
import com.facebook.react.bridge.ReactMethod
import com.facebook.react.module.annotations.ReactModule
import timber.log.Timber
import java.io.IOException

/**
 * Bridge for offline form persistence. Every form-scoped method looks the form up by UUID and
 * returns without effect when it is not stored.
 */
@ReactModule(name = OfflineFormModule.NAME)
class OfflineFormModule (
    reactContext: ReactApplicationContext,
    private val offlineFormManagerFactory: OfflineFormManagerFactory) : ReactContextBaseJavaModule(reactContext) {

    override fun getName() = NAME

    /**
     * Persists a saveRequest to the database.
     * @param formUuid The [UUID] of the offline form that these requests belong to.
     * @param saveRequestJson A [String] representation of the json string to send to Sail for evaluation.
     * @param saveRequestIndex The index of the saveRequest to be executed in react
     * @param componentId The id of the [Component] that the requests belong to.
     */
    @ReactMethod
    fun persistSaveRequest(
        formUuid: String,
        saveRequestJson: String,
        saveRequestIndex: Int,
        componentId: String) {

        Timber.d("persistSaveRequest - UUID: %s, saveRequestIndex: %d, componentId: %s", formUuid, saveRequestIndex, componentId)
        Timber.d("persistSaveRequest - saveRequestJson: %s", saveRequestJson)

        val formManager = offlineFormManagerFactory[formUuid]

        // An unknown UUID is only logged, so nothing is created for a form that does not exist.
        if (!isValidUuid(formManager)) {
            return
        }

        // A new request always starts in State.SET. The Int index is widened to Long for storage.
        formManager.createReevaluationRequest(
            ReactReevaluationRequest(
                formUuid,
                saveRequestIndex.toLong(),
                componentId,
                saveRequestJson,
                State.SET))
    }

    @ReactMethod
    fun save(formUuid: String) {

        Timber.d("save - UUID: %s", formUuid)

        // Only a ReactSailActivity can save. With any other activity, or none, this does nothing,
        // and formUuid is used only for logging.
        val activity = this.currentActivity

        if (activity is ReactSailActivity) {
            activity.offlineSaveAndFinish()
        }
    }

    /**
     * Updates an [OfflineForm] in the database with the most up to date [SailResponse] and index of the last evaluated
     * reevalRequest.
     * @param formUuid The UUID of the offline form that these requests belong to.
     * @param formJson A [String] representation of an [OfflineResponse] json string.
     * @param lastSuccessfulSaveRequestIndex The index of the most recently executed saveRequest.
     */
    @ReactMethod
    fun updateOfflineForm(
        formUuid: String,
        formJson: String,
        lastSuccessfulSaveRequestIndex: Int) {

        Timber.d("updateOfflineForm - UUID: %s, lastRequestIndex: %d", formUuid, lastSuccessfulSaveRequestIndex)

        val formManager = offlineFormManagerFactory[formUuid]

        if (!isValidUuid(formManager)) {
            return
        }

        // Neither value is written when the form is missing. Otherwise both are written, the
        // response first.
        formManager.updateLatestFormResponse(formJson)
        formManager.updateLastEvaluatedRequest(lastSuccessfulSaveRequestIndex)
    }

    @ReactMethod
    @Throws(IOException::class)
    fun updateSaveRequest(
        formUuid: String,
        saveRequestJson: String,
        clientUuid: String?) {

        Timber.d("updateSaveRequest - formUUID: %s, clientUuid: %s", formUuid, clientUuid)
        Timber.d("updateSaveRequest - saveRequestJson: %s", saveRequestJson)

        // Requests are matched by the uuid inside their reactValue JSON, so without a clientUuid
        // there is nothing to match and no lookup is made.
        if (clientUuid.isNullOrEmpty()) {
            Timber.e("Trying to update a saveRequest without clientUuid")
            return
        }

        val formManager = offlineFormManagerFactory[formUuid]

        if (!isValidUuid(formManager)) {
            return
        }

        // Each pending request's reactValue is parsed until one has uuid equal to clientUuid. Only
        // the first match is used, and parse failures are not caught here.
        val saveRequestToUpdate = (formManager.pendingReevaluationRequests as List<ReactReevaluationRequest>)
            .firstOrNull { reevaluationRequest ->
                val reevaluationRequestReactValue = Json.mapper()
                    .readValue(reevaluationRequest.reactValue, ReevaluationRequestReactValue::class.java)
                reevaluationRequestReactValue.uuid == clientUuid
            }

        if (saveRequestToUpdate == null) {
            Timber.e("Trying to update a saveRequest that does not exist")
            return
        }

        // The original index, componentId and databaseId are kept. Only the JSON is new, and the
        // state is reset to SET.
        formManager.updateReevaluationRequest(
            ReactReevaluationRequest(
                formUuid,
                saveRequestToUpdate.index,
                saveRequestToUpdate.componentId,
                saveRequestJson,
                State.SET,
                databaseId = saveRequestToUpdate.id))
    }

    @ReactMethod
    @Throws(IOException::class)
    fun deleteSaveRequest(formUuid: String, clientUuid: String?) {

        Timber.d("deleteSaveRequest - UUID: %s, clientUuid: %s", formUuid, clientUuid)

        if (clientUuid.isNullOrEmpty()) {
            Timber.e("Trying to delete a saveRequest without clientUuid")
            return
        }

        val formManager = offlineFormManagerFactory[formUuid]

        if (!isValidUuid(formManager)) {
            return
        }

        // This uses the same first-match-by-uuid lookup as updateSaveRequest.
        val reevaluationRequestToDelete = (formManager.pendingReevaluationRequests as List<ReactReevaluationRequest>)
            .firstOrNull { reevaluationRequest ->
                val reevaluationRequestReactValue = Json.mapper()
                    .readValue(reevaluationRequest.reactValue, ReevaluationRequestReactValue::class.java)
                reevaluationRequestReactValue.uuid == clientUuid
            }

        if (reevaluationRequestToDelete == null) {
            Timber.e("Trying to delete a saveRequest that does not exist")
            return
        }

        // Deletion is by request index, not databaseId. Indices enter as Int in
        // persistSaveRequest, so narrowing back to Int keeps the value.
        formManager.deleteReevaluationRequest(reevaluationRequestToDelete.requestIndex.toInt())
    }

    /**
     * Submits the [OfflineForm].
     * @param formUuid The UUID of the offline form that is to be submitted.
     */
    @ReactMethod
    fun submit(formUuid: String) {

        Timber.d("submitOfflineForm - UUID: %sd", formUuid)

        val formManager = offlineFormManagerFactory[formUuid]

        if (!isValidUuid(formManager)) {
            return
        }

        formManager.submitOfflineForm()
    }

    /**
     * Persists a react file upload state to the database.
     * @param formUuid The UUID of the offline form that the state belongs to.
     * @param fileUploadState A serialized instance of [FileUploadState]
     */
    @ReactMethod
    fun persistFileUploadState(
        formUuid: String,
        fileUploadState: String?) {

        Timber.d("Persisting file upload state - UUID: %sd", formUuid)

        val formManager = offlineFormManagerFactory[formUuid]

        if (!isValidUuid(formManager)) {
            return
        }

        formManager.persistFileUploadState(fileUploadState)
    }

    /**
     * Returns false, with a log, only when no form is stored for the manager's UUID. The UUID's
     * format is never checked.
     */
    private fun isValidUuid(formManager: OfflineFormManager): Boolean {

        if (formManager.offlineForm == null) {
            Timber.d("Could not find form in database for UUID: %s", formManager.offlineFormUuid)

            return false
        }

        return true
    }

    companion object {

        private const val NAME = "OfflineFormModule"

        private const val MODEL_KEY = "model"
        private const val ACTION_KEY = "action"
        private const val ACTION_SAVE = "SAVE"
    }
}
