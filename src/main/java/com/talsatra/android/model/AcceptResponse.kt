/*
 * Holds a single result string read from JSON and ignores any other fields.
 */
package com.talsatra.android.model

import com.fasterxml.jackson.annotation.JsonIgnoreProperties

@JsonIgnoreProperties(ignoreUnknown = true)
data class AcceptResponse(val result: String = "")
