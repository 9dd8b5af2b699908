/*
 * Base for whole-app Robolectric tests. launch builds ContainerActivity from the real launcher
 * intent; afterwards webFragment, webView and page reach the container's fragment, its web view
 * and the bridge object registered as Android. idle, await and awaitWork drain the main looper,
 * and the last two poll until a condition holds. controller is lateinit, so launch must come
 * before any screen helper.
 */
package `in`.swiggy.android.picker

import android.content.Intent
import android.os.Looper
import android.webkit.WebView
import androidx.work.WorkInfo
import androidx.work.WorkManager
import androidx.work.impl.WorkManagerImpl
import com.google.firebase.messaging.FcmBroadcastProcessor
import `in`.swiggy.android.picker.feature.web.WebFragment
import `in`.swiggy.android.picker.feature.web.WebInterface
import `in`.swiggy.android.picker.feature.web.utils.WebUtils
import org.junit.After
import org.junit.Before
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController

/**
 * Starts the app as Android would and reaches into its screens. Robolectric creates the
 * application for each test in one process, so WorkManager's singletons and firebase-messaging's
 * connection to its service are cleared after each.
 */
@RunWith(RobolectricTestRunner::class)
abstract class PickerTestBase {

    val app: PickerApplication get() = RuntimeEnvironment.getApplication() as PickerApplication

    lateinit var controller: ActivityController<ContainerActivity>

    val activity: ContainerActivity get() = controller.get()

    fun launch(vararg extras: Pair<String, String>): ContainerActivity {
        val intent = app.packageManager.getLaunchIntentForPackage(app.packageName)!!
        extras.forEach { (key, value) -> intent.putExtra(key, value) }
        // setup moves the activity through create, start and resume to visible. idle then runs the
        // main-looper work those steps posted, such as fragment transactions.
        controller = Robolectric.buildActivity(ContainerActivity::class.java, intent).setup()
        idle()
        return activity
    }

    fun idle() = shadowOf(Looper.getMainLooper()).idle()

    fun webFragment() = activity.supportFragmentManager.findFragmentById(R.id.container) as WebFragment

    /**
     * The fragment's root view is the WebView itself.
     */
    fun webView() = webFragment().requireView() as WebView

    /** The object the page calls as window.Android. */
    fun page() = shadowOf(webView()).getJavascriptInterface("Android") as WebInterface

    /** Scripts the app ran in the page since the screen opened, oldest first. */
    fun lastScript(): String? = shadowOf(webView()).lastEvaluatedJavascript

    /** Runs the main looper until check holds or the time is up; returns check's last value. */
    fun <T> await(millis: Long = 10_000, value: () -> T, check: (T) -> Boolean): T {
        val deadline = System.currentTimeMillis() + millis
        while (true) {
            idle()
            val current = value()
            // The check runs before the deadline test, so a value ready on the last poll still
            // passes. On timeout the last value is returned and the caller's assertion decides.
            if (check(current) || System.currentTimeMillis() > deadline) return current
            // The pause lets background threads, such as WorkManager's executors, make progress
            // between polls.
            Thread.sleep(20)
        }
    }

    /** WorkManager's work under tag once done holds, or after millis. */
    fun awaitWork(tag: String, millis: Long = 10_000, done: (List<WorkInfo>) -> Boolean): List<WorkInfo> =
        await(millis, { WorkManager.getInstance(app).getWorkInfosByTag(tag).get() }, done)

    /** Points printer discovery at loopback, at the given port. */
    fun printerSettings(port: Int, end: String = "127.0.0.2", alternate: String = "127.0.0.1") =
        PickerApplication.thermalPrinterRepository.savePrinterSettings(
            hashMapOf("START_IP" to "127.0.0.1", "END_IP" to end, "ALTERNATE_IP" to alternate, "PORT" to port.toString())
        )

    fun deliver(intent: Intent) {
        // The intent reaches the running activity's onNewIntent instead of starting another
        // activity.
        controller.newIntent(intent)
        idle()
    }

    /**
     * Android names an app's process after its package unless the manifest says otherwise;
     * WorkManager runs work only in that process.
     */
    @Before
    fun nameTheProcess() {
        app.applicationInfo.processName = app.packageName
    }

    @After
    fun resetProcessState() {
        // The back-press flag lives in static state that outlives the test, so it is switched off
        // again.
        WebUtils.toggleSendingBackPressEventToWeb(false)
        WorkManagerImpl.setDelegate(null)
        // The default instance is a private static field. It is cleared by reflection so that the
        // next test builds WorkManager for its own application.
        WorkManagerImpl::class.java.getDeclaredField("sDefaultInstance").apply { isAccessible = true }.set(null, null)
        FcmBroadcastProcessor.reset()
    }
}
