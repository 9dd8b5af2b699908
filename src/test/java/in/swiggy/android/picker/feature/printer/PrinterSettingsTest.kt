/*
 * Drives the printer settings screen that the page opens. The fields load from stored settings or,
 * when nothing is stored, from the Wi-Fi address. Edits flow into the bound view model. Save
 * either refuses the range and port with a snackbar or runs a discovery, which disables the
 * buttons and stores the printers it finds. The demo buttons either download a PDF into the print
 * manager or open ThermalPrinterHomeActivity with fixed bill data. openSettings must run before
 * snackbar(), since it sets screen. Stored results are checked in the repository's shared
 * preferences under ThermalPrinterSettings, PrinterList and PrinterList2.
 */
package `in`.swiggy.android.picker.feature.printer

import android.content.Context
import android.net.wifi.WifiManager
import android.os.CancellationSignal
import android.os.Looper
import android.os.ParcelFileDescriptor
import android.print.PageRange
import android.print.PrintDocumentAdapter
import android.print.PrintDocumentInfo
import android.widget.TextView
import androidx.databinding.DataBindingUtil
import com.google.android.material.R as MaterialR
import `in`.swiggy.android.picker.PickerApplication
import `in`.swiggy.android.picker.PickerTestBase
import `in`.swiggy.android.picker.PrinterStandIn
import `in`.swiggy.android.picker.ShadowPrintManager
import `in`.swiggy.android.picker.databinding.ActivityPrinterSettingsBinding
import `in`.swiggy.android.picker.feature.printer.common.PrinterSettingsActivity
import `in`.swiggy.android.picker.feature.printer.thermalprinter.ui.ThermalPrinterHomeActivity
import `in`.swiggy.android.picker.feature.printer.thermalprinter.utils.MockFile
import java.io.File
import java.net.InetAddress
import java.net.InetSocketAddress
import java.net.ServerSocket
import java.net.Socket
import java.time.Duration
import okhttp3.mockwebserver.MockResponse
import okhttp3.mockwebserver.MockWebServer
import okio.Buffer
import org.junit.Assert.assertArrayEquals
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowWifiInfo

@Config(shadows = [ShadowPrintManager::class])
class PrinterSettingsTest : PickerTestBase() {

    /**
     * A getter, so each read goes back to the repository's current preferences.
     */
    private val prefs get() = PickerApplication.thermalPrinterRepository.sharedPreferences

    private lateinit var screen: PrinterSettingsActivity

    /** Opens the screen the way the page does. */
    private fun openSettings(): ActivityPrinterSettingsBinding {
        launch()
        page().openPrinterSettings()
        // The intent the page call started is used to build the activity, so the screen gets
        // whatever extras the page sent.
        val intent = shadowOf(app).nextStartedActivity
        screen = Robolectric.buildActivity(PrinterSettingsActivity::class.java, intent).setup().get()
        idle()
        // The data-binding root is the first child of the content frame.
        return DataBindingUtil.getBinding(screen.findViewById<android.view.ViewGroup>(android.R.id.content).getChildAt(0))!!
    }

    private fun ActivityPrinterSettingsBinding.fill(start: String, end: String, alternate: String, port: String) {
        listOf(ipOctet1, ipOctet2, ipOctet3, ipOctet4).zip(start.split('.')).forEach { (field, value) -> field.setText(value) }
        // The end of the range is only its last octet. The other end fields follow the start
        // octets, as the edit test shows.
        ipOctet4Copy.setText(end)
        listOf(ipSecondaryOctet1, ipSecondaryOctet2, ipSecondaryOctet3, ipSecondaryOctet4).zip(alternate.split('.'))
            .forEach { (field, value) -> field.setText(value) }
        tvPort.setText(port)
    }

    private fun snackbar(): String? = screen.findViewById<TextView>(MaterialR.id.snackbar_text)?.text?.toString()

    @Test
    fun fieldsShowTheStoredSettingsAndEditsReachTheViewModel() {
        launch()
        printerSettings(9100, end = "127.0.0.2", alternate = "127.0.0.3")
        val binding = openSettings()
        assertEquals(listOf("127", "0", "0", "1"), listOf(binding.ipOctet1, binding.ipOctet2, binding.ipOctet3, binding.ipOctet4).map { it.text.toString() })
        assertEquals(listOf("127", "0", "0", "2"), listOf(binding.ipOctet1Copy, binding.ipOctet2Copy, binding.ipOctet3Copy, binding.ipOctet4Copy).map { it.text.toString() })
        assertEquals("3", binding.ipSecondaryOctet4.text.toString())
        assertEquals("9100", binding.tvPort.text.toString())

        // Editing the end range's third octet changes _startIpOctet3 and the start field too, so
        // both ends share their first three octets.
        binding.ipOctet3Copy.setText("7")
        idle()
        assertEquals("7", binding.printerSettingsViewModel!!._startIpOctet3.value)
        assertEquals("7", binding.ipOctet3.text.toString())
    }

    @Test
    fun withNothingStoredTheRangeFollowsTheWifiAddress() {
        val wifi = app.getSystemService(Context.WIFI_SERVICE) as WifiManager
        // The Wi-Fi address is 10.1.2.33.
        shadowOf(wifi).setConnectionInfo(ShadowWifiInfo.newInstance().also {
            shadowOf(it).setInetAddress(InetAddress.getByAddress(byteArrayOf(10, 1, 2, 33)))
        })
        val binding = openSettings()
        // With nothing stored, the start is the Wi-Fi subnet with last octet 0, giving 10.1.2.0.
        // The end octet is 255, the secondary octet is 52 and the port is 9100.
        assertEquals("10.1.2.0", listOf(binding.ipOctet1, binding.ipOctet2, binding.ipOctet3, binding.ipOctet4).joinToString(".") { it.text })
        assertEquals("255", binding.ipOctet4Copy.text.toString())
        assertEquals("52", binding.ipSecondaryOctet4.text.toString())
        assertEquals("9100", binding.tvPort.text.toString())
    }

    @Test
    fun savingStoresTheSettingsAndThePrintersFound() {
        PrinterStandIn().use { printer ->
            val binding = openSettings()
            binding.fill("127.0.0.1", "2", "127.0.0.1", printer.port.toString())
            binding.btnSaveTPrinterConfig.performClick()
            val found = await(10_000, { prefs.getString("PrinterList", null) }) { it != null }!!
            assertTrue(found, found.contains("\"ipAddress\":\"127.0.0.1\",\"port\":\"${printer.port}\""))
            assertFalse(found.contains("127.0.0.2"))
            // The alternate address is stored under PrinterList2 as "Alternate Printer 1".
            assertTrue(prefs.getString("PrinterList2", null)!!.contains("\"name\":\"Alternate Printer 1\",\"ipAddress\":\"127.0.0.1\""))
            val settings = prefs.getString("ThermalPrinterSettings", null)!!
            assertTrue(settings, settings.contains("\"END_IP\":\"127.0.0.2\""))
            // Save is enabled again once discovery has ended.
            assertTrue(await(2_000, { binding.btnSaveTPrinterConfig.isEnabled }) { it })
        }
    }

    @Test
    fun buttonsAreDisabledWhileDiscoveryRuns() {
        // A printer whose connection queue is full: each probe waits for its timeout.
        ServerSocket(0, 1, InetAddress.getByName("127.0.0.1")).use { busy ->
            val waiting = (1..8).mapNotNull {
                // The listener never accepts, so its backlog fills. Connects that time out after
                // 200 ms give null and are dropped, and the rest stay open until the end of the
                // test.
                try {
                    Socket().apply { connect(InetSocketAddress(busy.inetAddress, busy.localPort), 200) }
                } catch (e: Exception) {
                    null
                }
            }
            val binding = openSettings()
            binding.fill("127.0.0.1", "1", "127.0.0.1", busy.localPort.toString())
            binding.btnSaveTPrinterConfig.performClick()
            // await returns the first false value, so the assertion holds only if Save went
            // disabled within two seconds.
            assertFalse(await(2_000, { binding.btnSaveTPrinterConfig.isEnabled }) { !it })
            assertFalse(binding.btnThermalPrintDemo.isEnabled)
            assertFalse(binding.btnThermalPrintDemoUsingData.isEnabled)
            assertFalse(binding.btnThermalPrintDemoAltUsingData.isEnabled)
            assertTrue(await(5_000, { binding.btnSaveTPrinterConfig.isEnabled }) { it })
            // The queued client sockets are closed before use closes the listener.
            waiting.forEach { it.close() }
        }
    }

    @Test
    fun invalidSettingsAreRefusedAndNothingIsStored() {
        // The cases are: an octet of 256, a start octet of 5 above the end octet of 2, an empty
        // end, and port 0. Each one must be refused.
        val cases = listOf(
            listOf("127.0.0.256", "2", "127.0.0.1", "9100"),
            listOf("127.0.0.5", "2", "127.0.0.1", "9100"),
            listOf("127.0.0.1", "", "127.0.0.1", "9100"),
            listOf("127.0.0.1", "2", "127.0.0.1", "0")
        )
        for ((start, end, alternate, port) in cases) {
            val binding = openSettings()
            binding.fill(start, end, alternate, port)
            binding.btnSaveTPrinterConfig.performClick()
            // The message labels a failing case as start-end:port.
            assertEquals("$start-$end:$port", "Invalid configuration", await(5_000, ::snackbar) { it != null })
            // The snackbar manager shows one at a time: let this one time out.
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2))
        }
        // All four refusals together must have stored neither the settings nor either printer
        // list.
        assertNull(prefs.getString("ThermalPrinterSettings", null))
        assertNull(prefs.getString("PrinterList2", null))
        assertNull(prefs.getString("PrinterList", null))
    }

    @Test
    fun a4PrintDownloadsThePdfAndHandsItToThePrintManager() {
        // The test checks that these minimal PDF bytes reach the print adapter unchanged.
        val pdf = "%PDF-1.4\n1 0 obj<<>>endobj\ntrailer<<>>\n%%EOF\n".toByteArray()
        MockWebServer().use { server ->
            server.enqueue(MockResponse().setBody(Buffer().write(pdf)))
            // The second click is answered with this 404.
            server.enqueue(MockResponse().setResponseCode(404))
            val binding = openSettings()
            binding.tvPdfUrl.setText(server.url("/bill.pdf").toString())
            binding.btnA4PrintDemo.performClick()
            // ShadowPrintManager.jobs holds name and adapter pairs, and the first job is taken
            // apart here.
            val (name, adapter) = await(5_000, { ShadowPrintManager.jobs.firstOrNull() }) { it != null }!!
            assertEquals("Document", name)
            assertArrayEquals(pdf, written(adapter))

            binding.btnA4PrintDemo.performClick()
            // The 404 leads to this snackbar, and the job count stays at one.
            assertEquals("Unable to download PDF", await(5_000, ::snackbar) { it != null })
            assertEquals(1, ShadowPrintManager.jobs.size)
            // Lets the snackbar time out before the activity goes away.
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2))
        }
    }

    /** Lays the document out and writes it to a file, as the print spooler does. */
    private fun written(adapter: PrintDocumentAdapter): ByteArray {
        var info: PrintDocumentInfo? = null
        // info is set only if the adapter reports layout before onLayout returns, which the
        // assertion below depends on.
        adapter.onLayout(null, android.print.PrintAttributes.Builder().build(), CancellationSignal(),
            object : PrintDocumentAdapter.LayoutResultCallback() {
                override fun onLayoutFinished(documentInfo: PrintDocumentInfo, changed: Boolean) {
                    info = documentInfo
                }
            }, null)
        assertEquals(PrintDocumentInfo.CONTENT_TYPE_DOCUMENT, info!!.contentType)
        val out = File.createTempFile("printed", ".pdf")
        var pages: Array<out PageRange>? = null
        // onWrite has to finish before use closes the descriptor, since the file is read only
        // afterwards.
        ParcelFileDescriptor.open(out, ParcelFileDescriptor.MODE_READ_WRITE).use { descriptor ->
            adapter.onWrite(arrayOf(PageRange.ALL_PAGES), descriptor, CancellationSignal(),
                object : PrintDocumentAdapter.WriteResultCallback() {
                    override fun onWriteFinished(written: Array<out PageRange>) {
                        pages = written
                    }
                })
        }
        // The adapter must report exactly ALL_PAGES as written.
        assertEquals(PageRange.ALL_PAGES, pages!!.single())
        return out.readBytes()
    }

    @Test
    fun thermalDemoButtonsOpenThePrintScreenWithTheirBills() {
        val binding = openSettings()
        // Each row holds a button, its print type, its bill meta and its order id extra. The
        // customer copy row expects an empty bill meta.
        val demos = listOf(
            listOf(binding.btnThermalPrintDemo, "B2CBILL", MockFile.dummyBillMeta, "109591109755"),
            listOf(binding.btnThermalPrintDemoUsingData, "INSTA_BILLING_COPY", MockFile.dummyBillingCopyMeta, MockFile.dummyInvoiceNumber),
            listOf(binding.btnThermalPrintDemoAltUsingData, "INSTA_CUSTOMER_COPY", "", MockFile.dummyInvoiceNumber)
        )
        for ((button, type, bill, order) in demos) {
            (button as android.view.View).performClick()
            val started = shadowOf(app).nextStartedActivity
            assertEquals(ThermalPrinterHomeActivity::class.java.name, started.component!!.className)
            assertEquals(type, started.getStringExtra(ThermalPrinterHomeActivity.EXTRA_PRINT_TYPE))
            assertEquals(bill, started.getStringExtra(ThermalPrinterHomeActivity.EXTRA_BILL_META))
            assertEquals(order, started.getStringExtra(ThermalPrinterHomeActivity.EXTRA_ORDER_ID))
        }
    }
}
