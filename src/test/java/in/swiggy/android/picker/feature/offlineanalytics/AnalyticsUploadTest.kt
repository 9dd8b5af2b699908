/*
 * Checks that a tag map passed to GTMProvider.execute becomes WorkManager work tagged
 * "analytics_sync_task". That work POSTs one JSON offline event, retries after a connection
 * failure or a 500, fails without posting when the timestamp is missing, and is removed by logout.
 * Tests that need an answer call endpoint() before launch(), so the trust store properties and the
 * HTTPS listener exist before the app makes any request. stopEndpoint undoes both after every
 * test. Tests that skip endpoint() leave nothing on port 443, which is the unreachable case.
 */
package `in`.swiggy.android.picker.feature.offlineanalytics

import android.content.Context
import android.net.ConnectivityManager
import android.net.NetworkCapabilities
import androidx.work.WorkInfo
import androidx.work.WorkManager
import `in`.swiggy.android.picker.GTMProvider
import `in`.swiggy.android.picker.PickerTestBase
import java.io.File
import java.net.InetAddress
import java.security.KeyStore
import java.util.concurrent.TimeUnit
import okhttp3.mockwebserver.MockResponse
import okhttp3.mockwebserver.MockWebServer
import okhttp3.tls.HandshakeCertificates
import okhttp3.tls.HeldCertificate
import org.json.JSONObject
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowNetwork
import org.robolectric.shadows.ShadowNetworkCapabilities

/**
 * The analytics endpoint keeps its address: the test hosts file resolves its name to 127.0.0.1,
 * where a MockWebServer answers on port 443 with a certificate the JVM is told to trust.
 */
class AnalyticsUploadTest : PickerTestBase() {

    /**
     * Set by endpoint() so stopEndpoint can shut it down. It stays null in tests that start no
     * server.
     */
    private var server: MockWebServer? = null

    /**
     * JUnit builds a fresh test instance per test method, so one test setting "timestamp" to null
     * does not leak into the others.
     */
    private val map = mutableMapOf<String, Any?>(
        "appName" to "picker", "schemaVersion" to "2", "timestamp" to 1700000000000L,
        "objectName" to "order", "objectValue" to "O1", "objectPosition" to 3, "userId" to "U1",
        "storeId" to "S9", "sessionId" to "T1", "eventName" to "click", "screenName" to "ORDERS",
        "context" to "-", "clientTimestamp" to 1700000000500L
    )

    private fun endpoint(): MockWebServer {
        // The certificate names the endpoint's host, so hostname checks against that name pass
        // even though the connection goes to 127.0.0.1.
        val certificate = HeldCertificate.Builder().addSubjectAlternativeName("analytics.app.example").build()
        // deleteOnExit removes the JKS file only when the JVM exits, not at the end of each test.
        val trustStore = File.createTempFile("analytics", ".jks").apply { deleteOnExit() }
        KeyStore.getInstance("JKS").apply {
            // load(null, null) creates an empty keystore, which must happen before any entry can
            // be set.
            load(null, null)
            setCertificateEntry("analytics", certificate.certificate)
            trustStore.outputStream().use { store(it, "secret".toCharArray()) }
        }
        // The default SSL context reads these properties when it is first built, which is why
        // endpoint() runs before the app connects.
        System.setProperty("javax.net.ssl.trustStore", trustStore.path)
        System.setProperty("javax.net.ssl.trustStorePassword", "secret")
        return MockWebServer().apply {
            // false means MockWebServer serves TLS itself instead of acting as a tunnel proxy.
            useHttps(HandshakeCertificates.Builder().heldCertificate(certificate).build().sslSocketFactory(), false)
            // Port 443 on loopback is the default HTTPS port, so the app's unchanged endpoint URL
            // lands on this server.
            start(InetAddress.getByName("127.0.0.1"), 443)
            server = this
        }
    }

    @After
    fun stopEndpoint() {
        server?.shutdown()
        // Clearing the properties leaves no path to a deleted-on-exit trust store for later tests.
        System.clearProperty("javax.net.ssl.trustStore")
        System.clearProperty("javax.net.ssl.trustStorePassword")
    }

    /** Android tells network listeners that the device is online, as it does once connected. */
    private fun online() {
        val connectivity = app.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
        // Builds the capabilities of a validated, unrestricted, unmetered-style Wi-Fi network with
        // internet access.
        val capabilities = ShadowNetworkCapabilities.newInstance().also { caps ->
            listOf(
                NetworkCapabilities.NET_CAPABILITY_INTERNET, NetworkCapabilities.NET_CAPABILITY_VALIDATED,
                NetworkCapabilities.NET_CAPABILITY_NOT_RESTRICTED, NetworkCapabilities.NET_CAPABILITY_TRUSTED,
                NetworkCapabilities.NET_CAPABILITY_NOT_VPN, NetworkCapabilities.NET_CAPABILITY_NOT_VCN_MANAGED,
                NetworkCapabilities.NET_CAPABILITY_NOT_SUSPENDED, NetworkCapabilities.NET_CAPABILITY_NOT_ROAMING
            ).forEach { shadowOf(caps).addCapability(it) }
            shadowOf(caps).addTransportType(NetworkCapabilities.TRANSPORT_WIFI)
        }
        val network = ShadowNetwork.newInstance(1)
        // Only callbacks registered at this moment are told. That is why uploads calls online()
        // again on every poll.
        shadowOf(connectivity).networkCallbacks.forEach {
            it.onCapabilitiesChanged(network, capabilities)
            it.onBlockedStatusChanged(network, false)
        }
    }

    /**
     * Each poll first announces the network, then reads the work infos for the tag. The list is
     * returned once done accepts it.
     */
    private fun uploads(done: (List<WorkInfo>) -> Boolean) =
        await(10_000, { online(); WorkManager.getInstance(app).getWorkInfosByTag("analytics_sync_task").get() }, done)

    /**
     * Needs at least one matching job with every job passing done; single() then also fails if
     * more than one job holds the tag.
     */
    private fun upload(done: (WorkInfo) -> Boolean) = uploads { it.isNotEmpty() && it.all(done) }.single()

    /**
     * A job counts as retried when it is back in ENQUEUED after at least one run attempt.
     */
    private fun retried(info: WorkInfo) = info.state == WorkInfo.State.ENQUEUED && info.runAttemptCount > 0

    @Test
    fun tagMapIsUploadedAsAnOfflineEvent() {
        val endpoint = endpoint()
        endpoint.enqueue(MockResponse().setBody("ok"))
        launch()
        GTMProvider().execute(map)
        // The upload must end in SUCCEEDED, which needs the queued "ok" answer.
        assertEquals(WorkInfo.State.SUCCEEDED, upload { it.state.isFinished }.state)

        val request = endpoint.takeRequest(1, TimeUnit.SECONDS)!!
        assertEquals("POST", request.method)
        assertEquals("/message", request.path)
        assertEquals("https://picker.app.example", request.getHeader("Access-Control-Allow-Origin"))
        assertTrue(request.getHeader("Content-Type")!!.startsWith("application/json"))
        val body = JSONObject(request.body.readUtf8())
        val header = body.getJSONObject("header")
        // The header values come from the app, not the map: appName "picker" and schemaVersion "2"
        // are replaced, and only the timestamp 1700000000000 passes through.
        assertEquals("PickerApp", header.getString("appName"))
        assertEquals("1.0.0", header.getString("schemaVersion"))
        assertEquals("StoresVendor", header.getString("name"))
        assertEquals(1700000000000L, header.getLong("timestamp"))
        val event = body.getJSONObject("event")
        // object_name is always "app_offline" here although the map's objectName is "order". The
        // other event fields copy map values under new keys, for example sessionId T1 becomes
        // s_id.
        assertEquals("app_offline", event.getString("object_name"))
        assertEquals("O1", event.getString("object_value"))
        assertEquals(3, event.getInt("object_position"))
        assertEquals("U1", event.getString("user_id"))
        assertEquals("S9", event.getString("store_id"))
        assertEquals("T1", event.getString("s_id"))
        assertEquals("click", event.getString("event"))
        assertEquals("ORDERS", event.getString("screen_name"))
        assertEquals(1700000000500L, event.getLong("client_time_stamp"))
    }

    @Test
    fun unreachableEndpointIsRetried() {
        launch()
        GTMProvider().execute(map)
        // No server listens, so the connection fails and the job is put back in ENQUEUED to try
        // again.
        assertTrue(retried(upload(::retried)))
    }

    @Test
    fun errorAnswerIsRetried() {
        val endpoint = endpoint()
        endpoint.enqueue(MockResponse().setResponseCode(500))
        launch()
        GTMProvider().execute(map)
        assertTrue(retried(upload(::retried)))
        // One request shows the job posted once, got the 500, and went back to wait.
        assertEquals(1, endpoint.requestCount)
    }

    @Test
    fun mapWithoutTimestampFailsWithoutPosting() {
        val endpoint = endpoint()
        endpoint.enqueue(MockResponse().setBody("ok"))
        launch()
        // A null timestamp makes the job end FAILED before any connection, so the queued "ok"
        // answer is never taken.
        map["timestamp"] = null
        GTMProvider().execute(map)
        assertEquals(WorkInfo.State.FAILED, upload { it.state.isFinished }.state)
        assertEquals(0, endpoint.requestCount)
    }

    @Test
    fun logoutCancelsThePendingUpload() {
        launch()
        GTMProvider().execute(map)
        // Waiting until the job is in retry gives logout pending work to cancel.
        upload(::retried)
        page().loggedOut()
        // Cancelled work is pruned at once, so none is left, pending or otherwise.
        assertTrue(uploads { it.isEmpty() }.isEmpty())
    }
}
