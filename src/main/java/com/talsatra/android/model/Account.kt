package com.talsatra.android.model

import android.net.Uri
import com.talsatra.android.service.http.BasicCookieJar
import java.util.UUID

/**
 * An account on a server: who signs in where, with the session's cookies and sign-in token.
 * [id] is null until the account is stored.
 */
class Account(
    var id: Long? = null,
    var uuid: String = UUID.randomUUID().toString(),
    var server: Uri? = null,
    var identity: String? = null,
    var password: String? = null,
    var signInToken: String? = null,
    var cookieJar: BasicCookieJar = BasicCookieJar(),
    var lastFilterHref: String? = null,
    var lastFilterRel: String? = null,
) {
    /**
     * The server's host name, empty when the account has no server.
     */
    val serverDisplayHost: String
        get() = server?.host ?: ""

    fun clearPassword() {
        password = null
    }

    fun isSameUser(user: String): Boolean = identity.equals(user, ignoreCase = true)

    fun isSameServer(server: String): Boolean = serverDisplayHost.equals(server, ignoreCase = true)

    /**
     * Adds the account's sign-in token to [uri] as its signin parameter.
     */
    fun appendSigninToken(uri: Uri): Uri =
        uri.buildUpon().appendQueryParameter(SIGNIN_PARAMETER, signInToken).build()

    override fun toString(): String = "Account(id=$id, identity=$identity, server=$server)"

    companion object {
        const val SIGNIN_PARAMETER = "signin"
    }
}
