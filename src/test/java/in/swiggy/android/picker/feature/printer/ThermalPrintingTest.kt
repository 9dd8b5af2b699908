/*
 * Exercises thermal printing end to end. A page call asks for a print, printPdfV2 with bill meta
 * or printPdfV3 with a line list, and the app starts ThermalPrinterHomeActivity for a result. The
 * test builds that activity from the captured request. The activity then finds a printer, sends it
 * bytes and finishes, or offers Retry and Skip. Printed bytes are read from PrinterStandIn as
 * ISO-8859-1 text, so control sequences can be matched with contains. returnToPage hands the
 * result back to the launching activity, which reports it to the page as a THERMAL_PRINT_RESULT
 * event.
 */
package `in`.swiggy.android.picker.feature.printer

import android.app.Activity
import android.content.Intent
import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import `in`.swiggy.android.picker.PickerApplication
import `in`.swiggy.android.picker.PickerTestBase
import `in`.swiggy.android.picker.PrinterStandIn
import `in`.swiggy.android.picker.R
import `in`.swiggy.android.picker.feature.printer.thermalprinter.model.Printer
import `in`.swiggy.android.picker.feature.printer.thermalprinter.ui.ThermalPrinterHomeActivity
import `in`.swiggy.android.picker.feature.printer.thermalprinter.utils.MockFile
import `in`.swiggy.android.picker.feature.printer.thermalprinter.utils.PrinterUtils
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf
import java.net.InetAddress
import java.net.ServerSocket
import java.util.concurrent.atomic.AtomicReference
import kotlin.concurrent.thread

/**
 * Printers are TCP listeners on 127.0.0.1; the printer settings point discovery there first.
 */
class ThermalPrintingTest : PickerTestBase() {

    /**
     * A getter, so each use reads the application's current repository.
     */
    private val repository get() = PickerApplication.thermalPrinterRepository

    /**
     * Set by openPrintScreen or directly in a test; screenText and the finishing checks read it.
     */
    private lateinit var home: ThermalPrinterHomeActivity

    /** Opens the print screen the page's call started. */
    private fun openPrintScreen(): Intent {
        // The request code must be REQUEST_CODE_PRINT so the result reaches the handler that
        // reports to the page.
        val request = shadowOf(activity).nextStartedActivityForResult
        assertEquals(ThermalPrinterHomeActivity.REQUEST_CODE_PRINT, request.requestCode)
        home = Robolectric.buildActivity(ThermalPrinterHomeActivity::class.java, request.intent).setup().get()
        return request.intent
    }

    private fun screenText(id: Int) = home.findViewById<TextView>(id).text.toString()

    /**
     * ISO-8859-1 maps every byte to exactly one char. The whole received text is returned once it
     * contains the expected text.
     */
    private fun printed(printer: PrinterStandIn, text: String) =
        await(10_000, { String(printer.bytes(), Charsets.ISO_8859_1) }) { it.contains(text) }

    private fun returnToPage(request: Intent) {
        // The finished activity's code and data go to the launching activity, and idle() lets the
        // resulting page script run.
        shadowOf(activity).receiveResult(request, shadowOf(home).resultCode, shadowOf(home).resultIntent)
        idle()
    }

    /**
     * The status and meta object is serialized and then quoted, so detail is a JSON string.
     * JSONObject.put with a null value removes the key, so a null meta gives
     * {"status":"FINISH_NO_PRINTER"}.
     */
    private fun resultScript(status: String, meta: String?) =
        "window.dispatchEvent(new CustomEvent(\"THERMAL_PRINT_RESULT\", { detail: " +
            org.json.JSONObject.quote(org.json.JSONObject().put("status", status).put("meta", meta).toString()) + " }));"

    @Test
    fun pageBillPrintsOnTheDiscoveredPrinterAndReportsBack() {
        PrinterStandIn().use { printer ->
            launch()
            printerSettings(printer.port)
            // The last argument is the instruction shown on the print screen.
            page().printPdfV2("", 5000, MockFile.dummyBillMeta, "Printing order 109591109755")
            val request = openPrintScreen()
            assertEquals("Printing order 109591109755", screenText(R.id.tvMidPageInstruction))
            assertTrue(await(10_000, { home.isFinishing }) { it })
            assertEquals(home.getString(R.string.bill_printed), screenText(R.id.tvBillGenerated))

            // Waiting for "Grand Total" makes sure the bill has arrived before the single fields
            // are checked.
            val bytes = printed(printer, "Grand Total")
            listOf("109591109755", "220221IMitn00003", "Dettol Cool 300G Pouch", "Rs 90.00", "x2", "Rs 180.00", "Rs 232.00")
                .forEach { assertTrue(it, bytes.contains(it)) }
            assertTrue(bytes.contains("\u001d(k\u000f\u00001P0109591109755"))
            assertTrue(bytes.contains("\u001dv0\u0000"))

            assertEquals(Activity.RESULT_OK, shadowOf(home).resultCode)
            returnToPage(request)
            // The meta reports the printer used as host:port.
            assertEquals(resultScript("FINISH_SUCCESS", "127.0.0.1:${printer.port}"), lastScript())
        }
    }

    /** A page bill with no printer listening, once the screen offers Retry and Skip. */
    private fun failedPrint(): Intent {
        launch()
        // The PrinterStandIn is opened and closed at once, leaving a port with nothing listening,
        // so discovery finds no printer.
        printerSettings(PrinterStandIn().use { it.port })
        page().printPdfV2("", 1000, MockFile.dummyBillMeta, "Printing")
        val request = openPrintScreen()
        // A failed print does not finish; it shows the Retry and Skip layout instead.
        assertEquals(View.VISIBLE, await(5_000, { home.findViewById<View>(R.id.layoutRetrySkip).visibility }) { it == View.VISIBLE })
        return request
    }

    @Test
    fun withNoPrinterTheBillFailsAndOffersRetryAndSkip() {
        failedPrint()
        assertEquals(home.getString(R.string.bill_print_failed), screenText(R.id.tvBillGenerated))

        PrinterStandIn().use { printer ->
            printerSettings(printer.port)
            home.findViewById<View>(R.id.btnRetry).performClick()
            assertTrue(await(10_000, { home.isFinishing }) { it })
            assertTrue(printed(printer, "Grand Total").contains("109591109755"))
        }
    }

    @Test
    fun skippingAFailedBillTellsThePage() {
        val request = failedPrint()
        home.findViewById<View>(R.id.btnSkip).performClick()
        assertTrue(home.isFinishing)
        // Skip finishes at once with RESULT_CANCELED, which the page receives as FINISH_NO_PRINTER
        // with no meta key.
        assertEquals(Activity.RESULT_CANCELED, shadowOf(home).resultCode)
        returnToPage(request)
        assertEquals(resultScript("FINISH_NO_PRINTER", null), lastScript())
    }

    /**
     * The stored printers are gone, and the one a rescan finds stops answering at once; a printer
     * that comes up meanwhile, at an address that rescan had passed, is found by the next one.
     */
    @Test
    fun aSmallerRescannedListIsRescannedWhenItsPrintersFail() {
        launch()
        // Each stored printer's port is closed right after it is read, so both stored entries
        // fail.
        val dead = List(2) { i -> PrinterStandIn().use { Printer("Printer ${i + 1}", "127.0.0.1", it.port.toString()) } }
        repository.savePrinterList(dead, PrinterUtils.PrinterListKey.PrinterList)
        val vanishing = ServerSocket(0, 50, InetAddress.getByName("127.0.0.2"))
        val later = AtomicReference<PrinterStandIn>()
        thread(isDaemon = true) {
            vanishing.accept().close()
            later.set(PrinterStandIn(vanishing.localPort))
            vanishing.close()
        }
        printerSettings(vanishing.localPort, end = "127.0.0.250")
        page().printPdfV2("", 3000, MockFile.dummyBillMeta, "Printing")
        openPrintScreen()
        try {
            assertTrue(await(10_000, { home.isFinishing }) { it })
            assertTrue(printed(later.get(), "Grand Total").contains("109591109755"))
        } finally {
            vanishing.close()
            later.get()?.close()
        }
    }

    @Test
    fun pageLineListPrintsEachLine() {
        PrinterStandIn().use { printer ->
            launch()
            printerSettings(printer.port)
            val lines = """[
                {"lineType":"LOGO","arg1":"MEAT"},
                {"lineType":"LR_LINE","arg1":"Order ID:","arg2":"O-77","arg3":true},
                {"lineType":"CENTER_INSTRUCTION","arg1":"Bill No:","arg2":"B-9"},
                {"lineType":"QR_CODE","arg1":"O-77","arg2":"20"},
                {"lineType":"TAX_INVOICE_NOTE","arg1":"https://invoice.example/O-77"},
                {"lineType":"LINE_FEED"}
            ]"""
            // The arguments are the order id, the line list, the screen text and a number.
            page().printPdfV3("O-77", lines, "Printing", 5000)
            openPrintScreen()
            assertTrue(await(10_000, { home.isFinishing }) { it })
            // Waiting for the final note's host makes sure the list has been printed through to
            // its end.
            val bytes = printed(printer, "invoice.example")
            listOf("Order ID:", "O-77", "Bill No:", "B-9", "1P0O-77", "\u001dv0\u0000", "https://invoice.example/O-77")
                .forEach { assertTrue(it, bytes.contains(it)) }
        }
    }

    @Test
    fun discoveredPrinterOpensAndPrintsTheSampleReceipt() {
        PrinterStandIn().use { printer ->
            launch()
            printerSettings(printer.port)
            // Finds the launcher entry labelled with the thermal printer title. asSubclass throws
            // unless its class is ThermalPrinterHomeActivity or a subclass of it.
            val launcher = Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER).setPackage(app.packageName)
            val entry = app.packageManager.queryIntentActivities(launcher, 0)
                .single { it.loadLabel(app.packageManager) == app.getString(R.string.thermal_printer_title) }.activityInfo
            launcher.setClassName(entry.packageName, entry.name)
            home = Robolectric.buildActivity(Class.forName(entry.name).asSubclass(ThermalPrinterHomeActivity::class.java), launcher).setup().get()
            // Discovery fills rv_printers, and the first row must be "Printer 1" at
            // PrinterStandIn's address.
            home.findViewById<View>(R.id.discover_devices).performClick()
            val list = home.findViewById<RecyclerView>(R.id.rv_printers)
            await(10_000, { list.childCount }) { it > 0 }
            val row = list.getChildAt(0)
            assertEquals("Printer 1", row.findViewById<TextView>(R.id.tvPrinterName).text.toString())
            assertEquals("127.0.0.1:${printer.port}", row.findViewById<TextView>(R.id.tvIpAddress).text.toString())
            // Discovery also stores the list it found under PrinterList.
            assertTrue(repository.sharedPreferences.getString("PrinterList", null)!!.contains("127.0.0.1"))

            // Tapping a row selects that printer, and the detail fields show its name, address and
            // port apart.
            row.performClick()
            idle()
            assertEquals("Printer 1", screenText(R.id.tvPrinterName))
            assertEquals("127.0.0.1", screenText(R.id.tvIpAddress))
            assertEquals(printer.port.toString(), screenText(R.id.tvPort))
            // Print bill sends the sample receipt, which ends with "sample-site".
            home.findViewById<View>(R.id.btnPrintBill).performClick()
            val bytes = printed(printer, "sample-site")
            listOf("BEAUTIFUL SHIRT", "AWESOME HAT", "TOTAL PRICE", "\u001dkC\u000c831254784551").forEach { assertTrue(it, bytes.contains(it)) }
        }
    }

    @Test
    fun billingCopyGoesToTheAlternatePrinterAndCustomerCopyToDiscovered() {
        PrinterStandIn().use { alternate ->
            PrinterStandIn().use { discovered ->
                launch()
                printerSettings(discovered.port)
                // The alternate printer is stored under PrinterList2, while the settings send
                // discovery to the other port.
                repository.savePrinterList(listOf(Printer("Alternate Printer 1", "127.0.0.1", alternate.port.toString())), PrinterUtils.PrinterListKey.PrinterList2)
                val copies = listOf(
                    Triple(PrinterUtils.PrintType.INSTA_BILLING_COPY, MockFile.dummyBillingCopyMeta, alternate),
                    Triple(PrinterUtils.PrintType.INSTA_CUSTOMER_COPY, "", discovered)
                )
                for ((type, bill, printer) in copies) {
                    // Each copy type is launched straight from the activity, then built from the
                    // intent it started.
                    ThermalPrinterHomeActivity.launch(activity, false, type, 5000, "Printing", bill, MockFile.dummyInvoiceNumber)
                    home = Robolectric.buildActivity(ThermalPrinterHomeActivity::class.java, shadowOf(activity).nextStartedActivity).setup().get()
                    assertTrue(await(10_000, { home.isFinishing }) { it })
                }
                // The billing copy must reach the alternate printer and the customer copy the
                // discovered one.
                val billing = printed(alternate, "Scan QR")
                listOf("Billing Copy", "302178934002517", "1 Item(s) Removed", "Britannia", "x 5").forEach { assertTrue(it, billing.contains(it)) }
                val customer = printed(discovered, "Scan QR")
                listOf("Instamart Customer Copy", "\u001d!\u00112517", "302178934002517").forEach { assertTrue(it, customer.contains(it)) }
            }
        }
    }
}
