package com.talsatra.android.service

import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.net.Uri
import java.io.IOException
import java.net.URI
import javax.inject.Inject
import javax.inject.Provider
import javax.inject.Singleton
import org.springframework.http.HttpMethod
import org.springframework.http.HttpStatus
import org.springframework.http.client.ClientHttpRequestFactory

/**
 * Downloads files from the current account's server through the app's request factory, so that
 * the account's cookies and sign-in go along.
 */
@Singleton
open class FileService @Inject constructor(
    private val requestFactoryProvider: Provider<ClientHttpRequestFactory>,
    private val sessionManager: SessionManager,
    private val templateFactory: TemplateFactory
) {

    /**
     * Downloads and decodes an image (a person's avatar, a site's logo).
     * @throws IOException when the server does not answer 200 or the answer is no image
     */
    @Throws(IOException::class)
    open fun downloadAvatar(uri: Uri): Bitmap {
        val request = requestFactoryProvider.get().createRequest(URI(uri.toString()), HttpMethod.GET)
        val response = request.execute()
        try {
            if (response.statusCode != HttpStatus.OK) {
                throw IOException("Avatar download from $uri answered ${response.statusCode}")
            }
            return response.body.use { BitmapFactory.decodeStream(it) }
                ?: throw IOException("Avatar from $uri is no image")
        } finally {
            response.close()
        }
    }
}
