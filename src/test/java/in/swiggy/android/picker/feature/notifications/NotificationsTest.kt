package `in`.swiggy.android.picker.feature.notifications

import android.app.Notification
import android.app.NotificationManager
import android.content.Context
import com.google.firebase.messaging.RemoteMessage
import `in`.swiggy.android.picker.ContainerActivity
import `in`.swiggy.android.picker.PickerTestBase
import `in`.swiggy.android.picker.feature.firebase.PickerFCMService
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotSame
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf

class NotificationsTest : PickerTestBase() {

    private fun notifications() =
        shadowOf(app.getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager).allNotifications

    private fun Notification.title() = extras.getString(Notification.EXTRA_TITLE)

    private fun push(orderId: String, title: String, vararg data: Pair<String, String>) {
        val message = RemoteMessage.Builder("picker@fcm.googleapis.com")
            .addData("order_id", orderId)
            .addData("notification", """{"title":"$title","body":"Pick 3 items"}""")
        data.forEach { (key, value) -> message.addData(key, value) }
        Robolectric.setupService(PickerFCMService::class.java).onMessageReceived(message.build())
        idle()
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

        push("O1", "Same order again")
        assertEquals("New order", notifications().single().title())
    }

    @Test
    fun pushWithoutTidNotifiesNothing() {
        launch()
        push("O1", "New order")
        assertTrue(notifications().isEmpty())
    }

    @Test
    fun pageRingerNotifiesOncePerOrderAndIgnoresMalformedJson() {
        launch()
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
        val tap = shadowOf(notifications().single().contentIntent).savedIntent
        assertEquals(ContainerActivity::class.java.name, tap.component!!.className)
        assertEquals(null, tap.getStringExtra("notification"))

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
        assertEquals(
            "window.dispatchEvent(new CustomEvent(\"STRING_EVENTS\", { detail: \"NOTIFICATION_TRIGGER\" }));",
            lastScript()
        )
    }

    @Test
    fun anOrderNotifiesAgainOnceTwoHundredNewerOrdersPushedItOut() {
        launch()
        fun ring(order: String) = page().callRingerModule("""{"order_id":"$order","notification":{"title":"$order","body":"b"}}""")
        ring("first")
        (1..199).forEach { ring("o$it") }
        ring("first")
        assertEquals("o199", notifications().single().title())
        ring("o200")
        ring("first")
        assertEquals("first", notifications().single().title())
    }
}
