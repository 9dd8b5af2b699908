/*
 * Packages an analytics event map as a JSON string and hands it to WorkManager, which uploads it
 * once the device has a network connection. syncAnalyticsData calls stringifyGtmResponseMap and
 * stores the result under AnalyticsDataSyncWorker.PARAM_GTM_MAP. It then enqueues a one-time
 * AnalyticsDataSyncWorker tagged with TAG_SYNC_WORK, and cleanJob uses the same tag to cancel it.
 */
package `in`.swiggy.android.picker.feature.offlineanalytics

import androidx.work.BackoffPolicy
import androidx.work.Constraints
import androidx.work.Data
import androidx.work.NetworkType
import androidx.work.OneTimeWorkRequest
import androidx.work.WorkManager

import com.newrelic.agent.android.instrumentation.Instrumented
import com.newrelic.agent.android.instrumentation.JSONObjectInstrumentation

import java.util.concurrent.TimeUnit

import org.json.JSONObject

class AnalyticsDataSyncHelper {
    @Instrumented
    companion object {
        /**
         * Back off time interval for work schedule
         */
        private const val SYNC_BACKOFF_TIME_MINUTES = 5L

        /**
         * Tag attached to the scheduled sync work.
         */
        private const val TAG_SYNC_WORK: String = "analytics_sync_task"

        const val OFFLINE_ANALYTICS: String = "OFFLINE_ANALYTICS"

        /**
         * Cancels every queued or running request with the sync tag, so their events are not sent.
         * It then prunes finished work records from WorkManager's database.
         */
        fun cleanJob() {
            WorkManager.getInstance().cancelAllWorkByTag(TAG_SYNC_WORK)
            WorkManager.getInstance().pruneWork()
        }

        /**
         * Copies a fixed set of keys into a flat JSON object. A key that is missing or null in the
         * map ends up absent from the JSON, because org.json's put() with a null value removes the
         * name, and the worker's get() for it then throws.
         */
        fun stringifyGtmResponseMap(gtmResponseMap : MutableMap<String, Any?>) : String {
            val jsonObject = JSONObject()
            jsonObject.put("appName", gtmResponseMap["appName"])
            jsonObject.put("schemaVersion", gtmResponseMap["schemaVersion"])
            jsonObject.put("name", gtmResponseMap["appName"])
            jsonObject.put("timestamp", gtmResponseMap["timestamp"])
            jsonObject.put("objectName", gtmResponseMap["objectName"])
            jsonObject.put("objectValue", gtmResponseMap["objectValue"])
            jsonObject.put("objectPosition", gtmResponseMap["objectPosition"])
            jsonObject.put("userId", gtmResponseMap["userId"])
            jsonObject.put("storeId", gtmResponseMap["storeId"])
            jsonObject.put("sessionId", gtmResponseMap["sessionId"])
            jsonObject.put("eventName", gtmResponseMap["eventName"])
            jsonObject.put("screenName", gtmResponseMap["screenName"])
            jsonObject.put("context", gtmResponseMap["context"])
            jsonObject.put("clientTimestamp", gtmResponseMap["clientTimestamp"])

            return JSONObjectInstrumentation.toString(jsonObject)
        }
    }

    fun syncAnalyticsData(gtmResponseMap: MutableMap<String, Any?>) {
        val gtmMap = stringifyGtmResponseMap(gtmResponseMap)
        val inputData = Data.Builder()
            .putString(AnalyticsDataSyncWorker.PARAM_GTM_MAP, gtmMap)
            .build()
        val constraints = Constraints.Builder()
            .setRequiredNetworkType(NetworkType.CONNECTED)
            .build()

        // When the worker returns retry, WorkManager waits 5 minutes before the first retry and
        // grows the delay exponentially after that. The connected-network constraint must hold
        // again before each run.
        val workRequest =
            OneTimeWorkRequest.Builder(AnalyticsDataSyncWorker::class.java)
                .setConstraints(constraints)
                .setBackoffCriteria(BackoffPolicy.EXPONENTIAL, SYNC_BACKOFF_TIME_MINUTES, TimeUnit.MINUTES)
                .setInputData(inputData)
                .addTag(TAG_SYNC_WORK)
                .build()

        // Each call enqueues a separate request, so two events give two independent uploads.
        WorkManager.getInstance().enqueue(workRequest)
    }
}
