package com.talsatra.android.service

import org.springframework.http.client.ClientHttpRequestFactory
import org.springframework.http.converter.HttpMessageConverter
import org.springframework.web.client.RestTemplate

/**
 * Builds the RestTemplates the app talks to its server with.
 */
interface TemplateFactory {
    /**
     * A template without converters, for callers that write and read the bodies themselves.
     */
    fun createTemplate(): RestTemplate

    /**
     * A template with just the given [converters].
     */
    fun createTemplate(vararg converters: HttpMessageConverter<*>): RestTemplate

    /**
     * A template sending through [requestFactory] instead of the app's own, with just the given
     * [converters].
     */
    fun createTemplate(requestFactory: ClientHttpRequestFactory, vararg converters: HttpMessageConverter<*>): RestTemplate
}
