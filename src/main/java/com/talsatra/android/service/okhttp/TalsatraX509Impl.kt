/*
 * Presents one fixed client certificate chain and private key, both read from the Android KeyChain
 * under a single alias when the object is built. The constructor turns KeyChain failures,
 * interruption or a missing chain or key into CertificateException, so an instance only exists
 * with both loaded. During a TLS handshake chooseClientAlias names that alias and the getters hand
 * back the cached chain and key for it; server-side and alias-listing methods are not supported.
 */
package com.talsatra.android.service.okhttp

import android.content.Context
import android.security.KeyChain
import android.security.KeyChainException
import java.net.Socket
import java.security.Principal
import java.security.PrivateKey
import java.security.cert.CertificateException
import java.security.cert.X509Certificate
import javax.net.ssl.X509KeyManager

/**
 * Supplies the client certificate and private key stored in the KeyChain under [alias] for SSL/mutual auth
 */
class TalsatraX509Impl(context: Context, private val alias: String) : X509KeyManager {
    private val privateKey: PrivateKey?
    private val certChain: Array<X509Certificate>?

    init {
        // Both lookups happen once here, and every later call to the getters reuses these cached
        // values instead of querying the KeyChain again.
        try {
            certChain = KeyChain.getCertificateChain(context, alias)
            privateKey = KeyChain.getPrivateKey(context, alias)
        } catch (e: KeyChainException) {
            throw CertificateException("Keychain exception: $e")
        } catch (e: InterruptedException) {
            throw CertificateException("Interrupted exception: $e")
        }

        // A null from either lookup means the alias has no usable entry, so failing here stops the
        // getters from returning null for the configured alias.
        if (certChain == null || privateKey == null) {
            throw CertificateException("Can't access certificate from keystore")
        }
    }

    /**
     * keyType and issuers are ignored: the one alias is offered whatever key type or certificate
     * authorities the server asks for.
     */
    override fun chooseClientAlias(keyType: Array<String>, issuers: Array<Principal>?, socket: Socket?): String? {
        return this.alias
    }

    /**
     * Any alias other than the constructor's yields null; built with "client", asking for "other"
     * gets no chain.
     */
    override fun getCertificateChain(alias: String): Array<X509Certificate>? {
        // We should only ever have one cert alias
        return if (this.alias == alias) {
            certChain
        } else null;
    }

    override fun getPrivateKey(alias: String): PrivateKey? {
        // We should only ever have one private key alias
        return if (this.alias == alias) {
            privateKey
        } else null;
    }

    /**
     * Only client-side use is supported; this method, getClientAliases and getServerAliases all
     * throw UnsupportedOperationException.
     */
    override fun chooseServerAlias(keyType: String, issuers: Array<Principal>, socket: Socket): String {
        throw UnsupportedOperationException()
    }

    override fun getClientAliases(keyType: String, issuers: Array<Principal>): Array<String> {
        throw UnsupportedOperationException()
    }

    override fun getServerAliases(keyType: String, issuers: Array<Principal>): Array<String> {
        throw UnsupportedOperationException()
    }
}
