/*
 * Parses a JSON string of per-component file upload state into a map keyed by component id, lets
 * callers read and change entries, and writes the map back out with convertToString. The map is
 * assigned only in init. Getters, deleteFileMetadata and addClientError all work on the value
 * objects held in that map. So edits made through this accessor show up in later reads and in the
 * serialized string. ReactFileUploadStateValue is the per-component record that Jackson fills from
 * its fields, skipping keys it does not know.
 */
package com.talsatra.android.model

import com.talsatra.android.Json
import com.fasterxml.jackson.annotation.JsonAutoDetect
import com.fasterxml.jackson.annotation.JsonIgnoreProperties
import com.fasterxml.jackson.core.JsonProcessingException
import com.fasterxml.jackson.core.type.TypeReference
import java.io.IOException
import timber.log.Timber

class ReactFileUploadStateAccessor(state: String?) {

    private lateinit var stateValue: Map<String, ReactFileUploadStateValue>

    init {
        try {
            // A null or empty string yields an empty map. A parse failure is logged and also
            // leaves an empty map.
            stateValue = if (state.isNullOrEmpty()) {
                emptyMap()
            } else {
                // The TypeReference carries the full generic type, so Jackson builds
                // ReactFileUploadStateValue objects rather than plain maps for each value.
                Json.mapper().readValue<Map<String, ReactFileUploadStateValue>>(state, STATE_MAP_TYPE_REFERENCE)
            }
        } catch (e: IOException) {
            // stateValue is an empty map when the state can't be parsed
            Timber.e(e, "Error when parsing React FileUploadMiddleware state")
            stateValue = emptyMap()
        }
    }

    fun isEmpty(): Boolean {
        return stateValue.isEmpty()
    }

    val state: Map<String, ReactFileUploadStateValue>
        get() = stateValue

    @Throws(JsonProcessingException::class)
    fun convertToString(): String? {
        return Json.mapper().writeValueAsString(stateValue)
    }

    /**
     * Returns null when clientUuid is null or empty, when the component has no entry or no
     * metadata list, or when no entry matches. Otherwise it returns the first entry whose
     * clientUuid is equal.
     */
    fun getFileMetadata(componentId: String, clientUuid: String?): ReactFileMetadata? {
        if (clientUuid.isNullOrEmpty()) {
            return null
        }
        val value = stateValue[componentId]
        val fileMetadataValue = value?.fileMetadataValue ?: return null
        return fileMetadataValue.firstOrNull { it.clientUuid == clientUuid }
    }

    /**
     * Removes the first matching entry from the list held inside the component's value. The change
     * is therefore visible to getFileMetadata and convertToString.
     */
    fun deleteFileMetadata(componentId: String, clientUuid: String?) {
        if (clientUuid.isNullOrEmpty()) {
            return
        }
        val value = stateValue[componentId]
        val fileMetadataValue = value?.fileMetadataValue ?: return
        val target = fileMetadataValue.firstOrNull { it.clientUuid == clientUuid }
        fileMetadataValue.remove(target)
    }

    /**
     * Nothing is recorded when the component has no entry; the call only logs.
     */
    fun addClientError(componentId: String, clientError: String) {
        val value = stateValue[componentId]
        if (value == null) {
            Timber.e("No entry for the given componentId")
            return
        }

        // The array is copied into a list because arrays cannot grow. The grown list is then
        // turned back into a new array and stored.
        val clientErrors: MutableList<HashMap<String, String>>? = value.clientErrors?.toMutableList()
        if (clientErrors.isNullOrEmpty()) {
            // For example, with no prior errors and clientError "x", clientErrors becomes a
            // one-element array holding {"message": "x"}.
            value.clientErrors = arrayOf(hashMapOf("message" to clientError))
        } else {
            clientErrors.add(hashMapOf("message" to clientError))
            // With one existing error, the list grows to two maps and replaces the old array.
            stateValue[componentId]?.clientErrors = clientErrors.toTypedArray()
        }
    }

    fun getClientErrors(componentId: String): Array<HashMap<String, String>>? {
        return stateValue[componentId]?.clientErrors
    }

    @JsonAutoDetect(fieldVisibility = JsonAutoDetect.Visibility.ANY)
    @JsonIgnoreProperties(ignoreUnknown = true)
    class ReactFileUploadStateValue(
        var clientErrors: Array<HashMap<String, String>>? = null,
        var fileMetadataValue: MutableList<ReactFileMetadata>? = null,
        var isSingleFileUpload: Boolean? = null,
        var modelValue: Any? = null,
        var pickerActionIds: List<String>? = null,
        var saveRequest: Any? = null,
        var uploadLink: Map<String, Any>? = null,
    )

    companion object {

        const val DELETE_REQUEST = "DELETE_REQUEST"

        const val UPLOADED_STATUS = "UPLOADED"

        const val VALIDATE_EXTENSION = "validateExtension"

        const val UPLOAD_BASE_URL = "baseURL"

        private val STATE_MAP_TYPE_REFERENCE: TypeReference<Map<String, ReactFileUploadStateValue>> = object : TypeReference<Map<String, ReactFileUploadStateValue>>() {}
    }
}
