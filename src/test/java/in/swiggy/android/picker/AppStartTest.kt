/*
 * Launches the app through its launcher intent and checks what the web screen received: the page
 * URL built from the intent's extras and the HTTP headers sent with the load. The tid header is
 * absent on a fresh start. It is present on a web screen opened by a new intent after the page
 * reports a login.
 */
package `in`.swiggy.android.picker

import android.content.Intent
import android.view.View
import `in`.swiggy.android.picker.feature.web.WebFragment
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.Shadows.shadowOf

class AppStartTest : PickerTestBase() {

    @Test
    fun launcherOpensTheWebScreenWithTheUrlAndHeadersBuiltForIt() {
        launch("order_id" to "42")
        assertTrue(activity.supportFragmentManager.findFragmentById(R.id.container) is WebFragment)
        assertEquals("https://picker.example?order_id=42", shadowOf(webView()).lastLoadedUrl)
        val headers = shadowOf(webView()).lastAdditionalHttpHeaders
        // The device id header must equal the device_id stored in the default preferences file,
        // which is named after the package.
        assertEquals(app.getSharedPreferences(app.packageName + "_preferences", 0).getString("device_id", null), headers["X-DEVICE-ID"])
        assertEquals("swiggy-app", headers["req-source"])
        assertEquals("android", headers["platform"])
        assertEquals("35", headers["analytics-os-version"])
        assertEquals("1.2.9", headers["analytics-app-version"])
        assertEquals(null, headers["tid"])
        assertEquals(View.VISIBLE, webView().findViewById<View>(R.id.loading_layout).visibility)
    }

    @Test
    fun webScreensOpenedAfterLoginSendTheTid() {
        launch()
        page().loggedIn("T7")
        deliver(Intent(app, ContainerActivity::class.java))
        assertEquals("T7", shadowOf(webView()).lastAdditionalHttpHeaders["tid"])
    }

    @Test
    fun extrasAreEncodedIntoTheQuery() {
        launch("note" to "a b&c=d")
        // Space, & and = are percent-encoded, so the value cannot split into further query
        // parameters.
        assertEquals("https://picker.example?note=a%20b%26c%3Dd", shadowOf(webView()).lastLoadedUrl)
    }
}
