package `in`.swiggy.android.picker

import android.content.Intent
import android.os.Looper
import android.webkit.WebView
import androidx.work.impl.WorkManagerImpl
import `in`.swiggy.android.picker.feature.web.WebFragment
import `in`.swiggy.android.picker.feature.web.WebInterface
import `in`.swiggy.android.picker.feature.web.utils.WebUtils
import org.junit.After
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController

/**
 * Starts the app as Android would and reaches into its screens. Robolectric creates the
 * application for each test in one process, so WorkManager's singletons are cleared after each.
 */
@RunWith(RobolectricTestRunner::class)
abstract class PickerTestBase {

    val app: PickerApplication get() = RuntimeEnvironment.getApplication() as PickerApplication

    lateinit var controller: ActivityController<ContainerActivity>

    val activity: ContainerActivity get() = controller.get()

    fun launch(vararg extras: Pair<String, String>): ContainerActivity {
        val intent = app.packageManager.getLaunchIntentForPackage(app.packageName)!!
        extras.forEach { (key, value) -> intent.putExtra(key, value) }
        controller = Robolectric.buildActivity(ContainerActivity::class.java, intent).setup()
        idle()
        return activity
    }

    fun idle() = shadowOf(Looper.getMainLooper()).idle()

    fun webFragment() = activity.supportFragmentManager.findFragmentById(R.id.container) as WebFragment

    fun webView() = webFragment().requireView() as WebView

    /** The object the page calls as window.Android. */
    fun page() = shadowOf(webView()).getJavascriptInterface("Android") as WebInterface

    /** Scripts the app ran in the page since the screen opened, oldest first. */
    fun lastScript(): String? = shadowOf(webView()).lastEvaluatedJavascript

    fun deliver(intent: Intent) {
        controller.newIntent(intent)
        idle()
    }

    @After
    fun resetProcessState() {
        WebUtils.toggleSendingBackPressEventToWeb(false)
        WorkManagerImpl.setDelegate(null)
        WorkManagerImpl::class.java.getDeclaredField("sDefaultInstance").apply { isAccessible = true }.set(null, null)
    }
}
