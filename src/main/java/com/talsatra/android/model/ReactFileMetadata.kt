/*
 * Describes an uploaded file as JSON-bound fields, with unknown keys ignored. Both sizes are held
 * as Long, and documentId is a loosely typed map that setValue rebuilds.
 */
package com.talsatra.android.model

import com.fasterxml.jackson.annotation.JsonAutoDetect
import com.fasterxml.jackson.annotation.JsonIgnoreProperties

@JsonAutoDetect(fieldVisibility = JsonAutoDetect.Visibility.ANY)
@JsonIgnoreProperties(ignoreUnknown = true)
/**
 * { "clientUuid": "hi abc123", "fileName": "ABC", "extension": "abc", "name": "ABC.abc",
 * "fileSizeDisplay": "120 KB", "fileSizeBytes": "120000", "clearFileLabel": "Remove ABC",
 * "documentId": { "#t": "CollaborationDocument", "id": "123" }, "uri":
 * "suite/plugins/component/feedbackSample/uploadItemComponent/document/123" }
 */
class ReactFileMetadata(
  var clientUuid: String? = null,
  var fileName: String? = null,
  var fileDescription: String? = null,
  var extension: String? = null,
  var loadedBytes: Long? = null,
  var name: String? = null,
  var fileSizeDisplay: String? = null,
  var fileSizeBytes: Long? = null,
  var clearFileLabel: String? = null,
  var documentId: HashMap<String, Any>? = null,
  var uri: String? = null,
  var mimeType: String? = null,
  var status: String? = null,
  var hasBlockingRequest: Boolean? = null,
  var isPendingNetwork: Boolean? = null
) {

  /**
   * Replaces documentId with a new map of exactly two entries, the "#t" type tag and the id stored
   * as a Long. For example, docId 123 gives {"#t": "CollaborationDocument", "id": 123}, and any
   * entries the old map held are dropped.
   */
  fun setValue(docId: Long) {
    documentId = hashMapOf("#t" to "CollaborationDocument", "id" to docId)
  }
}
