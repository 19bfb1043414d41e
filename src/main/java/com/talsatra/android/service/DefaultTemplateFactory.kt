package com.talsatra.android.service

import com.talsatra.android.service.http.TalsatraRequestFactory
import javax.inject.Inject
import org.springframework.http.client.ClientHttpRequestFactory
import org.springframework.http.converter.HttpMessageConverter
import org.springframework.web.client.RestTemplate

/**
 * Builds RestTemplates that send through the app's [TalsatraRequestFactory] and turn the server's
 * error answers into the app's exceptions ([TalsatraResponseErrorHandler]). The session is taken
 * as the component passes it; the templates do not depend on it.
 */
class DefaultTemplateFactory @Inject constructor(
    private val requestFactory: TalsatraRequestFactory,
    @Suppress("UNUSED_PARAMETER") session: SessionManager,
) : TemplateFactory {

    override fun createTemplate(): RestTemplate = createTemplate(requestFactory)

    override fun createTemplate(vararg converters: HttpMessageConverter<*>): RestTemplate =
        createTemplate(requestFactory, *converters)

    override fun createTemplate(requestFactory: ClientHttpRequestFactory, vararg converters: HttpMessageConverter<*>): RestTemplate =
        RestTemplate(requestFactory).apply {
            messageConverters.addAll(converters)
            errorHandler = TalsatraResponseErrorHandler()
        }
}
