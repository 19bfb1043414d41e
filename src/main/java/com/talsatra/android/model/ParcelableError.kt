package com.talsatra.android.model

import android.content.Context
import android.os.Parcel
import android.os.Parcelable
import com.talsatra.android.R
import java.io.IOException

/**
 * An error as screens show it and hand it on in intents: a title, the message for the person
 * and, where it helps, the server's response as details.
 */
class ParcelableError(
    val title: String?,
    val message: String,
    val details: String?
) : Parcelable {

    private constructor(parcel: Parcel) : this(parcel.readString(), parcel.readString().orEmpty(), parcel.readString())

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(title)
        dest.writeString(message)
        dest.writeString(details)
    }

    override fun describeContents(): Int = 0

    companion object {
        @JvmField
        val CREATOR = object : Parcelable.Creator<ParcelableError> {
            override fun createFromParcel(parcel: Parcel) = ParcelableError(parcel)
            override fun newArray(size: Int) = arrayOfNulls<ParcelableError>(size)
        }

        /**
         * The error of a failed request: a network failure (an IOException cause) tells the person
         * they are offline; otherwise the given message is shown, or the generic server message
         * when there is none. The server's response is kept as the details.
         */
        @JvmStatic
        fun standard(cause: Throwable?, errorResponse: String?, message: String?, context: Context?) =
            ParcelableError(
                context?.getString(R.string.server_error_title),
                messageFor(cause, message, context),
                errorResponse
            )

        /**
         * The error of a form (opening, accepting or submitting it): the message as for
         * [standard]; the server's response is kept as the details only when [showDetails].
         */
        @JvmStatic
        fun form(cause: Throwable?, errorResponse: String?, message: String?, showDetails: Boolean, context: Context?) =
            ParcelableError(
                context?.getString(R.string.server_error_title),
                messageFor(cause, message, context),
                if (showDetails) errorResponse else null
            )

        /**
         * Never null: without a context to read the generic messages from, the given message
         * (or an empty one) stands.
         */
        private fun messageFor(cause: Throwable?, message: String?, context: Context?): String = when {
            cause is IOException -> context?.getString(R.string.offline_error_message) ?: message.orEmpty()
            !message.isNullOrBlank() -> message
            else -> context?.getString(R.string.server_error_message) ?: message.orEmpty()
        }
    }
}
