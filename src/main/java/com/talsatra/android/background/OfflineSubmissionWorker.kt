package com.talsatra.android.background

import android.content.Context

import androidx.work.BackoffPolicy
import androidx.work.Constraints
import androidx.work.ExistingWorkPolicy
import androidx.work.NetworkType
import androidx.work.OneTimeWorkRequest
import androidx.work.WorkManager
import androidx.work.Worker
import androidx.work.WorkerParameters

import com.talsatra.android.TalsatraApplication

import java.util.concurrent.TimeUnit
import java.util.concurrent.atomic.AtomicBoolean

import javax.inject.Inject

import timber.log.Timber

/**
 * Asynchronous request submitter that retries with exponential backoff starting at 2 minutes.
 *
 * This is intended to be run in the background without any user interaction.
 */
class OfflineSubmissionWorker(appContext: Context, workerParams: WorkerParameters) : Worker(appContext, workerParams) {

  @Inject
  lateinit var submitter: PendingFormSubmitter

  override fun doWork(): Result {
    try {
      // Set for the whole run and cleared in finally on every exit path. This lets
      // queueOfflineSubmissionWorker skip enqueueing while a submission is in progress.
      running.set(true)
      val applicationContext = applicationContext
      // Retry until the application has finished initializing
      val talsatraApplication = applicationContext as TalsatraApplication
      // Checked before injection, because the component may not be ready yet.
      if (!talsatraApplication.isOnCreateFinished()) {
        return Result.retry()
      }
      applicationContext.applicationComponent.inject(this)
      if (!submitter.isNetworkOnline(applicationContext)) {
        return Result.retry()
      }
      if (!submitter.isCurrentAccountAvailable()) {
        // No current account is a permanent failure, with no retry.
        return Result.failure()
      }
      if (!submitter.hasFormsToSubmit()) {
        return Result.success()
      }
      return if (submitter.submitPendingForms(applicationContext)) {
        Result.success()
      } else {
        // Retries back off exponentially from 2 minutes: 2, 4, 8 and so on.
        Result.retry()
      }
    } catch (e: SessionNotInitializedException) {
      Timber.d(e, "Session could not be initialized.")
      return Result.retry()
    } catch (e: Exception) {
      Timber.w(e, "Exception caught while submitting pending actions.")
      return Result.retry()
    } finally {
      running.set(false)
    }
  }

  companion object {
    private const val UNIQUE_WORK_NAME = "BackgroundOfflineSubmitter"
    private const val RETRY_INTERVAL_MINUTES = 2L

    private val running = AtomicBoolean(false)

    /**
     * Queues the background worker that submits pending forms.
     */
    fun queueOfflineSubmissionWorker() {
      val constraints = Constraints.Builder().setRequiredNetworkType(NetworkType.CONNECTED).build()
      var requestBuilder = OneTimeWorkRequest.Builder(OfflineSubmissionWorker::class.java).setConstraints(constraints).setBackoffCriteria(
          BackoffPolicy.EXPONENTIAL, RETRY_INTERVAL_MINUTES, TimeUnit.MINUTES)
      val myWork = requestBuilder.build()
      // skip while a submission is already running
      if (running.get()) {
        return
      }
      // replace any pending work with the same name
      WorkManager.getInstance().beginUniqueWork(UNIQUE_WORK_NAME, ExistingWorkPolicy.REPLACE, myWork).enqueue()
    }
  }
}
