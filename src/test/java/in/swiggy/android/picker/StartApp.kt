/*
 * Runs as a single Robolectric test so the app starts without a device. It builds the launcher
 * activity from the package's launcher intent and drains the main looper. It then prints the
 * application, activity and fragment class names. When the fragment's view is a WebView, it also
 * prints the loaded URL, the headers and whether the loading view shows.
 */
package `in`.swiggy.android.picker

import android.app.Activity
import android.os.Looper
import android.view.View
import android.webkit.WebView
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

/**
 * The start command, not part of the test suite: Robolectric plays Android's part. It starts the
 * app from its manifest, opens the launcher activity with the extras given as
 * -Dextras=key=value,key=value and prints what the screen holds.
 */
@RunWith(RobolectricTestRunner::class)
class StartApp {

    @Test
    fun start() {
        val app = RuntimeEnvironment.getApplication()
        val intent = app.packageManager.getLaunchIntentForPackage(app.packageName)!!
        // Entries without = are skipped, and each entry splits at its first =, so a=b=c gives key
        // a and value b=c. Without the extras property nothing is added.
        System.getProperty("extras").orEmpty().split(',').filter { '=' in it }.forEach {
            val (key, value) = it.split('=', limit = 2)
            intent.putExtra(key, value)
        }
        @Suppress("UNCHECKED_CAST")
        val launcher = Class.forName(intent.component!!.className) as Class<Activity>
        val activity = Robolectric.buildActivity(launcher, intent).setup().get() as ContainerActivity
        shadowOf(Looper.getMainLooper()).idle()

        val fragment = activity.supportFragmentManager.findFragmentById(R.id.container)
        println("Application:    ${app.javaClass.name}")
        println("Activity:       ${activity.javaClass.name}")
        println("Fragment shown: ${fragment?.javaClass?.name}")
        val webView = fragment?.view as? WebView ?: return
        println("URL loaded:     ${shadowOf(webView).lastLoadedUrl}")
        println("Headers:")
        // Headers are sorted by name so they print in the same order on every run.
        shadowOf(webView).lastAdditionalHttpHeaders.toSortedMap().forEach { (key, value) -> println("  $key: $value") }
        val loading = webView.findViewById<View>(R.id.loading_layout)
        println("Loading view:   ${if (loading.visibility == View.VISIBLE) "visible" else "hidden"}")
    }
}
