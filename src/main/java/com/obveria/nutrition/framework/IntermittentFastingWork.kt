/*
 * Runs a periodic background job, every 30 minutes, that posts a fasting-in-progress notification
 * through CurrentIntermittentFastingManager only while fasting is configured and not yet complete.
 * The companion's WorkManager extensions enqueue the job as unique work tagged with the same name,
 * cancel it by that tag, and report whether it is scheduled.
 */
package com.obveria.nutrition.framework

import android.content.Context
import androidx.work.ExistingPeriodicWorkPolicy
import androidx.work.ForegroundInfo
import androidx.work.PeriodicWorkRequestBuilder
import androidx.work.WorkInfo
import androidx.work.WorkManager
import androidx.work.Worker
import androidx.work.WorkerParameters
import com.obveria.nutrition.domain.model.CurrentIntermittentFastingManager
import java.util.concurrent.TimeUnit

class IntermittentFastingWork(appContext: Context, workerParams: WorkerParameters) :
    Worker(appContext, workerParams) {

    /**
     * Built on first use, so the manager exists only once doWork or getForegroundInfo runs.
     */
    private val currentIntermittentFastingManager by lazy { CurrentIntermittentFastingManager(applicationContext) }

    override fun doWork(): Result {
        // Success is returned whether or not a notification was posted, so the periodic schedule
        // keeps running.
        if (currentIntermittentFastingManager.isFastingConfigured() && !currentIntermittentFastingManager.isFastingComplete())
            currentIntermittentFastingManager.notifyFastingServiceIsRunning()
        return Result.success()
    }

    override fun getForegroundInfo(): ForegroundInfo {
        // 6446 is the notification id used while running in the foreground
        return ForegroundInfo(
            6446,
            currentIntermittentFastingManager.getIntermittentFastingNotification()
        )
    }

    companion object {
        const val WORK_NAME = "IntermittentFastingWork"
        const val FASTING_TYPE = "fasting_type"
        /**
         * UPDATE applies this request to work already enqueued under this name instead of adding a
         * second copy.
         */
        fun WorkManager.enqueueIntermittentFastingWork() =
            enqueueUniquePeriodicWork(
                WORK_NAME,
                ExistingPeriodicWorkPolicy.UPDATE,
                PeriodicWorkRequestBuilder<IntermittentFastingWork>(
                    30,
                    TimeUnit.MINUTES
                )
                    .addTag(WORK_NAME)
                    .build()
            )

        fun WorkManager.cancelIntermittentFastingWork() {
            cancelAllWorkByTag(WORK_NAME)
        }

        fun WorkManager.isIntermittentFastingWorkScheduled(): Boolean {
            // Blocks the calling thread until WorkManager returns the work infos. Only the first
            // entry's state is checked, and an empty list counts as not scheduled.
            val workInfo = getWorkInfosForUniqueWork(WORK_NAME).get().firstOrNull()
            val state = workInfo?.state
            return if (state != null) {
                state == WorkInfo.State.SUCCEEDED || state == WorkInfo.State.RUNNING || state == WorkInfo.State.ENQUEUED
            } else false
        }
    }
}
