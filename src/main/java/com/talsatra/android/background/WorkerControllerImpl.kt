package com.talsatra.android.background

import javax.inject.Inject

/**
 * Queues the work on the app's WorkManager workers.
 */
class WorkerControllerImpl @Inject constructor() : WorkerController {

  override fun queueOfflineFormsDownload(offlineFormType: OfflineFormType, updateAllForms: Boolean) {
    OfflineFormsDownloadWorker.queueOneTimeWorker(offlineFormType, updateAllForms)
  }

  override fun queueOfflineSubmission() {
    OfflineSubmissionWorker.queueOfflineSubmissionWorker()
  }
}
