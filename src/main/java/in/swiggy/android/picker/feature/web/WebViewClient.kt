/*
 * Tracks page load and error state for a WebView and hands telephone and messaging links to
 * Android. Loading starts true and page finish or any error sets it false, while a main-frame
 * error on a listed URL sets the error flag. A change listener on that flag reads analytics the
 * web page saved in SharedPreferences and logs them to Firebase as an offline impression, but only
 * once loading is over and the flag is true.
 */
package `in`.swiggy.android.picker.feature.web

import android.content.Context
import android.content.SharedPreferences
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.text.TextUtils
import android.webkit.WebResourceError
import android.webkit.WebResourceRequest
import android.webkit.WebView
import android.content.Intent

import androidx.annotation.RequiresApi
import androidx.databinding.Observable
import androidx.databinding.ObservableBoolean

import com.google.firebase.analytics.FirebaseAnalytics

import `in`.swiggy.android.picker.feature.offlineanalytics.AnalyticsDataSyncHelper

import org.json.JSONObject

class WebViewClient constructor(
    private val context: Context, private val sharedPreferences: SharedPreferences) : android.webkit.WebViewClient() {

    /**
     * Adds the app name to the caller's bundle in place, then logs it under the given event name.
     */
    private fun recordGTMEvent(context: Context, eventType: String, data: Bundle) {
        data.putString("app_name", "store-picker-android")
        FirebaseAnalytics.getInstance(context).logEvent(eventType, data)
    }

    enum class GTMEventType(val value: String) {
        IMPRESSION("impression"),
        click("click"),
        screen_view("screen-view"),
    }

    /**
     * Any failure, such as no saved value or a bad JSON string, is swallowed by the catch below,
     * so nothing is logged.
     */
    private fun reportOfflineWebViewAnalytics(context: Context) {
        val offlineAnalytics = sharedPreferences.getString(AnalyticsDataSyncHelper.OFFLINE_ANALYTICS, null)
        try {
            val jsonObject = JSONObject(offlineAnalytics!!)
            val tid = jsonObject.optString("tid", "")
            val id = jsonObject.optString("id", "")
            val storeId = jsonObject.optString("storeId", "-")
            // Unlike the optional fields, a missing timestamp throws and drops the whole event;
            // for example, {"mobileNumber":"1","timestamp":5} logs store_id "-" with timestamp 5.
            val timestamp = jsonObject.getLong("timestamp")
            val mobileNumber = jsonObject.optString("mobileNumber", "")
            val orderId = jsonObject.optString("orderId", "")
            val itemId = jsonObject.optString("itemId", "")
            val locationId = jsonObject.optString("locationId", "")

            // The event is sent only when a mobile number was saved.
            if (!TextUtils.isEmpty(mobileNumber)) {
                val data = Bundle()
                val objectValue = JSONObject()

                objectValue.put("mobile_number", mobileNumber)
                objectValue.put("order_id", orderId)
                objectValue.put("item_id", itemId)
                objectValue.put("location_id", locationId)

                data.putString("session_id", tid)
                data.putString("user_id", id)
                data.putString("screen_name", "APP_OFFLINE_SCREEN")
                data.putString("context", "-")
                data.putInt("object_position", -1)
                data.putString("object_name", "IMPRESSION_APP_STATE")
                data.putString("object_value", objectValue.toString())
                data.putLong("timestamp", timestamp)
                data.putLong("client_timestamp", timestamp)
                data.putString("store_id", storeId)

                recordGTMEvent(context, GTMEventType.IMPRESSION.value, data)
            }
            } catch (e: Exception) {
        }
    }

    /**
     * Starts true so the error listener ignores errors until a load has ended.
     */
    val isLoading: ObservableBoolean = ObservableBoolean(true)
    val isError: ObservableBoolean = ObservableBoolean(false)

    /**
     * ObservableBoolean notifies only when the value actually changes, so a repeat error while
     * already true does not report again until the flag is reset to false.
     */
    init {
        isError.addOnPropertyChangedCallback(object : Observable.OnPropertyChangedCallback() {
            override fun onPropertyChanged(sender: Observable?, propertyId: Int) {
                if (!isLoading.get() && isError.get())
                // send only if loading is completed and error is true
                    reportOfflineWebViewAnalytics(context)
            }
        })
    }


    /**
     * Ends loading without touching the error flag, so a page that finishes after an error still
     * shows as failed.
     */
    override fun onPageFinished(view: WebView?, url: String?) {
        isLoading.set(false)
    }

    @RequiresApi(Build.VERSION_CODES.N)
    override fun onReceivedError(view: WebView, request: WebResourceRequest, error: WebResourceError) {
        // Loading must be cleared before the error flag is set, or the listener would still see
        // loading and skip the report.
        isLoading.set(false)
        for (whitelistedUrl in arrayListOf(
            "https://picker.example"
        )) {
            // Subresource failures and other URLs only end loading and never mark the page as
            // failed.
            if (request.url.toString()
                    .contains(whitelistedUrl) && request.isForMainFrame
            ) {
                isError.set(true)
                break
            }
        }
    }

// WebView will forward tel, sms, mms calls to android
    override fun shouldOverrideUrlLoading(view: WebView?, url: String?): Boolean {
        // Returns true only after an intent is started, so the WebView does not load these links
        // itself.
        url.let {
            try {
                // Matches the scheme only as the URL's prefix.
                if (url != null && (it != null
                        && (it.startsWith(SCHEME_PHONE) || it.startsWith(SCHEME_SMS) || it.startsWith(
                        SCHEME_SMS_TO
                    )
                            || it.startsWith(SCHEME_MMS) || it.startsWith(SCHEME_MMS_TO)))
                ) {
                    val intent = Intent(Intent.ACTION_VIEW, Uri.parse(url))
                    view?.context?.startActivity(intent)
                    return true
                }
            } catch (e: Throwable) {
                // If parsing or starting the activity throws, the link falls back to the default
                // WebView handling.
                return super.shouldOverrideUrlLoading(view, url)
            }
        }

        return super.shouldOverrideUrlLoading(view, url)
    }

    companion object {
        private const val SCHEME_SMS = "sms:"
        private const val SCHEME_MMS = "mms:"
        private const val SCHEME_PHONE = "tel:"
        private const val SCHEME_SMS_TO = "smsto:"
        private const val SCHEME_MMS_TO = "mmsto:"
    }
}
