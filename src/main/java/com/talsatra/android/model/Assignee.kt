/*
 * Carries an assignee's ID, user flag and display name as parsed from JSON, and every field may be
 * null.
 */
package com.talsatra.android.model

import com.fasterxml.jackson.annotation.JsonAutoDetect
import com.fasterxml.jackson.annotation.JsonIgnoreProperties

@JsonAutoDetect(fieldVisibility = JsonAutoDetect.Visibility.ANY)
@JsonIgnoreProperties(ignoreUnknown = true)
data class Assignee(
    val id: String? = null,
    val isUser: Boolean? = null,
    val displayName: String? = null
)
