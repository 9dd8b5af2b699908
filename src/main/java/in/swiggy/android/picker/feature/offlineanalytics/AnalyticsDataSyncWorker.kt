/*
 * Uploads one queued analytics event as JSON. doWork reads the string that AnalyticsDataSyncHelper
 * stored under PARAM_GTM_MAP and rebuilds it into a "header" and an "event" object with fixed app
 * fields. It then posts the result through fetch. A JSON error fails the work for good, while a
 * null result from fetch asks WorkManager to retry under the backoff set at enqueue time.
 */
package `in`.swiggy.android.picker.feature.offlineanalytics

import android.content.Context

import androidx.work.Worker
import androidx.work.WorkerParameters

import com.newrelic.agent.android.instrumentation.Instrumented
import com.newrelic.agent.android.instrumentation.JSONObjectInstrumentation
import com.newrelic.agent.android.instrumentation.okhttp3.OkHttp3Instrumentation

import `in`.swiggy.android.picker.feature.workmanager.ChildWorkerFactory
import `in`.swiggy.android.picker.utils.Logger

import java.io.IOException

import okhttp3.Headers
import okhttp3.MediaType.Companion.toMediaTypeOrNull
import okhttp3.OkHttpClient
import okhttp3.Request
import okhttp3.RequestBody
import okhttp3.RequestBody.Companion.toRequestBody
import okhttp3.Response

import org.json.JSONException
import org.json.JSONObject

/**
 *  WorkManager for syncing data from GTM Client.
 */
@Instrumented
class AnalyticsDataSyncWorker(
    private val context: Context,
    private val params: WorkerParameters,
    private val logger: Logger
) : Worker (context, params) {

    /**
     * Extends ChildWorkerFactory and adds no members of its own.
     */
    interface Factory : ChildWorkerFactory

    companion object{
        val ANALYTICS_URL = "https://analytics.app.example/message"
        val allowOrigin: String = "https://picker.app.example"
        const val PARAM_GTM_MAP = "gtm_map"
        private val TAG = AnalyticsDataSyncWorker::class.java.name
    }

    /**
     * Returns the response body text, or null on any failure: an exception while building or
     * executing the call, a non-2xx status, or a missing body. A request with a body is sent as
     * POST, otherwise as GET, and the given headers replace any set on the builder.
     */
    private fun fetch( url: String, cookie: Headers? = null, body: RequestBody? = null ) : String? {
        lateinit var response : Response
        val client = OkHttpClient()
        try {
            val builder = Request.Builder()
            builder.url(url)
            if (body != null) builder.post(body)
            if (cookie != null) builder.headers(cookie)
            response = OkHttp3Instrumentation.newCall(
                client,
                OkHttp3Instrumentation.build(builder)
            ).execute()

        } catch (ex: Exception) {
            return null
        }
        // use closes the response even when the status check throws.
        return try {
            response.use { response ->
                if (!response.isSuccessful) throw IOException("Unexpected code $response")
                response.body?.string()
            }
        } catch (ex: Exception) {
            null
        }

    }

    override fun doWork(): Result {
        val bodyJSON = JSONObject()
        try {
            // If the input is missing, "{}" is parsed and the first get() throws, so nothing is
            // sent.
            val gtmMapString = inputData.getString(PARAM_GTM_MAP) ?: "{}"
            val gtmMapData = JSONObject(gtmMapString)

            // appName, schemaVersion and name are fixed values here, and the same keys in the
            // input map are never read.
            val header = JSONObject()
            header.put("appName", "PickerApp")
            header.put("schemaVersion", "1.0.0")
            header.put("name", "StoresVendor")
            // get() throws JSONException for a missing key. For example, a map without "timestamp"
            // stops here, and the work fails without posting a partial event.
            header.put("timestamp", gtmMapData.get("timestamp"))
            bodyJSON.put("header", header)

            val eventJSON = JSONObject()
            // object_name is always "app_offline", whatever objectName the input carried.
            eventJSON.put("object_name", "app_offline")
            eventJSON.put("object_value", gtmMapData.get("objectValue"))
            eventJSON.put("object_position", gtmMapData.get("objectPosition"))
            eventJSON.put("user_id", gtmMapData.get("userId"))
            eventJSON.put("store_id", gtmMapData.get("storeId"))
            eventJSON.put("s_id", gtmMapData.get("sessionId"))
            eventJSON.put("event", gtmMapData.get("eventName"))
            eventJSON.put("screen_name", gtmMapData.get("screenName"))
            eventJSON.put("context", gtmMapData.get("context"))
            eventJSON.put("client_time_stamp", gtmMapData.get("clientTimestamp"))

            bodyJSON.put("event", eventJSON)

        } catch (e: JSONException) {
            e.printStackTrace()
            return Result.failure()
        }
        val mediaType = "application/json".toMediaTypeOrNull()

        val body = JSONObjectInstrumentation.toString(bodyJSON).toRequestBody(mediaType)

        val headers = Headers.Builder()
            .add("Access-Control-Allow-Origin", allowOrigin)
            .add("Content-Type", "application/json")
            .build()

        // Network errors and non-success statuses both give null, so both lead to a retry, and an
        // event the server keeps rejecting is retried under the backoff.
        val response = fetch(ANALYTICS_URL, headers, body)
        return if (response == null){
            logger.e(TAG, "GTM Log onFailure")
            Result.retry()
        } else{
            // Both outcomes are logged at error level.
            logger.e(TAG, "GTM Log onSuccess")
            Result.success()
        }
    }
}
