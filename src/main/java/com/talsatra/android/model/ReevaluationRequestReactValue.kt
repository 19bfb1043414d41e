/*
 * Holds a request that is sent as JSON through convertToString, with Jackson reading the fields
 * directly. The two setters store a tagged map in value, with a "#t" type marker plus a payload,
 * and also set blocking to false.
 */
package com.talsatra.android.model

import com.talsatra.android.Json
import com.fasterxml.jackson.annotation.JsonAutoDetect
import com.fasterxml.jackson.annotation.JsonIgnoreProperties
import com.fasterxml.jackson.core.JsonProcessingException

@JsonAutoDetect(fieldVisibility = JsonAutoDetect.Visibility.ANY)
@JsonIgnoreProperties(ignoreUnknown = true)
class ReevaluationRequestReactValue(
    var _cId: String? = null,
    var model: Any? = null,
    var value: Any? = null,
    var saveInto: List<String>? = null,
    var uuid: String? = null,
    var blocking: Boolean? = null,
    var offlineRequestId: Int? = null,
) {

    /**
     * A null documentId leaves both value and blocking unchanged. For example, documentId 42 gives
     * value {"#t": "CollaborationDocument", "id": 42}.
     */
    fun setFileUploadValue(documentId: Long?) {
        if (documentId != null) {
            this.value = hashMapOf(
                TYPE_KEY to DOCUMENT_TYPE,
                ID_KEY to documentId,
            )
            this.blocking = false
        }
    }

    /**
     * The list goes under "#v" as is, so an empty list still replaces value and clears blocking.
     */
    fun setMultipleFileUploadValue(fileMetadata: List<ReactFileMetadata>) {
        this.value = hashMapOf(
            TYPE_KEY to FILE_METADATA_LIST_TYPE,
            VALUE_KEY to fileMetadata,
        )
        this.blocking = false
    }

    @Throws(JsonProcessingException::class)
    fun convertToString(): String {
        return Json.mapper().writeValueAsString(this)
    }

    companion object {

        private const val TYPE_KEY = "#t"

        private const val VALUE_KEY = "#v"

        private const val DOCUMENT_TYPE = "CollaborationDocument"

        private const val FILE_METADATA_LIST_TYPE = "FileMetadata?list"

        private const val ID_KEY = "id"
    }
}
