/*
 * Checks the push-token sync against a MockWebServer. A token from PickerFCMService plus a login
 * reported by the page schedule work tagged fcm_sync_task, whose request body and headers are
 * inspected. The cases are a successful sync, a retry on 503 and failure on 400, a login without a
 * token and a token without a login. They also cover printer discovery on a picker login and
 * cancellation on logout. Each test queues the server responses it needs before launching.
 */
package `in`.swiggy.android.picker.feature.firebase

import android.preference.PreferenceManager
import androidx.work.WorkInfo
import `in`.swiggy.android.picker.PickerApplication
import `in`.swiggy.android.picker.PickerTestBase
import `in`.swiggy.android.picker.PrinterStandIn
import okhttp3.mockwebserver.MockResponse
import okhttp3.mockwebserver.MockWebServer
import org.json.JSONObject
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.robolectric.Robolectric
import java.util.concurrent.TimeUnit

/**
 * The token-sync server is a MockWebServer on loopback, which the client reaches through the
 * tokensync.url setting.
 */
class TokenSyncTest : PickerTestBase() {

    private val server = MockWebServer()
    private val prefs get() = PreferenceManager.getDefaultSharedPreferences(app)

    @Before
    fun startServer() {
        server.start()
        // Set before each test launches the app, so the sync request goes to this server.
        System.setProperty("tokensync.url", server.url("/").toString())
    }

    @After
    fun stopServer() {
        server.shutdown()
        // Cleared so that later tests in the same JVM do not see it.
        System.clearProperty("tokensync.url")
    }

    private fun fcmService() = Robolectric.setupService(PickerFCMService::class.java)

    /**
     * Ends only when work exists under the tag and every item meets done; an empty list never
     * satisfies it.
     */
    private fun syncWork(done: (WorkInfo) -> Boolean) = awaitWork("fcm_sync_task") { it.isNotEmpty() && it.all(done) }

    /**
     * ENQUEUED after at least one attempt means the worker asked to retry and is waiting for its
     * backoff.
     */
    private fun retried(info: WorkInfo) = info.state == WorkInfo.State.ENQUEUED && info.runAttemptCount > 0

    @Test
    fun loginSendsTheStoredTokenAndMarksItSynced() {
        server.enqueue(MockResponse().setResponseCode(200))
        launch()
        fcmService().onNewToken("token-1")
        page().loggedIn("T1")
        assertEquals("T1", prefs.getString("tid", null))

        assertEquals(WorkInfo.State.SUCCEEDED, syncWork { it.state.isFinished }.single().state)
        // Waits up to a second; a null from a timeout fails at !!.
        val request = server.takeRequest(1, TimeUnit.SECONDS)!!
        val body = JSONObject(request.body.readUtf8())
        assertEquals(prefs.getString("device_id", null), body.getString("device_id"))
        assertEquals("token-1", body.getString("token"))
        assertEquals("android", body.getString("platform"))
        assertEquals("T1", request.getHeader("Tid"))
        assertEquals("Swiggy-Android", request.getHeader("User-Agent"))
        assertTrue(prefs.getBoolean("fcm_token_sync", false))
    }

    @Test
    fun serverErrorRetriesAndRefusalFails() {
        server.enqueue(MockResponse().setResponseCode(503))
        launch()
        fcmService().onNewToken("token-1")
        page().loggedIn("T1")
        assertTrue(retried(syncWork(::retried).single()))

        server.enqueue(MockResponse().setResponseCode(400))
        fcmService().onNewToken("token-2")
        // With the next token the server answers 400, and the single item under the tag ends
        // FAILED rather than retrying.
        assertEquals(WorkInfo.State.FAILED, syncWork { it.state.isFinished }.single().state)
        assertFalse(prefs.getBoolean("fcm_token_sync", true))
    }

    @Test
    fun loginWithoutTokenSendsNothingUntilATokenArrives() {
        server.enqueue(MockResponse().setResponseCode(200))
        launch()
        page().loggedIn("T1")
        // The condition never holds, so this watches for the whole second that no work appears.
        assertTrue(awaitWork("fcm_sync_task", 1000) { false }.isEmpty())
        assertEquals(0, server.requestCount)

        fcmService().onNewToken("token-1")
        assertEquals(WorkInfo.State.SUCCEEDED, syncWork { it.state.isFinished }.single().state)
        assertEquals("token-1", JSONObject(server.takeRequest().body.readUtf8()).getString("token"))
    }

    @Test
    fun newTokenWithoutTidIsOnlyStoredUnsynced() {
        launch()
        fcmService().onNewToken("token-1")
        assertEquals("token-1", prefs.getString("token", null))
        assertFalse(prefs.getBoolean("fcm_token_sync", true))
        assertTrue(awaitWork("fcm_sync_task", 1000) { false }.isEmpty())
        assertEquals(0, server.requestCount)
    }

    @Test
    fun pickerLoginAlsoDiscoversPrinters() {
        // use closes the listener even when an assertion fails.
        PrinterStandIn().use { printer ->
            launch()
            printerSettings(printer.port)
            // Raw JSON under the PrinterList key, null until discovery saves a list.
            val stored = { PickerApplication.thermalPrinterRepository.sharedPreferences.getString("PrinterList", null) }
            page().loggedInV2("T1", "PACKER")
            // A PACKER login must leave the list unsaved for a full second, whereas a PICKER login
            // must save one naming the printer on loopback.
            assertNull(await(1000, stored) { it != null })
            page().loggedInV2("T2", "PICKER")
            assertTrue(await(10_000, stored) { it != null }!!.contains("\"ipAddress\":\"127.0.0.1\""))
            assertEquals("T2", prefs.getString("tid", null))
        }
    }

    @Test
    fun logoutClearsTheTidAndCancelsPendingWork() {
        server.enqueue(MockResponse().setResponseCode(503))
        launch()
        fcmService().onNewToken("token-1")
        page().loggedIn("T1")
        syncWork(::retried)
        page().loggedOut()
        assertNull(prefs.getString("tid", null))
        // Waits until every item has finished, then requires all of them to be CANCELLED.
        assertTrue(awaitWork("fcm_sync_task") { infos -> infos.all { it.state.isFinished } }.all { it.state == WorkInfo.State.CANCELLED })
    }
}
