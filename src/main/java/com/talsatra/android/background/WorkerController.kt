package com.talsatra.android.background

/**
 * Starts the app's background work, so that screens and view models can queue it without knowing
 * the workers.
 */
interface WorkerController {

  /**
   * Queues a one-time download of the offline forms of the given type.
   *
   * @param updateAllForms download every form, however recently it was downloaded
   */
  fun queueOneTimeWorker(offlineFormType: OfflineFormType, updateAllForms: Boolean)
}
