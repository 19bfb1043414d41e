package com.talsatra.android.model

import android.graphics.Bitmap
import android.net.Uri

import com.talsatra.android.service.http.MaintenanceWindowException

/**
 * The constructor is private, so every instance comes from a factory below. Each factory sets only
 * the fields its outcome uses, and the rest keep their defaults. avatar, isSupportsCookies and
 * identity are mutable and can be set later.
 */
class VerificationResult private constructor(

    /**
     * Indicates whether the verification was valid.
     */
    val outcome: Outcome,

    /**
     * The error that occurred when the outcome is not valid.
     */
    val exception: Throwable? = null,

    /**
     * Method returns the avatar link that was retrieved from the server.
     * @return Link avatar info
     */
    val avatarLink: Link? = null,

    /** For inline authenticated HTTPS servers, this is a cleaned up URI.  */
    val serverUri: Uri? = null,
    /** For inline authenticated HTTPS servers, this is the domain the host authenticates to  */
    val authHost: String? = null,
    /**
     * Method returns the default Tempo filter info that has been retrieved from the server.
     * @return TempoFilter filter info
     */
    val defaultFilter: TempoFilter? = null,
    /**
     * Method returns the list of discoverable site for in-app auth.
     * @return List<DiscoverableSiteInfo> discoverable site list
     */
    val discoverableSites: List<DiscoverableSiteInfo> = emptyList(),
    /**
     * Method returns server's site url stub.
     * @return server's site url stub.
     */
    val siteUrlStub: String? =  null,
    /**
     * Method returns server's signin parameter.
     * @return server's signin parameter.
     */
    val signinParameter: String? =  null,
    var avatar: Bitmap? = null,
    var isSupportsCookies: Boolean = false,
    var identity: String? = null
) {

    enum class Outcome {
        /** Verification was successful  */
        Valid,
        /** Verification was not successful  */
        Invalid,
        /** There was an auth challenge with the HTTP request * */
        HttpAuthChallenge,
        /** There was an auth challenge in the response * */
        WebAuthChallenge,
        /**Auth challenge from self-redirect (in-app browser strategy)  */
        InAppBrowserAuthChallenge,
        /**
         * Verification was successful but the site is not a valid production site
         */
        InvalidSite,
        /**
         * The server is either under maintenance for an upgrade window or has not fully started yet
         */
        MaintenanceWindowActive,
        /**
         * The server certificate is untrusted
         */
        UntrustedServerCA,
        /**
         * The server presented an invalid certificate
         */
        InvalidCertificate
    }

    companion object {

        @JvmStatic
        fun valid(
            serverUri: Uri?, identity: String?,
            avatarLink: Link?,
            defaultFilter: TempoFilter?
        ): VerificationResult {
            // This result and validAppBrowserAuth both give Outcome.Valid. Callers can tell them
            // apart only by which fields are filled in.
            return VerificationResult(
                Outcome.Valid,
                avatarLink = avatarLink,
                serverUri = serverUri,
                defaultFilter = defaultFilter,
                identity = identity
            )
        }

        @JvmStatic
        fun validAppBrowserAuth(
            identity: String?,
            sites: List<DiscoverableSiteInfo>?,
            siteUrlStub: String?,
            signinParameter: String?
        ): VerificationResult {
            // A null site list is stored as an empty list, so discoverableSites is never null.
            return VerificationResult(
                Outcome.Valid,
                discoverableSites = sites ?: emptyList(),
                siteUrlStub = siteUrlStub,
                signinParameter = signinParameter,
                identity = identity
            )
        }

        /**
         * The throwable may be null, so exception can be absent even when the outcome is Invalid.
         */
        @JvmStatic
        fun invalid(t: Throwable?): VerificationResult {
            return VerificationResult(Outcome.Invalid, exception = t)
        }

        @JvmStatic
        fun invalidSite(t: Throwable?): VerificationResult {
            return VerificationResult(Outcome.InvalidSite, exception = t)
        }

        /**
         * serverUri, authHost and t may each be null. The caller supplies authHost.
         */
        @JvmStatic
        fun httpAuthChallenge(serverUri: Uri?, authHost: String?, t: Throwable?): VerificationResult {
            return VerificationResult(
                Outcome.HttpAuthChallenge, exception = t,
                serverUri = serverUri,
                authHost = authHost
            )
        }

        @JvmStatic
        fun inAppBrowserAuthChallenge(serverUri: Uri?, t: Throwable?): VerificationResult {
            return VerificationResult(
                Outcome.InAppBrowserAuthChallenge, exception = t,
                serverUri = serverUri
            )
        }

        /**
         * This is the only challenge result with no exception, and it always has a non-null
         * serverUri.
         */
        @JvmStatic
        fun webAuthChallenge(serverUri: Uri): VerificationResult {
            return VerificationResult(Outcome.WebAuthChallenge, serverUri = serverUri)
        }

        @JvmStatic
        fun maintWindowChallenge(
            maintenanceWindowException: MaintenanceWindowException,
            serverUri: Uri
        ): VerificationResult {
            // The exception is passed by position as the second argument. authHost comes from the
            // URI's host, which is null when the URI has none.
            return VerificationResult(
                Outcome.MaintenanceWindowActive,
                maintenanceWindowException,
                serverUri = serverUri,
                authHost = serverUri.host
            )
        }

        /**
         * Unlike invalid, this and invalidCertificate require a non-null throwable.
         */
        @JvmStatic
        fun serverCANotTrusted(t: Throwable): VerificationResult {
            return VerificationResult(Outcome.UntrustedServerCA, exception = t)
        }

        @JvmStatic
        fun invalidCertificate(t: Throwable): VerificationResult {
            return VerificationResult(Outcome.InvalidCertificate, exception = t)
        }
    }
}
