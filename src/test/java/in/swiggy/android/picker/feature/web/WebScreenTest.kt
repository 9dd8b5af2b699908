package `in`.swiggy.android.picker.feature.web

import android.Manifest.permission.CAMERA
import android.content.Intent
import android.content.pm.PackageManager
import android.net.Uri
import android.preference.PreferenceManager
import android.view.View
import android.webkit.PermissionRequest
import android.webkit.WebResourceError
import android.webkit.WebResourceRequest
import android.widget.TextView
import `in`.swiggy.android.picker.PickerTestBase
import `in`.swiggy.android.picker.R
import `in`.swiggy.android.picker.ShadowFirebaseAnalytics
import `in`.swiggy.android.picker.feature.printer.common.PrinterSettingsActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowLog

/**
 * Replaces Firebase Analytics calls with ShadowFirebaseAnalytics; the package has to be listed as
 * instrumented because Robolectric applies shadows only to classes it instruments.
 */
@Config(shadows = [ShadowFirebaseAnalytics::class], instrumentedPackages = ["com.google.firebase.analytics"])
class WebScreenTest : PickerTestBase() {

    /**
     * Read through the shadow on each call, so it is the client the screen installed on its
     * WebView during launch().
     */
    private fun client() = shadowOf(webView()).webViewClient

    private fun view(id: Int) = webView().findViewById<View>(id)

    private fun text(id: Int) = webView().findViewById<TextView>(id).text.toString()

    /**
     * Builds the exact script the screen is expected to run to notify the page; an empty detail
     * gives an empty quoted string, as the back-button event uses.
     */
    private fun script(type: String, detail: String) =
        "window.dispatchEvent(new CustomEvent(\"$type\", { detail: \"$detail\" }));"

    /**
     * Simulates a failed load: a host-lookup error for url, marked main-frame unless told
     * otherwise, handed straight to the screen's client; idle() runs anything the client posts
     * before the caller asserts.
     */
    private fun loadError(url: String, mainFrame: Boolean = true) {
        val request = object : WebResourceRequest {
            override fun getUrl(): Uri = Uri.parse(url)
            override fun isForMainFrame() = mainFrame
            override fun isRedirect() = false
            override fun hasGesture() = false
            override fun getMethod() = "GET"
            override fun getRequestHeaders() = emptyMap<String, String>()
        }
        val error = object : WebResourceError() {
            override fun getErrorCode() = android.webkit.WebViewClient.ERROR_HOST_LOOKUP
            override fun getDescription() = "net::ERR_NAME_NOT_RESOLVED"
        }
        client().onReceivedError(webView(), request, error)
        idle()
    }

    @Test
    fun loadingViewShowsUntilThePageFinishes() {
        launch()
        assertEquals(View.VISIBLE, view(R.id.loading_layout).visibility)
        client().onPageFinished(webView(), "https://picker.example")
        idle()
        assertEquals(View.GONE, view(R.id.loading_layout).visibility)
        assertEquals(View.GONE, view(R.id.error_layout).visibility)
    }

    @Test
    fun mainFrameErrorOnTheAppHostShowsTheErrorPanelAndRetryReloads() {
        launch()
        loadError("https://picker.example/orders")
        assertEquals(View.VISIBLE, view(R.id.error_layout).visibility)
        assertEquals(View.GONE, view(R.id.loading_layout).visibility)
        assertEquals(app.getString(R.string.connection_error_title), text(R.id.illustrationTitle))
        assertEquals(app.getString(R.string.network_not_available_message), text(R.id.illustrationDescription))
        assertEquals("Retry", text(R.id.action))

        view(R.id.action).performClick()
        idle()
        assertEquals(View.GONE, view(R.id.error_layout).visibility)
        assertEquals(View.VISIBLE, view(R.id.loading_layout).visibility)
        assertEquals(1, shadowOf(webView()).reloadInvocations)
    }

    @Test
    fun errorsOnOtherHostsOrSubFramesOnlyEndLoading() {
        launch()
        loadError("https://cdn.elsewhere.example/app.js")
        loadError("https://picker.example/frame", mainFrame = false)
        assertEquals(View.GONE, view(R.id.error_layout).visibility)
        assertEquals(View.GONE, view(R.id.loading_layout).visibility)
    }

    @Test
    fun errorPanelReportsTheSavedOfflineAnalytics() {
        launch()
        // When the error panel appears, the saved JSON becomes one impression event. tid T1
        // becomes session_id, storeId S9 becomes store_id and the timestamp stays a long.
        // screen_name APP_OFFLINE_SCREEN and app_name store-picker-android are added, and the
        // other saved fields are not checked.
        page().saveAnalyticsInNativeLocalStorage(
            """{"tid":"T1","id":"U1","storeId":"S9","timestamp":1700000000000,"mobileNumber":"9000000000","orderId":"O1"}"""
        )
        loadError("https://picker.example")
        val (name, params) = ShadowFirebaseAnalytics.events.single()
        assertEquals("impression", name)
        assertEquals("APP_OFFLINE_SCREEN", params!!.getString("screen_name"))
        assertEquals("T1", params.getString("session_id"))
        assertEquals("S9", params.getString("store_id"))
        assertEquals(1700000000000L, params.getLong("timestamp"))
        assertEquals("store-picker-android", params.getString("app_name"))
    }

    @Test
    fun errorPanelWithNothingSavedLogsNothing() {
        launch()
        loadError("https://picker.example")
        assertEquals(View.VISIBLE, view(R.id.error_layout).visibility)
        assertTrue(ShadowFirebaseAnalytics.events.isEmpty())
    }

    @Test
    fun phoneAndMessageLinksOpenOutsideTheWebView() {
        launch()
        // Each phone and message scheme is claimed by the client (true) and opened with
        // ACTION_VIEW on the unchanged URI; an https link returns false, so the WebView loads it
        // itself.
        for (url in listOf("tel:100", "sms:100", "smsto:100", "mms:100", "mmsto:100")) {
            assertTrue(client().shouldOverrideUrlLoading(webView(), url))
            val started = shadowOf(app).nextStartedActivity
            assertEquals(Intent.ACTION_VIEW, started.action)
            assertEquals(url, started.dataString)
        }
        assertFalse(client().shouldOverrideUrlLoading(webView(), "https://picker.example/orders"))
    }

    @Test
    fun backPressGoesToThePageOnlyWhileItListens() {
        launch()
        // While the page listens, back is forwarded as a HARDWARE_BACK_BUTTON event with empty
        // detail and the activity stays open; once the listener is off, back falls through and
        // finishes the activity.
        page().toggleHardwareBackBtnListener(true)
        @Suppress("DEPRECATION")
        activity.onBackPressed()
        idle()
        assertFalse(activity.isFinishing)
        assertEquals(script("HARDWARE_BACK_BUTTON", ""), lastScript())

        page().toggleHardwareBackBtnListener(false)
        @Suppress("DEPRECATION")
        activity.onBackPressed()
        assertTrue(activity.isFinishing)
    }

    @Test
    fun heldCameraPermissionIsReportedAtOnce() {
        // The device is given a camera before launch; with the permission already held,
        // askCameraPermission makes no request and reports SUCCESS straight away.
        shadowOf(app.packageManager).setSystemFeature(PackageManager.FEATURE_CAMERA, true)
        shadowOf(app).grantPermissions(CAMERA)
        launch()
        page().askCameraPermission()
        idle()
        assertNull(shadowOf(activity).lastRequestedPermission)
        assertEquals(script("CAMERA_PERMISSION", "SUCCESS"), lastScript())
    }

    @Test
    fun cameraPermissionIsAskedForAndOnlyItsAnswerReported() {
        shadowOf(app.packageManager).setSystemFeature(PackageManager.FEATURE_CAMERA, true)
        launch()
        page().askCameraPermission()
        val request = shadowOf(activity).lastRequestedPermission
        // Without the permission the screen asks for it with request code 100.
        assertEquals(100, request.requestCode)
        assertEquals(listOf(CAMERA), request.requestedPermissions.toList())

        // A result under any other code, 7 here, is ignored, so no script runs. Each answer under
        // 100 is reported, denied as FAILURE and granted as SUCCESS, even when a second answer
        // follows the first.
        activity.onRequestPermissionsResult(7, arrayOf(CAMERA), intArrayOf(PackageManager.PERMISSION_GRANTED))
        idle()
        assertNull(lastScript())
        activity.onRequestPermissionsResult(100, arrayOf(CAMERA), intArrayOf(PackageManager.PERMISSION_DENIED))
        idle()
        assertEquals(script("CAMERA_PERMISSION", "FAILURE"), lastScript())
        activity.onRequestPermissionsResult(100, arrayOf(CAMERA), intArrayOf(PackageManager.PERMISSION_GRANTED))
        idle()
        assertEquals(script("CAMERA_PERMISSION", "SUCCESS"), lastScript())
    }

    /** What the web view answers when a page at origin asks for resources. */
    private fun pagePermission(origin: String, vararg resources: String): String {
        // The answer is returned as soon as onPermissionRequest returns, so only a grant or deny
        // made during that call is seen.
        var answer = "unanswered"
        val request = object : PermissionRequest() {
            override fun getOrigin(): Uri = Uri.parse(origin)
            override fun getResources() = arrayOf(*resources)
            override fun grant(granted: Array<String>) { answer = "granted ${granted.toList()}" }
            override fun deny() { answer = "denied" }
        }
        shadowOf(webView()).webChromeClient.onPermissionRequest(request)
        return answer
    }

    @Test
    fun onlyTheAppsOwnPageGetsTheCamera() {
        launch()
        val camera = PermissionRequest.RESOURCE_VIDEO_CAPTURE
        // The app's own origin asking for video capture is granted exactly that resource; another
        // origin, or the own origin asking for audio, is denied.
        assertEquals("granted [$camera]", pagePermission("https://picker.example/", camera))
        assertEquals("denied", pagePermission("https://elsewhere.example/", camera))
        assertEquals("denied", pagePermission("https://picker.example/", PermissionRequest.RESOURCE_AUDIO_CAPTURE))
    }

    @Test
    fun pageBridgeSavesLogsOpensPrinterSettingsAndExits() {
        launch()
        // The text is stored verbatim under OFFLINE_ANALYTICS in the default shared preferences,
        // which is the store errorPanelReportsTheSavedOfflineAnalytics fills through the same
        // call.
        page().saveAnalyticsInNativeLocalStorage("saved text")
        assertEquals("saved text", PreferenceManager.getDefaultSharedPreferences(app).getString("OFFLINE_ANALYTICS", null))

        // Both print calls are checked only by the single log line each writes under its own tag,
        // naming its first argument.
        page().printBillingCopy("INV-1", "Printing", "[]")
        page().printCustomerCopy("INV-2", "Printing")
        assertEquals("Called with INV-1", ShadowLog.getLogsForTag("printBillingCopy").single().msg)
        assertEquals("Called with INV-2", ShadowLog.getLogsForTag("printCustomerCopy").single().msg)

        page().openPrinterSettings()
        // openPrinterSettings starts PrinterSettingsActivity, and exit finishes the activity.
        assertEquals(PrinterSettingsActivity::class.java.name, shadowOf(app).nextStartedActivity.component!!.className)

        page().exit()
        assertTrue(activity.isFinishing)
    }
}
