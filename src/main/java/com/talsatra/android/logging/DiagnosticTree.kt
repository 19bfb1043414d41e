package com.talsatra.android.logging

import android.content.Context
import android.util.Log
import java.io.File
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale
import javax.inject.Inject
import timber.log.Timber

/**
 * A Timber tree that appends every log line to a diagnostics file in the app's files folder, for
 * a person who turned on diagnostics collection in the settings.
 */
open class DiagnosticTree @Inject constructor(private val context: Context) : Timber.Tree() {

    open val file: File
        get() = File(context.filesDir, FILE_NAME)

    override fun log(priority: Int, tag: String?, message: String, t: Throwable?) {
        val time = SimpleDateFormat("yyyy-MM-dd HH:mm:ss.SSS", Locale.US).format(Date())
        val line = StringBuilder()
            .append(time).append(' ').append(level(priority)).append('/').append(tag ?: "-")
            .append(": ").append(message).append('\n')
        synchronized(this) {
            file.appendText(line.toString())
        }
    }

    private fun level(priority: Int) = when (priority) {
        Log.VERBOSE -> "V"
        Log.DEBUG -> "D"
        Log.INFO -> "I"
        Log.WARN -> "W"
        Log.ERROR -> "E"
        else -> "A"
    }

    companion object {
        const val FILE_NAME = "diagnostics.log"
    }
}
