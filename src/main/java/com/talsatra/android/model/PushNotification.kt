package com.talsatra.android.model

import com.fasterxml.jackson.annotation.JsonAutoDetect
import com.fasterxml.jackson.annotation.JsonIgnoreProperties
import com.talsatra.android.Json

/**
 * A push notification's decrypted payload: for which user on which server, what to show (title,
 * body, the sender's avatar) and the link it opens.
 */
@JsonAutoDetect(fieldVisibility = JsonAutoDetect.Visibility.ANY)
@JsonIgnoreProperties(ignoreUnknown = true)
class PushNotification(
    var user: String = "",
    var serverHost: String = "",
    var link: String = "",
    var title: String = "",
    var body: String = "",
    var avatar: String? = null
) {
    fun hasAvatar(): Boolean = !avatar.isNullOrBlank()

    companion object {
        /**
         * Reads the payload's JSON; keys it lacks stay empty, keys it does not know are skipped.
         *
         * @throws java.io.IOException when the payload is not such JSON
         */
        @JvmStatic
        fun fromJson(json: String): PushNotification = Json.mapper().readValue(json, PushNotification::class.java)
    }
}
