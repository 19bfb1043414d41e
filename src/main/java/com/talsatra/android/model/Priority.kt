/*
 * Models a priority as a numeric id plus a display name, read from JSON fields with unknown keys
 * ignored. The three shared constants use ids 0, 1 and 2.
 */
package com.talsatra.android.model

import com.fasterxml.jackson.annotation.JsonAutoDetect
import com.fasterxml.jackson.annotation.JsonIgnoreProperties

@JsonAutoDetect(fieldVisibility = JsonAutoDetect.Visibility.ANY)
@JsonIgnoreProperties(ignoreUnknown = true)
data class Priority(
    var id: Int? = null,
    var name: String? = null
) {
    companion object {
        @JvmField
        val LOW = Priority(0, "Low")
        @JvmField
        val NORMAL = Priority(1, "Normal")
        @JvmField
        val HIGH = Priority(2, "High")
    }
}
