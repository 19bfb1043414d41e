package com.talsatra.android.background

/**
 * The kinds of offline forms the background download fetches: start forms of actions, task forms,
 * or both. Passed to [OfflineFormsDownloadWorker] by name.
 */
enum class OfflineFormType {
  ALL,
  ACTION,
  TASK
}
