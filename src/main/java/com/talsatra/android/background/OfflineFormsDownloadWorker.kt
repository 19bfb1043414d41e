package com.talsatra.android.background

import android.content.Context

import androidx.work.Constraints
import androidx.work.Data
import androidx.work.ExistingPeriodicWorkPolicy
import androidx.work.NetworkType
import androidx.work.OneTimeWorkRequestBuilder
import androidx.work.PeriodicWorkRequestBuilder
import androidx.work.WorkManager
import androidx.work.Worker
import androidx.work.WorkerParameters

import com.talsatra.android.TalsatraApplication
import com.talsatra.android.R
import com.talsatra.android.database.FormsRepository
import com.talsatra.android.service.LoggingContext
import com.talsatra.android.service.receivers.NetworkChangeReceiver
import com.talsatra.android.service.receivers.NetworkChangeReceiverImpl
import com.talsatra.android.utils.EnvironmentUtils

import java.util.concurrent.TimeUnit

import javax.inject.Inject

import timber.log.Timber

/**
 * Asynchronous form downloader that only triggers if a valid network exists.
 *
 * This is intended to be run in the background without any user interaction.
 */
class OfflineFormsDownloadWorker(appContext: Context, workerParams: WorkerParameters) : Worker(appContext, workerParams) {

  @Inject lateinit var formsRepository: FormsRepository
  @Inject lateinit var networkChangeReceiver: NetworkChangeReceiver

  override fun doWork(): Result {
    val requestAll = inputData.getBoolean(EXTRA_UPDATE_ALL_FORMS, false)
    // A missing type fails for good without retrying, and this is checked before injection.
    val formType = inputData.getString(EXTRA_DOWNLOADER_TYPE) ?: return Result.failure()
    val applicationContext = applicationContext
    val appComponent = (applicationContext as TalsatraApplication).applicationComponent
    // WorkManager creates the worker, so the injected fields are only set here and must not be
    // read earlier.
    appComponent.inject(this)
    // Offline disabled counts as success, so the work is not retried.
    if (!formsRepository.isOfflineEnabled) {
      return Result.success()
    }
    // Retry instead of fail: the network can drop after WorkManager's CONNECTED constraint was
    // met.
    if (networkChangeReceiver.getNetworkStatus(applicationContext) != NetworkChangeReceiverImpl.NetworkStatus.ONLINE) {
      return Result.retry()
    }
    // lastExecutionTime lives only in memory, so it is 0 after a process restart and
    // elapsedMinutes stays null. Minutes truncate: 90,000 ms gives 1.
    val currentTime = System.currentTimeMillis()
    var elapsedMinutes: Int? = null
    if (lastExecutionTime != 0L) {
      elapsedMinutes = TimeUnit.MILLISECONDS.toMinutes(currentTime - lastExecutionTime).toInt()
      Timber.d("Received background intent. Elapsed minutes since last intent: %d", elapsedMinutes)
    }
    // Stored before downloading, so a failed run still resets the interval.
    lastExecutionTime = currentTime
    formsRepository.initializeSession(applicationContext)
    val cacheIntervalHours = applicationContext.resources.getInteger(R.integer.cached_action_ttl_hours)
    // valueOf throws on an unknown name.
    val type = OfflineFormType.valueOf(formType)
    // Both form types are attempted even if the first fails. Any failure makes the whole run a
    // failure, which WorkManager does not retry.
    var returnResult = Result.success()
    if (type == OfflineFormType.ALL || type == OfflineFormType.ACTION) {
      val logContext = if (requestAll) LoggingContext.requested() else LoggingContext.scheduled()
      // blockingGet is acceptable because doWork runs on a background thread.
      val result = formsRepository.updateOfflineActions(logContext, true, requestAll, elapsedMinutes, cacheIntervalHours).blockingGet()
      if (!result) returnResult = Result.failure()
    }
    if (type == OfflineFormType.ALL || type == OfflineFormType.TASK) {
      val result = formsRepository.updateOfflineTasks(requestAll, cacheIntervalHours).blockingGet()
      if (!result) returnResult = Result.failure()
    }
    return returnResult
  }

  companion object {
    // Name of the work to enqueue.
    private const val UNIQUE_WORK_NAME = "BackgroundOfflineFormDownloader"

    // Extra key read to determine if all forms should be downloaded regardless of last download
    const val EXTRA_UPDATE_ALL_FORMS = "EXTRA_UPDATE_ALL_FORMS"

    // Extra key read to determine what type of forms should be downloaded (Actions, Task, etc)
    const val EXTRA_DOWNLOADER_TYPE = "EXTRA_DOWNLOADER_TYPE"

    // Time of the last execution in milliseconds, 0 if the worker has not run yet.
    private var lastExecutionTime = 0L

    /**
     * Starts the periodic background download of offline forms.
     *
     * @param repeatIntervalMinutes interval to run in minutes
     */
    fun startPeriodicWorker(repeatIntervalMinutes: Long) {
      // Work is never scheduled under tests.
      if (EnvironmentUtils.isRunningTest()) {
        Timber.i("Tests are running, periodic form download task will not be started.")
        return
      }
      // download every form type
      val inputData = Data.Builder().putString(EXTRA_DOWNLOADER_TYPE, OfflineFormType.ALL.name).build()
      // set constraints to only execute when there is a valid internet connection
      val constraints = Constraints.Builder().setRequiredNetworkType(NetworkType.CONNECTED).build()
      // build the work request
      val myWork = PeriodicWorkRequestBuilder<OfflineFormsDownloadWorker>(repeatIntervalMinutes, TimeUnit.MINUTES)
        .setConstraints(constraints).setInputData(inputData).build()
      Timber.d("Enqueuing UniquePeriodic Work id=%s", myWork.id)
      // only enqueue one work request by the same name at a time, keeping the one that has already been enqueued
      WorkManager.getInstance().enqueueUniquePeriodicWork(UNIQUE_WORK_NAME, ExistingPeriodicWorkPolicy.KEEP, myWork)
    }

    /**
     * Queues a one time download of the given form type.
     */
    fun queueOneTimeWorker(offlineFormType: OfflineFormType, updateAllForms: Boolean) {
      if (EnvironmentUtils.isRunningTest()) {
        Timber.w("Running test. Will not start one time task")
        return
      }
      // extra to indicate the one time request should download all forms regardless of last download
      val data = Data.Builder().putBoolean(EXTRA_UPDATE_ALL_FORMS, updateAllForms).putString(EXTRA_DOWNLOADER_TYPE, offlineFormType.name).build()
      // only enqueue this worker when network is connected
      val constraints = Constraints.Builder().setRequiredNetworkType(NetworkType.CONNECTED).build()
      // build the work request
      val myWork = OneTimeWorkRequestBuilder<OfflineFormsDownloadWorker>().setConstraints(constraints).setInputData(data).build()
      Timber.d("Enqueuing OneTimeWork Request id=%s", myWork.id)
      // Not unique work: each call queues its own separate run.
      WorkManager.getInstance().enqueue(myWork)
    }
  }
}
