/*
 * Handles only String payloads for the Talsatra media type. Writing puts the string's bytes into
 * the output body, and reading never consumes the input.
 */
package com.talsatra.android.service.converters

import com.talsatra.android.service.MediaTypes
import java.nio.charset.Charset
import org.springframework.http.HttpInputMessage
import org.springframework.http.HttpOutputMessage
import org.springframework.http.converter.AbstractHttpMessageConverter

/**
 * Message converter that writes reactUi values as UTF-8 JSON; reading yields null
 */
class ReactValueJsonConverter : AbstractHttpMessageConverter<String>(MediaTypes.TALSATRA_TV) {
    override fun supports(targetClass: Class<*>): Boolean {
        return String::class.java.isAssignableFrom(targetClass)
    }

    override fun writeInternal(jsonUiConfig: String, message: HttpOutputMessage) {
        val body = message.body
        // Naming UTF-8 explicitly keeps the bytes independent of the platform's default charset.
        body.write(jsonUiConfig.toByteArray((Charset.forName("UTF-8"))))
    }

    override fun readInternal(
        clazz: Class<out String>,
        inputMessage: HttpInputMessage,
    ): String? {
        return null
    }
}
