/*
 * Schedules the job that runs FsaEventSenderJobService, with one fixed job id, so a new call takes
 * the place of the job that is already pending.
 */
package ru.rustore.sdk.install.referrer.internal

import android.app.job.JobInfo
import android.app.job.JobScheduler
import android.content.ComponentName
import android.content.Context
import ru.rustore.sdk.install.referrer.internal.presentation.FsaEventSenderJobService

internal class FsaEventJobScheduler(private val applicationContext: Context) {

    fun scheduleFsaEventJob() {
        // If the JobScheduler service is unavailable, nothing is scheduled and no error is raised.
        applicationContext.getSystemService(JobScheduler::class.java)?.let {
            it.cancel(1847392651)
            val componentName =
                ComponentName(applicationContext, FsaEventSenderJobService::class.java)
            // The job is not persisted, so it does not survive a device reboot, and retries back
            // off exponentially starting at 30 seconds.
            val params: JobInfo = JobInfo.Builder(1847392651, componentName)
                .setPersisted(false)
                .setBackoffCriteria(30000L, JobInfo.BACKOFF_POLICY_EXPONENTIAL)
                .build()
            it.schedule(params)
        }
    }
}
