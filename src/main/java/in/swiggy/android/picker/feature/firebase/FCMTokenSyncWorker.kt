/*
 * Runs as the WorkManager job enqueued by FCMTokenSyncHelper. It reads the token from the input
 * data and the device id from config, then calls the sync manager with the platform "android". It
 * maps the numeric result to a WorkManager Result, and only result 1 sets the synced flag. Retries
 * use the backoff set on the request.
 */
package `in`.swiggy.android.picker.feature.firebase

import android.content.Context

import androidx.work.Worker
import androidx.work.WorkerParameters

import `in`.swiggy.android.picker.dependencyinjection.qualifiers.DeviceIdConfig
import `in`.swiggy.android.picker.dependencyinjection.qualifiers.FCMTokenConfig
import `in`.swiggy.android.picker.dependencyinjection.qualifiers.FCMTokenSyncConfig
import `in`.swiggy.android.picker.feature.config.Config
import `in`.swiggy.android.picker.feature.workmanager.ChildWorkerFactory
import `in`.swiggy.android.picker.utils.Logger

import tokensync.FCMTokenSyncManager

/**
 * A Worker class that synchronizes FCM updated token with the server.
 */
class FCMTokenSyncWorker(private val context: Context,
                         private val params: WorkerParameters,
                         private val fcmTokenSyncManager: FCMTokenSyncManager,
                         @DeviceIdConfig private val deviceIdConfig: Config<String>,
                         @FCMTokenConfig private val fcmTokenConfig: Config<String?>,
                         @FCMTokenSyncConfig private val fcmTokenSyncConfig: Config<Boolean>,
                         private val logger: Logger) : Worker(context, params) {

    companion object {
        const val PARAM_FCM_TOKEN = "fcm_token"

        private val TAG = FCMTokenSyncWorker::class.java.name
        private const val FORMATTED_LOG_API = "API call result = %s"
        private const val FORMATTED_LOG_PARAMS = "deviceID = %s, token = %s"
    }

    interface Factory : ChildWorkerFactory

    override fun doWork(): Result {
        // The key must match the one FCMTokenSyncHelper writes into the input data.
        val token: String? = inputData.getString(PARAM_FCM_TOKEN)
        val deviceId = deviceIdConfig.get()
        // The token itself is not written to the log.
        logger.d(TAG, String.format(FORMATTED_LOG_PARAMS, deviceId, token?.let { "***" }))
        // A missing device id or token fails permanently, because rerunning with the same inputs
        // cannot succeed.
        return if (deviceId != null && token != null) {
            // 1 means success, 3 a retryable error (also assumed when there is no result).
            val result = fcmTokenSyncManager.sync(deviceId, token, "android").execute()
                    ?: 3
            logger.d(TAG, String.format(FORMATTED_LOG_API, result))
            // For example, result 1 succeeds and 3 or null schedules a retry. Any other value,
            // such as 2, ends the job with no further runs.
            when (result) {
                1 -> {
                    // If a newer token was stored while this one was in flight, the flag stays
                    // false, so the newer token still counts as unsynced.
                    if (fcmTokenConfig.get() == token)
                        fcmTokenSyncConfig.set(true)
                    Result.success()
                }
                3 -> Result.retry()
                else -> Result.failure()
            }
        } else {
            Result.failure()
        }
    }
}
