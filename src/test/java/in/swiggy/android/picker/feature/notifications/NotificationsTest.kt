/*
 * Checks how incoming order pushes and page ringer calls become system notifications.
 * Notifications carry the "order_alerts" channel and the push's title and body. At most one is
 * posted per order id, and a push posts nothing without a login. Pushes reach PickerFCMService as
 * ordered broadcasts through the app's own receiver. The tests read the posted notifications back
 * from Robolectric's shadow NotificationManager. Every test calls launch() first, and the tests
 * that expect a posted push call page().loggedIn before pushing.
 */
package `in`.swiggy.android.picker.feature.notifications

import android.app.Activity
import android.app.Notification
import android.app.NotificationManager
import android.content.BroadcastReceiver
import android.content.ComponentName
import android.content.Context
import android.content.Intent
import `in`.swiggy.android.picker.ContainerActivity
import `in`.swiggy.android.picker.PickerTestBase
import `in`.swiggy.android.picker.feature.firebase.PickerFCMService
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotSame
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf
import java.util.concurrent.atomic.AtomicReference

class NotificationsTest : PickerTestBase() {

    /**
     * Returns everything posted so far, so a test can check both how many notifications exist and
     * what they hold after each push or ring.
     */
    private fun notifications() =
        shadowOf(app.getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager).allNotifications

    private fun Notification.title() = extras.getString(Notification.EXTRA_TITLE)

    /**
     * Delivers a push as Play services does: an ordered RECEIVE broadcast to the app's package,
     * answered once the receiver has handed the message to the messaging service. Android would
     * bind that service for the receiver; here the service's own binder is registered for it.
     */
    private fun push(orderId: String, title: String, vararg data: Pair<String, String>) {
        // The receiver's bind request is answered with the binder of a real PickerFCMService
        // instance, so the message runs through the service's own handling code.
        val binder = Robolectric.setupService(PickerFCMService::class.java).onBind(Intent("com.google.firebase.MESSAGING_EVENT"))
        shadowOf(app).setComponentNameAndServiceForBindService(ComponentName(app, PickerFCMService::class.java), binder)
        val push = Intent("com.google.android.c2dm.intent.RECEIVE").setPackage(app.packageName)
            .putExtra("order_id", orderId)
            .putExtra("notification", """{"title":"$title","body":"Pick 3 items"}""")
        data.forEach { (key, value) -> push.putExtra(key, value) }
        // The broadcast starts with RESULT_CANCELED. The final receiver records whatever code the
        // app's receiver left, so RESULT_OK can only come from the app.
        val result = AtomicReference<Int>()
        app.sendOrderedBroadcast(push, null, object : BroadcastReceiver() {
            override fun onReceive(context: Context, intent: Intent) = result.set(resultCode)
        }, null, Activity.RESULT_CANCELED, null, null)
        // The push fails unless the final receiver has run and saw RESULT_OK.
        assertEquals(Activity.RESULT_OK, await(10_000, { result.get() }) { it != null })
    }

    @Test
    fun pushNotifiesOncePerOrderWhileLoggedIn() {
        launch()
        page().loggedIn("T1")
        push("O1", "New order")
        val notification = notifications().single()
        assertEquals("order_alerts", notification.channelId)
        assertEquals("New order", notification.title())
        assertEquals("Pick 3 items", notification.extras.getString(Notification.EXTRA_TEXT))

        // This push reuses order id O1 with a new title. The list still holds one notification
        // with the first title, so the repeat was not posted.
        push("O1", "Same order again")
        assertEquals("New order", notifications().single().title())
    }

    @Test
    fun pushWithoutTidNotifiesNothing() {
        launch()
        // No page().loggedIn call comes first here, and the push must leave the notification list
        // empty.
        push("O1", "New order")
        assertTrue(notifications().isEmpty())
    }

    @Test
    fun pageRingerNotifiesOncePerOrderAndIgnoresMalformedJson() {
        launch()
        // Neither text that is not JSON nor JSON with an order id but no notification object posts
        // anything.
        page().callRingerModule("not json")
        page().callRingerModule("""{"order_id":"O2"}""")
        assertTrue(notifications().isEmpty())

        page().callRingerModule("""{"order_id":"O2","notification":{"title":"Ring","body":"Order O2"}}""")
        assertEquals("Ring", notifications().single().title())
        page().callRingerModule("""{"order_id":"O2","notification":{"title":"Ring again","body":"Order O2"}}""")
        assertEquals("Ring", notifications().single().title())
    }

    @Test
    fun tappingANotificationRestartsAtSplashAndLoadsItsPayload() {
        launch()
        page().loggedIn("T1")
        val before = webFragment()
        push("O3", "New order", "store_id" to "S5")
        // savedIntent is the Intent inside the notification's PendingIntent. It opens
        // ContainerActivity and carries no "notification" extra.
        val tap = shadowOf(notifications().single().contentIntent).savedIntent
        assertEquals(ContainerActivity::class.java.name, tap.component!!.className)
        assertEquals(null, tap.getStringExtra("notification"))

        // Delivering the tap replaces the web fragment. The new page loads a URL whose query
        // carries the push extras, here order_id=O3 and store_id=S5 from the vararg pair.
        deliver(tap)
        assertNotSame(before, webFragment())
        val url = shadowOf(webView()).lastLoadedUrl
        assertTrue(url, url.startsWith("https://picker.example?"))
        assertTrue(url, url.contains("order_id=O3") && url.contains("store_id=S5"))
    }

    @Test
    fun pushWhileTheWebScreenIsOpenTriggersThePage() {
        launch()
        page().loggedIn("T1")
        push("O4", "New order")
        // With a login and the web screen showing, a push makes the app run this event script in
        // the page.
        assertEquals(
            "window.dispatchEvent(new CustomEvent(\"STRING_EVENTS\", { detail: \"NOTIFICATION_TRIGGER\" }));",
            lastScript()
        )
    }

    @Test
    fun anOrderNotifiesAgainOnceTwoHundredNewerOrdersPushedItOut() {
        launch()
        // Only one notification is ever listed, so its title, which is the order id here, names
        // the order notified last.
        fun ring(order: String) = page().callRingerModule("""{"order_id":"$order","notification":{"title":"$order","body":"b"}}""")
        ring("first")
        (1..199).forEach { ring("o$it") }
        // "first" plus o1 to o199 makes 200 distinct orders, so "first" is still remembered and
        // this ring posts nothing; the title stays "o199".
        ring("first")
        assertEquals("o199", notifications().single().title())
        // o200 is the 201st distinct order and drops "first" from memory, so the next ring of
        // "first" notifies again.
        ring("o200")
        ring("first")
        assertEquals("first", notifications().single().title())
    }
}
