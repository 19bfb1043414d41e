package com.talsatra.android.background

import android.os.Handler
import android.os.Looper

import com.squareup.otto.Bus

import kotlin.jvm.JvmStatic

/**
 * Util methods for the Otto Bus.
 */
object BusUtils {
  /**
   * Convenience method to guarantee the post will occur on the main thread.
   * @param bus The bus to post the event on
   * @param event the event to post
   */
  @JvmStatic
  fun postToMainThread(bus: Bus, event: Any?) {
    // Always posts asynchronously, even from the main thread, so the event is delivered after this
    // call returns.
    Handler(Looper.getMainLooper()).post { bus.post(event) }
  }
}
