package `in`.swiggy.android.picker.feature.web

import android.Manifest
import android.annotation.SuppressLint
import android.app.Activity
import android.content.Intent
import android.content.SharedPreferences
import android.util.Log
import android.webkit.JavascriptInterface

import androidx.core.app.ActivityCompat

import com.google.gson.Gson

import `in`.swiggy.android.picker.ContainerActivity
import `in`.swiggy.android.picker.PickerApplication
import `in`.swiggy.android.picker.feature.firebase.FCMTokenSyncHelper
import `in`.swiggy.android.picker.feature.notifications.FCMNotificationData
import `in`.swiggy.android.picker.feature.notifications.NotificationUtility
import `in`.swiggy.android.picker.feature.offlineanalytics.AnalyticsDataSyncHelper
import `in`.swiggy.android.picker.feature.printer.common.PrinterSettingsActivity
import `in`.swiggy.android.picker.feature.printer.thermalprinter.ui.ThermalPrinterHomeActivity
import `in`.swiggy.android.picker.feature.printer.thermalprinter.utils.PrinterUtils
import `in`.swiggy.android.picker.feature.web.utils.WebUtils

import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch

import org.json.JSONObject

class WebInterface constructor(
    private val fcmTokenSyncHelper: FCMTokenSyncHelper,
    private val sharedPreferences: SharedPreferences,
    private val activity: Activity
) {

    @JavascriptInterface
    fun loggedIn(tid: String) {
        fcmTokenSyncHelper.syncTid(tid)
    }

    // called when user logs in - with tid and user role
    @JavascriptInterface
    fun loggedInV2(tid: String, userRole: String) {
        fcmTokenSyncHelper.syncTid(tid)

        // if user is picker, discover the available
        // printers and save them

        if(userRole == "PICKER"){
            // Discovery runs in GlobalScope, so it outlives this activity; the role check is exact
            // and case-sensitive.
            GlobalScope.launch {
                PickerApplication.thermalPrinterRepository.discoverPrintersAndSave(PrinterUtils.PrinterListKey.PrinterList)
            }
        }
    }

    @JavascriptInterface
    fun loggedOut() {
        AnalyticsDataSyncHelper.cleanJob()
        fcmTokenSyncHelper.cleanupTid()
    }

    @SuppressLint("ApplySharedPref")
    @JavascriptInterface
    fun saveAnalyticsInNativeLocalStorage(response: String){
        val editor = sharedPreferences.edit()
        // Stored as raw text; WebViewClient reads this same OFFLINE_ANALYTICS key when it reports
        // an offline error.
        editor.putString(AnalyticsDataSyncHelper.OFFLINE_ANALYTICS, response)
        editor.apply()
    }


    // call this method to exit the web view screen,
    @JavascriptInterface
    fun exit() {
        activity.finish()
    }

    @JavascriptInterface
    fun toggleHardwareBackBtnListener(isEnable: Boolean) {
        WebUtils.toggleSendingBackPressEventToWeb(isEnable)
    }

    @JavascriptInterface
    fun askCameraPermission() {
        // Without a back camera nothing is requested and no event is sent back to the page.
        if (WebUtils.isBackCameraHardwarePresent(activity.applicationContext)) {
            // The cast assumes the host activity is a ContainerActivity; any other activity type
            // throws here.
            if (WebUtils.isCameraPermissionAlreadyGranted(activity)) {
                (activity as ContainerActivity).sendCustomEventToWeb(
                    WebUtils.WebEventType.CAMERA_PERMISSION,
                    WebUtils.WebEventRes.SUCCESS
                )
            } else {
                // The outcome arrives in the activity's onRequestPermissionsResult under the
                // Camera request code, not here.
                ActivityCompat.requestPermissions(activity, arrayOf(Manifest.permission.CAMERA), WebUtils.PermissionRequestCode.Camera.value
                )
            }
        }
    }

    @JavascriptInterface
    fun callRingerModule(response: String) {
        val app = activity.application as PickerApplication
        val taskIdsConsumed = app.taskIdsConsumed
        // the cache keeps the order ids that already triggered a notification
        try {
            // Malformed JSON or a missing order_id, notification, title or body throws and is
            // swallowed below, so nothing is shown.
            val result = JSONObject(response)
            val orderId = result.getString("order_id")
            val jsonObject = result.getJSONObject("notification")
            val title = jsonObject.getString("title")
            val body = jsonObject.getString("body")

            // notify only once per order
            if(!taskIdsConsumed.containsKey(orderId)){
                // The order id is stored before the notification is built, so an order whose
                // notification then fails is never tried again.
                taskIdsConsumed[orderId] = orderId
                val map: MutableMap<String, String> = HashMap()
                val notification = FCMNotificationData(title, body)
                val notificationString: String = Gson().toJson(notification, FCMNotificationData::class.java)
                map["notification"] = notificationString
                map["order_id"] = orderId

                NotificationUtility.buildNotification(activity.applicationContext, map, {})
            }
        } catch (e: Exception) {
        }
    }

    @JavascriptInterface
    fun openPrinterSettings(){
          // open the printer settings screen
          val intent = Intent(activity, PrinterSettingsActivity::class.java)
          activity.startActivity(intent)
    }

    /**
     * Logs a request to print the billing copy for a particular invoice.
     * @param invoiceNumber: invoice number of the order
     */
    @JavascriptInterface
    fun printBillingCopy(invoiceNumber: String,displayMsg: String,invoiceDetails: String) {
        Log.d("printBillingCopy", "Called with $invoiceNumber")
    }

    /**
     * Logs a request to print the customer copy for a particular invoice.
     * @param invoiceNumber: invoice number of the order
     */
    @JavascriptInterface
    fun printCustomerCopy(invoiceNumber : String,displayMsg: String) {
        Log.d("printCustomerCopy", "Called with $invoiceNumber")
    }

    /**
     * Method to print billing copy for a particular order.
     * @param pdfUrl: pdf url of the bill.
     * @param timeout: keep it >= 1000 (1sec). Set < 1000, if you wanna set default print timeout (30 sec).
     */
    @JavascriptInterface
    fun printPdfV2(pdfUrl: String, timeout: Long, invoice_data:String, displayMsg: String) {
        val defaultTimeout : Long = 30000 // 30 seconds
        // Values under one second fall back to the default: 500 gives 30000 ms, while 1000 stays
        // 1000.
        val timeout = if(timeout < 1000) defaultTimeout else timeout
        // Throws if invoice_data is not JSON or lacks order_id, before the print screen is
        // launched.
        val jsonObject = JSONObject(invoice_data)
        val orderId =jsonObject.getString("order_id")
        ThermalPrinterHomeActivity.launch(activity, true,
           PrinterUtils.PrintType.B2CBILL,timeout,displayMsg,invoice_data,orderId)
    }
    /**
     * Method to print bill for a particular order as HTML.
     * @param invoice_data: invoice details.
     * @param timeout: keep it >= 1000 (1sec). Set < 1000, if you wanna set default print timeout (30 sec).
     */
    @JavascriptInterface
    fun printPdfV3(orderId:String,invoice_data:String,displayMsg: String,timeout: Long) {
        val defaultTimeout : Long = 30000 // 30 seconds
        // Same one-second floor as printPdfV2; here the order id is passed in, so invoice_data is
        // not parsed.
        val timeout = if(timeout < 1000) defaultTimeout else timeout
        ThermalPrinterHomeActivity.launch(activity, true,
            PrinterUtils.PrintType.B2CBILL_V2,timeout,displayMsg,invoice_data,orderId)
    }


}
