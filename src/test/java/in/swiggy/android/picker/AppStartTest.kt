package `in`.swiggy.android.picker

import android.content.Intent
import android.os.Looper
import android.view.View
import android.webkit.WebView
import `in`.swiggy.android.picker.feature.web.WebFragment
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class AppStartTest {

    @Test
    fun launcherOpensTheWebScreenWithTheUrlBuiltFromExtras() {
        val intent = Intent(Intent.ACTION_MAIN).setClassName("in.swiggy.android.picker", ContainerActivity::class.java.name)
            .putExtra("order_id", "42")
        val activity = Robolectric.buildActivity(ContainerActivity::class.java, intent).setup().get()
        shadowOf(Looper.getMainLooper()).idle()
        val fragment = activity.supportFragmentManager.findFragmentById(R.id.container)
        assertTrue(fragment is WebFragment)
        val webView = fragment!!.requireView() as WebView
        assertEquals("https://picker.example?order_id=42", shadowOf(webView).lastLoadedUrl)
        val headers = shadowOf(webView).lastAdditionalHttpHeaders
        assertEquals("android", headers["platform"])
        assertEquals(View.VISIBLE, webView.findViewById<View>(R.id.loading_layout).visibility)
    }
}
