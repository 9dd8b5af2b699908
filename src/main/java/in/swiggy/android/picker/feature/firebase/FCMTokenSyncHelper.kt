/*
 * Stores the FCM token and TID in config holders and schedules a WorkManager job that runs
 * FCMTokenSyncWorker to send the token. syncToken saves the token and marks it unsynced, but only
 * enqueues when a TID is already stored. syncTid saves the TID and enqueues for any stored token.
 * So whichever of the two arrives second triggers the sync. Every enqueue first cancels work
 * carrying the sync tag, so a newer request replaces older pending ones.
 */
package `in`.swiggy.android.picker.feature.firebase

import androidx.work.BackoffPolicy
import androidx.work.Data
import androidx.work.OneTimeWorkRequest
import androidx.work.WorkManager

import `in`.swiggy.android.picker.dependencyinjection.qualifiers.FCMTokenConfig
import `in`.swiggy.android.picker.dependencyinjection.qualifiers.FCMTokenSyncConfig
import `in`.swiggy.android.picker.dependencyinjection.qualifiers.TIDConfig
import `in`.swiggy.android.picker.feature.config.Config

import java.util.concurrent.TimeUnit

/**
 * A helper class that schedules background sync of the FCM token.
 */
class FCMTokenSyncHelper(@TIDConfig private val tidConfig: Config<String?>,
                         @FCMTokenSyncConfig private val fcmTokenSyncConfig: Config<Boolean>,
                         @FCMTokenConfig private val fcmTokenConfig: Config<String?>) {

    companion object {
        /**
         * With exponential backoff, WorkManager doubles this starting delay on each retry, giving
         * waits of about 5, 10 and then 20 minutes.
         */
        private const val SYNC_BACKOFF_TIME_MINUTES = 5L

        private const val TAG_SYNC_WORK = "fcm_sync_task"
    }

    /**
     * Replaces any pending sync with a new work request for [token].
     */
    private fun syncTokenPrivate(token: String) {
        // Cancelling first stops an older request carrying a stale token from running after this
        // one.
        cleanJob()
        val input = Data.Builder()
                .putString(FCMTokenSyncWorker.PARAM_FCM_TOKEN, token)
                .build()
        val request = OneTimeWorkRequest.Builder(FCMTokenSyncWorker::class.java)
                .setBackoffCriteria(BackoffPolicy.EXPONENTIAL, SYNC_BACKOFF_TIME_MINUTES, TimeUnit.MINUTES)
                .setInputData(input)
                .addTag(TAG_SYNC_WORK)
                .build()
        WorkManager.getInstance().enqueue(request)
    }

    internal fun cleanJob() {
        WorkManager.getInstance().cancelAllWorkByTag(TAG_SYNC_WORK)
        // Pruning drops finished work records from WorkManager's store, so cancelled entries don't
        // accumulate.
        WorkManager.getInstance().pruneWork()
    }

    fun cleanupTid() {
        cleanJob()
        // The job is cancelled before the TID is cleared. Afterwards syncToken only stores tokens
        // until syncTid is called again.
        tidConfig.clear()
    }

    fun getCurrentTid() = tidConfig.get()

    /**
     * Stores [tid] and syncs the stored token, if any.
     */
    fun syncTid(tid: String) {
        tidConfig.set(tid)
        // With no token stored yet, nothing is scheduled; the later syncToken call will enqueue
        // instead.
        fcmTokenConfig.get()?.let(::syncTokenPrivate)
    }

    /**
     * Syncs token.
     * @param token for a particular Device.
     */
    fun syncToken(token: String?) {
        token?.let {
            fcmTokenConfig.set(it)
            // The flag stays false until a worker reports success for this same token.
            fcmTokenSyncConfig.set(false)
            if (tidConfig.get() != null)
                syncTokenPrivate(it)
        }
    }
}
