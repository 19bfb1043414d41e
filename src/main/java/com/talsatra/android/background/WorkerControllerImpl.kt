package com.talsatra.android.background

import javax.inject.Inject

/**
 * Queues the work on the app's WorkManager workers.
 */
class WorkerControllerImpl @Inject constructor() : WorkerController {

  override fun queueOneTimeWorker(offlineFormType: OfflineFormType, updateAllForms: Boolean) {
    OfflineFormsDownloadWorker.queueOneTimeWorker(offlineFormType, updateAllForms)
  }
}
