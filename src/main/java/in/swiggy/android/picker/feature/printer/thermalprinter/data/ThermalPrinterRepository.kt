/*
 * Stores network thermal-printer settings and discovered printer lists in app-private
 * SharedPreferences, and prints to those printers over TCP through an ESC/POS library. The main
 * path runs through downloadAndPrintDataOverTcp. It loads the stored list for the print type and
 * scans the local subnet when that list is empty. It then tries printers in shuffled round-robin
 * order until one succeeds or a timeout passes. Each attempt goes to asyncTcpEscPosPrint, which
 * builds tagged markup for the chosen receipt kind and sends it through a TextSender. Settings and
 * lists are Gson JSON strings under fixed keys, and printTcp with getAsyncEscPosPrinterOld is a
 * separate path that hands a prepared printer to PrintTask instead of returning a result.
 */
package `in`.swiggy.android.picker.feature.printer.thermalprinter.data

import android.app.AlertDialog
import android.app.Application
import android.content.Context
import android.content.SharedPreferences
import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.pdf.PdfRenderer
import android.net.wifi.WifiManager
import android.os.ParcelFileDescriptor
import android.util.DisplayMetrics
import asyncprint.EscPosPrinter
import asyncprint.PrintTask
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import connection.DeviceConnection
import escpos.CharsetConfig
import escpos.TextSender
import exceptions.EscPosBarcodeException
import exceptions.EscPosConnectionException
import exceptions.EscPosEncodingException
import exceptions.EscPosParserException
import images.PrinterImages
import `in`.swiggy.android.picker.R
import `in`.swiggy.android.picker.feature.printer.common.PrinterSettingsViewModel.Companion.ALTERNATE_IP
import `in`.swiggy.android.picker.feature.printer.common.PrinterSettingsViewModel.Companion.DEFAULT_ALTERNATE_IP
import `in`.swiggy.android.picker.feature.printer.common.PrinterSettingsViewModel.Companion.DEFAULT_END_IP
import `in`.swiggy.android.picker.feature.printer.common.PrinterSettingsViewModel.Companion.DEFAULT_PORT
import `in`.swiggy.android.picker.feature.printer.common.PrinterSettingsViewModel.Companion.DEFAULT_START_IP
import `in`.swiggy.android.picker.feature.printer.common.PrinterSettingsViewModel.Companion.END_IP
import `in`.swiggy.android.picker.feature.printer.common.PrinterSettingsViewModel.Companion.PORT
import `in`.swiggy.android.picker.feature.printer.common.PrinterSettingsViewModel.Companion.START_IP
import `in`.swiggy.android.picker.feature.printer.thermalprinter.model.Printer
import `in`.swiggy.android.picker.feature.printer.thermalprinter.model.PrinterResult
import `in`.swiggy.android.picker.feature.printer.thermalprinter.utils.PrinterUtils
import `in`.swiggy.android.picker.feature.printer.thermalprinter.utils.PrinterUtils.PrintType
import `in`.swiggy.android.picker.feature.printer.thermalprinter.utils.PrinterUtils.PrinterListKey
import `in`.swiggy.android.picker.feature.printer.thermalprinter.utils.PrinterUtils.PrinterStatus.FINISH_BARCODE_ERROR
import `in`.swiggy.android.picker.feature.printer.thermalprinter.utils.PrinterUtils.PrinterStatus.FINISH_ENCODING_ERROR
import `in`.swiggy.android.picker.feature.printer.thermalprinter.utils.PrinterUtils.PrinterStatus.FINISH_NO_PRINTER
import `in`.swiggy.android.picker.feature.printer.thermalprinter.utils.PrinterUtils.PrinterStatus.FINISH_PARSER_ERROR
import `in`.swiggy.android.picker.feature.printer.thermalprinter.utils.PrinterUtils.PrinterStatus.FINISH_PRINTER_DISCONNECTED
import `in`.swiggy.android.picker.feature.printer.thermalprinter.utils.PrinterUtils.PrinterStatus.FINISH_SUCCESS
import java.io.File
import java.io.IOException
import java.text.DateFormat
import java.text.SimpleDateFormat
import java.util.Collections
import java.util.Date
import java.util.Locale
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import org.json.JSONArray
import org.json.JSONObject
import tcp.TcpConnection

/**
 * Holds no state beyond the application and its preferences handle, and every method reads or
 * writes that one preferences file directly. Two repository instances therefore see and overwrite
 * the same stored keys.
 */
class ThermalPrinterRepository(
    val application: Application
) {
    /**
     * Opened once per repository in private mode and named after the package. Settings,
     * PrinterList and PrinterList2 all live in this single file.
     */
    val sharedPreferences: SharedPreferences =
        application.getSharedPreferences(
            application.packageName,
            Context.MODE_PRIVATE
        )

    /**
     * Returns the raw Gson JSON stored under the enum constant's name, or null when nothing was
     * saved for that key yet. Callers pass the result to PrinterUtils.loadPrinterListFromStorage.
     */
    private fun getPrinterList(printerListKey: PrinterListKey): String? =
        sharedPreferences.getString(printerListKey.name, null)

    /**
     * Builds defaults from the device's Wi-Fi address but returns them only when no saved settings
     * exist. Once savePrinterSettings has run, the stored map is returned as is, so keys absent
     * from the saved JSON are absent from the result.
     */
    fun getPrinterSettings(): HashMap<String, String?> {
        // WifiManager reports the address as an int, and PrinterUtils.ipToString turns it into
        // dotted text that the substring calls below cut at the last dot.
        val wifiIpAddress =
            (application.applicationContext.getSystemService(Context.WIFI_SERVICE) as WifiManager).connectionInfo.ipAddress
        val myIPAddress = PrinterUtils.ipToString(wifiIpAddress)

        val printerSettings = HashMap<String, String?>().apply {

            // Emulators get fixed defaults. Otherwise the last part of the device address is
            // replaced, so an address a.b.c.d yields a.b.c.0 here, a.b.c.255 for the end and
            // a.b.c.52 for the alternate.
            val startIpAddress = if (PrinterUtils.isEmulator()) DEFAULT_START_IP
            else myIPAddress.substring(0, myIPAddress.lastIndexOf(".")) + ".0"
            put(
                START_IP,
                startIpAddress
            )

            val endIpAddress = if (PrinterUtils.isEmulator()) DEFAULT_END_IP
            else myIPAddress.substring(0, myIPAddress.lastIndexOf(".")) + ".255"
            put(
                END_IP,
                endIpAddress
            )

            val alternatedIp = if (PrinterUtils.isEmulator()) DEFAULT_ALTERNATE_IP
            else myIPAddress.substring(0, myIPAddress.lastIndexOf(".")) + ".52"
            put(
                ALTERNATE_IP,
                alternatedIp
            )
            // The port default is always DEFAULT_PORT, whatever the Wi-Fi address is.
            put(
                PORT,
                DEFAULT_PORT
            )
        }

        // Saved JSON replaces every default computed above. The key string must match the one
        // written by savePrinterSettings.
        val savedSettings = sharedPreferences.getString("ThermalPrinterSettings", null)
            ?: return printerSettings

        // TypeToken keeps the generic HashMap<String, String> type at runtime, so Gson builds a
        // map of strings rather than its default object types.
        val printerType = object : TypeToken<HashMap<String, String>>() {}.type
        return Gson().fromJson(savedSettings, printerType)
    }

    /**
     * Overwrites any earlier list under the same key with the Gson JSON of the whole list. apply()
     * writes to disk in the background, but later reads in this process see the new value.
     */
    fun savePrinterList(printers: List<Printer>, printerListKey: PrinterListKey) {
        val gson = Gson()
        gson.toJson(printers)
        sharedPreferences.edit().putString(printerListKey.name, gson.toJson(printers))
            .apply()
    }

    /**
     * Stores the whole map under the key getPrinterSettings reads. Later calls return exactly this
     * map instead of Wi-Fi-derived defaults.
     */
    fun savePrinterSettings(printerSetting: HashMap<String, String>) {
        val gson = Gson()
        gson.toJson(printerSetting)
        sharedPreferences.edit().putString("ThermalPrinterSettings", gson.toJson(printerSetting))
            .apply()
    }

    /**
     * Downloads the PDF at pdfUrl and prints it to one given address and port, with no discovery,
     * reachability check or retries. If the download yields null or a file without a pdf
     * extension, printPdfOverTcp returns FINISH_PARSER_ERROR.
     */
    suspend fun downloadAndPrintDataOverTcp(
        context: Context,
        pdfUrl: String,
        ipAddress: String,
        portAddress: String
    ): PrinterResult = withContext(Dispatchers.IO){
        PrinterUtils.logDebugInfo("PRINT_PDF")
        val pdfFile = withContext(Dispatchers.IO) {
            PrinterUtils.downloadPdfFile(context, pdfUrl)
        }
        printPdfOverTcp(context, ipAddress, portAddress, pdfFile)
    }

    /**
     * Picks the stored list for the print type and tries printers until one print succeeds or
     * timeOutInMilli passes. INSTA_BILLING_COPY uses PrinterList2 and every other type uses
     * PrinterList. Returns FINISH_SUCCESS with the winning attempt's meta, or FINISH_PARSER_ERROR
     * when no attempt succeeded or no printer was found.
     */
    suspend fun downloadAndPrintDataOverTcp(
        context: Context,
        printType: PrintType,
        timeOutInMilli: Long,
        pdfFile: File?,
        billMeta: String?,
        invoiceNumber: String?
    ): PrinterResult = withContext(Dispatchers.IO) {
        val printerListKey =
            if (printType == PrintType.INSTA_BILLING_COPY) PrinterListKey.PrinterList2 else PrinterListKey.PrinterList
        var printerList: List<Printer> = PrinterUtils.loadPrinterListFromStorage(
            getPrinterList(
                printerListKey
            )
        )

        // Randomizes the starting order, so the round-robin below can begin at a different printer
        // from one call to the next.
        Collections.shuffle(printerList)

        // Position in availablePrinters. It only moves forward after a failure and wraps to 0
        // after the last entry.
        var index = 0
        var printCount = 0
        // Failed attempts since the list index last wrapped to 0
        var failedPrintCount = 0
        var printSuccessful = false
        var metaData : String? = null
        // Maps each attempted IP address to its attempt count and ends up in the statistics event.
        val retryInfo = JSONObject()

        val printListReadStartTimeStamp = System.currentTimeMillis()
        var printListReadTimeStamp = System.currentTimeMillis().inc()
        var timeElapsedInMilli = printListReadTimeStamp.minus(printListReadStartTimeStamp)

        // With nothing stored, discovery runs once up front. For PrinterList2 discovery only
        // rereads storage, so an empty second list stays empty.
        if (printerList.isEmpty()) {
            printerList = withContext(Dispatchers.IO) {
                discoverPrintersAndSave(printerListKey)
            }
        }

        // When no printers exist even after discovery, the loop is skipped. printSuccessful then
        // stays false, the statistics are still logged and the result is FINISH_PARSER_ERROR.
        if (printerList.isEmpty()) {
            PrinterUtils.logDebugInfo("NO_PRINTER_IN_RANGE")
        } else {
            var availablePrinters: List<Printer> = printerList

            // The condition is checked only between attempts, so an attempt in progress is never
            // cut short. Total time can therefore exceed timeOutInMilli by up to one attempt's
            // duration.
            while (!printSuccessful && timeElapsedInMilli <= timeOutInMilli) {
                // Rediscovery is triggered when the failures since the last wrap equal the size of
                // the list being tried. With 3 printers, three failures take index 2 -> 0 and
                // failedPrintCount to 3, so the next pass rescans and then the reset below zeroes
                // the count.
                if (failedPrintCount == availablePrinters.size) {
                    availablePrinters = withContext(Dispatchers.IO) {
                        discoverPrintersAndSave(printerListKey)
                    }
                }
                if (index == 0) {
                    failedPrintCount = 0
                }
                // A rescan that finds nothing ends the call at once with FINISH_PARSER_ERROR.
                // Because this returns from withContext directly, the statistics event below is
                // not logged in this case.
                if (availablePrinters.isEmpty()) {
                    return@withContext PrinterResult(FINISH_PARSER_ERROR)
                } else {
                    val printer = availablePrinters[index]
                    PrinterUtils.logDebugInfo(
                        "Attempting to print on ${printer.ipAddress}," +
                                " timeElapsed: $timeElapsedInMilli"
                    )
                    // Counts every attempt across all laps and rescans; it is only used in the
                    // final debug log as Retries.
                    printCount += 1
                    // Counts attempts per IP address, e.g. {ipA: 2, ipB: 1}. Two discovered
                    // entries with the same address but different ports share one counter.
                    retryInfo.put(
                        printer.ipAddress,
                        retryInfo.optInt(printer.ipAddress, 0).inc()
                    )
                    // The reachability probe runs before any print data is built. An unreachable
                    // host yields FINISH_NO_PRINTER, which counts as a failure and advances to the
                    // next printer.
                    val response = withContext(Dispatchers.IO) {
                        val isReachable = PrinterUtils.crunchifyAddressReachable(
                            availablePrinters[index].ipAddress,
                            availablePrinters[index].port.toInt()
                        )
                        if (isReachable) {
                            // GENERIC_PDF uses pdfFile and ignores billMeta. The bill types pass
                            // billMeta, invoiceNumber or both on to asyncTcpEscPosPrint. Any other
                            // PrintType throws here, and nothing in this function catches it.
                            when (printType) {
                                PrintType.GENERIC_PDF -> printPdfOverTcp(
                                    context,
                                    availablePrinters[index].ipAddress,
                                    availablePrinters[index].port,
                                    pdfFile
                                )
                                PrintType.B2CBILL -> asyncTcpEscPosPrint(
                                    context,
                                    TcpConnection(
                                        availablePrinters[index].ipAddress,
                                        availablePrinters[index].port.toInt()
                                    ),
                                    PrintType.B2CBILL,
                                    null,
                                    billMeta,
                                    null
                                )
                                PrintType.B2CBILL_V2 -> asyncTcpEscPosPrint(
                                    context,
                                    TcpConnection(
                                        availablePrinters[index].ipAddress,
                                        availablePrinters[index].port.toInt()
                                    ),
                                    PrintType.B2CBILL_V2,
                                    null,
                                    billMeta,
                                    null
                                )
                                PrintType.INSTA_CUSTOMER_COPY -> asyncTcpEscPosPrint(
                                    context,
                                    TcpConnection(
                                        availablePrinters[index].ipAddress,
                                        availablePrinters[index].port.toInt()
                                    ),
                                    PrintType.INSTA_CUSTOMER_COPY,
                                    null,
                                    null,
                                    invoiceNumber
                                )
                                PrintType.INSTA_BILLING_COPY -> asyncTcpEscPosPrint(
                                    context,
                                    TcpConnection(
                                        availablePrinters[index].ipAddress,
                                        availablePrinters[index].port.toInt()
                                    ),
                                    PrintType.INSTA_BILLING_COPY,
                                    null,
                                    billMeta,
                                    invoiceNumber
                                )
                                else -> throw IllegalArgumentException("Unknown Print Type $printType.name")
                            }
                        } else {
                            PrinterResult(FINISH_NO_PRINTER)
                        }
                    }
                    // Only FINISH_SUCCESS stops the loop. Every other status, including
                    // disconnect, encoding and barcode errors, moves to the next printer. For
                    // example, with 3 printers, failures at indices 0, 1 and 2 move index to 1, 2
                    // and then 0.
                    if (response.printerStatus == FINISH_SUCCESS) {
                        metaData = response.meta
                        printSuccessful = true
                    } else {
                        index =
                            index.inc().rem(availablePrinters.size)
                        failedPrintCount += 1
                    }
                }
                printListReadTimeStamp = System.currentTimeMillis()
                timeElapsedInMilli = printListReadTimeStamp.minus(printListReadStartTimeStamp)
            }
        }
        // Logged on both success and timeout, with the elapsed time measured after the last
        // attempt.
        PrinterUtils.logDebugInfo(
            "Print Successful: $printSuccessful, " +
                    "timeElapsed: $timeElapsedInMilli, Retries: $printCount"
        )

        // Statistics carry the duration, the per-address retry counts and the print type. order_id
        // is added only when invoiceNumber is non-null.
        val printStatJson = JSONObject()
        printStatJson.put("duration_in_milli", timeElapsedInMilli)
        printStatJson.put("retry_info", retryInfo)
        printStatJson.put("print_type", printType.name)
        if (invoiceNumber != null)
            printStatJson.put("order_id", invoiceNumber)

        PrinterUtils.logAnalyticsEvent(
            "THERMAL_PRINTER_PRINT_STATISTICS",
            printStatJson.toString()
        )

        // metaData is set only on success, so the failure result carries no meta.
        return@withContext if (printSuccessful) PrinterResult(FINISH_SUCCESS, metaData)
        else PrinterResult(FINISH_PARSER_ERROR)
    }

    /**
     * For PrinterList, probes every host from START_IP's last part to END_IP's last part under
     * START_IP's prefix. It adds one Printer per open port found, then saves and returns the list.
     * PrinterList2 is never scanned and is only reread from storage, so that list must already
     * have been stored for it to return anything.
     */
    suspend fun discoverPrintersAndSave(printerListKey: PrinterListKey): List<Printer> =
        withContext(Dispatchers.IO) {
            when (printerListKey) {
                PrinterListKey.PrinterList -> {
                    val printerSettings = getPrinterSettings()
                    // The !! throws if a saved settings map lacks START_IP or END_IP, because
                    // saved settings replace the defaults entirely.
                    val startIpAddress = printerSettings[START_IP]!!
                    val endIpAddress = printerSettings[END_IP]!!
                    // Only the last part of each address is used, so the first three parts of
                    // END_IP are ignored. For example, a.b.c.0 to a.b.c.255 gives indices 0 to
                    // 255, which is 256 hosts probed one after another.
                    var startIndex = startIpAddress.split(".")[3].toInt()
                    val endIndex = endIpAddress.split(".")[3].toInt()

                    val printerList: MutableList<Printer> = ArrayList()
                    // The prefix keeps the trailing dot, e.g. a.b.c., so prefix plus 7 forms
                    // a.b.c.7.
                    val ipPrefix = startIpAddress.substring(0, startIpAddress.lastIndexOf('.') + 1)

                    val printerSearchTimeStamp = System.currentTimeMillis()
                    // Names are numbered across the whole scan. A host with two open ports
                    // therefore yields two consecutive entries, such as Printer 3 and Printer 4.
                    var printerListIndex = 1
                    while (startIndex <= endIndex) {
                        // A failure on one host is logged as a crash event and skipped, so the
                        // scan continues with the next address.
                        try {
                            val printerIpAddress: String = ipPrefix + startIndex
                            val availablePorts = PrinterUtils.getAvailablePorts(printerIpAddress)

                            val availablePortsSet: Collection<Int> = Collections.synchronizedCollection(availablePorts)
                            for (port in availablePortsSet) {
                                val printer = Printer(
                                    "Printer $printerListIndex",
                                    ipPrefix + startIndex,
                                    port.toString(),
                                    "UNUSED_FIELD_MAC"
                                )
                                printerList.add(printer)
                                printerListIndex++
                            }
                        } catch (e : Exception){
                            PrinterUtils.logCrashEvent(e)
                        }
                        startIndex++
                    }
                    // The discovery duration covers the whole sequential scan and is sent as its
                    // own analytics event.
                    val printerSearchCompleteTimeStamp = System.currentTimeMillis()
                    val jsonObject = JSONObject()
                    jsonObject.put(
                        "duration_in_milli",
                        printerSearchCompleteTimeStamp.minus(printerSearchTimeStamp)
                    )
                    PrinterUtils.logAnalyticsEvent(
                        "__THERMAL_PRINTERS_DISCOVERY_COMPLETE",
                        jsonObject.toString()
                    )
                    // Saved even when the scan finds nothing, replacing any earlier PrinterList
                    // with an empty list.
                    savePrinterList(printerList, printerListKey)
                    printerList
                }
                PrinterListKey.PrinterList2 -> PrinterUtils.loadPrinterListFromStorage(
                    getPrinterList(
                        printerListKey
                    )
                )
                else -> throw IllegalArgumentException("Unknown Print List $printerListKey.name")
            }
        }



    /**
     * Builds the whole job as markup, using alignment tags [L], [C] and [R] and inline tags such
     * as <b>, <img> and <qrcode>. It stores the markup on the printer object, then sends it
     * synchronously over the same connection. The four ESC/POS exceptions become status codes.
     * Other exceptions propagate to the caller, such as JSONException from malformed billMeta or a
     * null-pointer error from a missing orderNumber.
     */
    private fun asyncTcpEscPosPrint(
        context: Context,
        deviceConnection: DeviceConnection,
        printType: PrintType,
        pdfFile: File?,
        billMeta: String? = null,
        orderNumber: String? = null
    ): PrinterResult {
        // The three numbers are read back below as printerDpi, printerWidthMM and
        // printerNbrCharactersPerLine and passed to the TextSender.
        val printer = EscPosPrinter(
            deviceConnection,
            203,
            72f,
            48
        )

        val builder = StringBuilder()

        // Each page is rendered onto a white ARGB bitmap and appended as a centered image tag.
        // Four trailing newlines follow the last page.
        if (printType == PrintType.GENERIC_PDF) {
            // pdfFile must be a readable file. printPdfOverTcp only guarantees that it is non-null
            // with a pdf extension.
            val open = ParcelFileDescriptor.open(pdfFile, ParcelFileDescriptor.MODE_READ_ONLY)
            val renderer = PdfRenderer(open)
            val pageCount = renderer.pageCount

            for (i in 0 until pageCount) {
                // PdfRenderer allows only one open page at a time, so each page is closed before
                // the next openPage call.
                val page = renderer.openPage(i)

                val bitmap =
                    Bitmap.createBitmap(page.width, page.height, Bitmap.Config.ARGB_8888)
                val canvas = Canvas(bitmap)
                canvas.drawColor(Color.WHITE)
                canvas.drawBitmap(bitmap, 0f, 0f, null)

                // Null clip and transform render the whole page scaled to the bitmap's size.
                page.render(
                    bitmap, null, null,
                    PdfRenderer.Page.RENDER_MODE_FOR_PRINT
                )

                page.close()
                builder.append(
                    "[C]<img>${
                        PrinterImages.bitmapToHex(
                            printer,
                            bitmap,
                            true
                        )
                    }</img>\n"
                )
            }
            // Closing the renderer also closes the file descriptor it was given.
            renderer.close()
            val stringValue = builder.append("\n\n\n\n").toString()
            printer.setTextToPrint(stringValue.trimIndent())

        } else if (printType == PrintType.B2CBILL) {
            // billMeta must be a JSON object containing invoice_data. getString, getJSONObject and
            // getJSONArray throw JSONException for any missing required key, while order_category
            // and fssai fall back to an empty string.
            val billJson = JSONObject(billMeta!!)
            val orderCategory = billJson.optString("order_category")
            val invoiceData = billJson.getJSONObject("invoice_data")

            val fssai = invoiceData.optString("fssai", "")
            val insOrderId = invoiceData.getString("orderID")
            val invoiceNumber = billJson.getString("invoice_number")
            val discount = invoiceData.getString("discount")
            val taxInvoiceLink = invoiceData.getString("taxInvoiceLink")
            val totalItemBills = invoiceData.getString("itemBill")
            val handlingFee = invoiceData.getString("carryBagCharge")
            val deliveryPartnerFee = invoiceData.getString("deliveryPartnerFee")
            val grandTotal = invoiceData.getString("grandTotal")
            val orderItems = invoiceData.getJSONArray("orderItems")

            // getInvoiceLogo maps the category to a drawable, which is drawn at medium density and
            // converted to the image hex the library expects.
            val LOGO = getInvoiceLogo(orderCategory)
            builder.append(
                "[C]<img>${
                    PrinterImages.drawableToHex(
                        printer,
                        context.resources.getDrawableForDensity(
                            LOGO,
                            DisplayMetrics.DENSITY_MEDIUM
                        )
                    )
                }</img>\n[L]\n[L]\n"
            )

            // The FSSAI line is printed only when invoice_data carries a non-empty value.
            if (fssai.isNotEmpty())
                builder.append("[L]<b>FSSAI No:</b> [R]" + fssai + "\n")

            builder.append(
                "[L]<b>Order ID:</b> [R]" + insOrderId + "\n" +
                        "[L]<b>Bill No:</b> [R]" + invoiceNumber + "\n" +
                        "[L]\n[L]<b>Order Items</b>\n"
            )
            // Each item will have a order item, quantity and item pricing
            for (i in 0 until orderItems.length()) {
                val item = orderItems.getJSONObject(i)
                // Each item prints as two lines: the name with its price right-aligned, then the
                // quantity. For example, "Milk [R]Rs 30" is followed by "x2".
                builder.append(
                    "[L]${item.getString("itemName")} [R]Rs ${item.getString("itemPrice")}" +
                            "\n[L]x${item.getString("itemQty")}\n"
                )
            }
            builder.append(
                "[L]\n[L]<b>Order Summary</b>\n" +
                        "[L]<b>Item Bill:</b> [R]Rs $totalItemBills\n" +
                        "[L]<b>Handling Fee:</b> [R]Rs $handlingFee\n" +
                        "[L]<b>Delivery partner fee:</b> [R]Rs $deliveryPartnerFee\n" +
                        "[L]<b>Discount:</b> [R]Rs $discount\n" +
                        "[L]<b>Grand Total:</b> [R]Rs $grandTotal\n" +
                        "[L]\n[C]<qrcode size='38'>$insOrderId</qrcode>\n" +
                        "[L]\n[C]<b>Order ID:</b> $insOrderId\n"
            )
            // The tax-invoice note and its link are left off only for HANDPICKED orders.
            if (orderCategory != "HANDPICKED")
                builder.append(
                    "[L]\n[L]<b>Please Note -</b> This is only a summary of the " +
                            "    items purchased by you. For detailed tax " +
                            "       invoice, please access the link below on your " +
                            "  mobile device:\n[L]<u>$taxInvoiceLink</u>\n"
                )
            builder.append("[L]\n[L]\n[L]\n[L]\n")

            printer.setTextToPrint(builder.toString().trimIndent())

        } else if (printType == PrintType.B2CBILL_V2) {
            // billMeta is a JSON array of line descriptors, each with a lineType and positional
            // arg1 to arg3, and the printed layout follows the array order. An unknown lineType
            // throws and aborts the whole job before anything is sent.
            val linesJsonArray = JSONArray(billMeta!!)
            for (i in 0 until linesJsonArray.length()) {
                val obj = linesJsonArray.getJSONObject(i)
                when (val lineType = obj.optString("lineType")) {
                    "LOGO" -> {
                        val orderCategory = obj.optString("arg1")
                        val LOGO = getInvoiceLogo(orderCategory)
                        builder.append(
                            "[C]<img>${
                                PrinterImages.drawableToHex(
                                    printer,
                                    context.resources.getDrawableForDensity(
                                        LOGO,
                                        DisplayMetrics.DENSITY_MEDIUM
                                    )
                                )
                            }</img>\n[L]\n[L]\n"
                        )
                    }
                    "CENTER_INSTRUCTION" -> {
                        val key = obj.optString("arg1")
                        val value = obj.optString("arg2")
                        // optBoolean returns false when arg3 is absent, so the key prints
                        // unbolded.
                        val keyBold = obj.optBoolean("arg3")
                        if (keyBold)
                            builder.append("[C]<b>$key</b> $value\n")
                        else
                            builder.append("[C]$key $value\n")
                    }
                    "LR_LINE" -> {
                        val key = obj.optString("arg1")
                        val value = obj.optString("arg2")
                        val keyBold = obj.optBoolean("arg3")
                        if (keyBold)
                            builder.append("[L]<b>$key</b> [R]$value\n")
                        else
                            builder.append("[L]$key [R]$value\n")
                    }
                    "LINE_FEED" -> {
                        builder.append("[L]\n")
                    }
                    "QR_CODE" -> {
                        val qrValue = obj.optString("arg1")
                        val qrSize = obj.optString("arg2")
                        // The QR block is skipped unless both value and size are non-empty. The
                        // size is inserted into the tag as text.
                        if (qrValue.isNotEmpty() && qrSize.isNotEmpty()) {
                            builder.append(
                                "[L]\n[C]<qrcode size='$qrSize'>$qrValue</qrcode>\n[L]\n"
                            )
                        }
                    }
                    "TAX_INVOICE_NOTE" -> {
                        val taxInvoiceLink = obj.optString("arg1")
                        // The note is added only when a link is present, unlike the B2CBILL
                        // layout, which decides by order category.
                        if (taxInvoiceLink.isNotEmpty()) {
                            builder.append(
                                "[L]\n[L]<b>Please Note -</b> This is only a summary of the " +
                                        "    items purchased by you. For detailed tax " +
                                        "       invoice, please access the link below on your " +
                                        "  mobile device:\n[L]<u>$taxInvoiceLink</u>\n"
                            )
                        }
                    }
                    else -> {
                        throw IllegalArgumentException("Invalid line type $lineType")
                    }
                }
            }
            printer.setTextToPrint(builder.toString().trimIndent())

        } else if (printType == PrintType.INSTA_CUSTOMER_COPY) {

            // orderNumber is required here. The large text shows only its last four characters, so
            // an id ending in 56789 prints 6789, while the QR code and the final line carry the
            // full id.
            val instaOrderId = orderNumber!!
            val stringValue = builder
                .append(
                    "[C]Instamart Customer Copy\n" +
                            "[L]\n[C]<b>Order Identifier</b>\n" +
                            "[C]<b><font size='big'>${instaOrderId.takeLast(4)}</font></b>\n" +
                            "[L]\n[C]<qrcode size='20'>$instaOrderId</qrcode>\n" +
                            "[L]\n[C]Scan QR to get order id\n" +
                            "[L]\n[C]<b>Order ID:</b> $instaOrderId\n"
                )
                .append("[L]\n[L]\n[L]\n[L]\n")
                .toString()
            printer.setTextToPrint(stringValue.trimIndent())
        } else if (printType == PrintType.INSTA_BILLING_COPY) {
            val instaOrderId = orderNumber!!
            val orderIdentifier = instaOrderId.takeLast(4)
            // billMeta is a JSON array of removed items. Each element must hold an itemData object
            // with name and quantity strings.
            val billMetaJSONArray = JSONArray(billMeta!!)

            builder.append(
                "[L]Billing Copy\n" +
                        "[L]\n[L]<b>Order ID:</b> [R]$instaOrderId\n" +
                        "[L]<b>Order Identifier:</b> [R]$orderIdentifier\n[L]\n" +
                        "[L]<b>Removed Items:</b>\n"
            )
            // An empty array prints "No items removed" in place of the count and column header.
            if (billMetaJSONArray.length() == 0) {
                builder.append("[L]No items removed")
            } else {
                // The count comes from the array length, e.g. "2 Item(s) Removed", followed by a
                // bold name and quantity header.
                builder.append("[L]${billMetaJSONArray.length()} Item(s) Removed\n" +
                        "[L]<b>Item Name [R]Qty</b>\n[L]\n")
                for (i in 0 until billMetaJSONArray.length()) {
                    val singleItemObject = billMetaJSONArray
                        .getJSONObject(i)
                        .getJSONObject("itemData")
                    builder.append(
                        "[L]${singleItemObject.getString("name")} " +
                                "[R]x ${singleItemObject.getString("quantity")}\n"
                    )
                }
            }
            builder.append(
                "[L]\n[C]<qrcode size='20'>$instaOrderId</qrcode>\n[L]\n" +
                        "[C]Scan QR to get order id\n"
            )
            builder.append("[L]\n[L]\n[L]\n[L]\n")
            printer.setTextToPrint(builder.toString().trimIndent())
        } else {
            throw IllegalArgumentException("Unknown Print Type $printType.name")
        }
        // Sending starts only after the markup is complete. A null connection returns
        // FINISH_NO_PRINTER without sending anything.
        try {
            // Get the connection
            val printerConnection = printer.printerConnection
                ?: return PrinterResult(FINISH_NO_PRINTER)

            // Get printer information
            val printerDpi = printer.printerDpi
            // These values come from the constructor arguments above, so the layout width and
            // characters per line match what the markup was built for.
            val printerWidthMM = printer.printerWidthMM
            val printerNbrCharactersPerLine = printer.printerNbrCharactersPerLine

            // Create the engine to send datas to the printer
            val textSender = TextSender(
                printerConnection,
                printerDpi,
                printerWidthMM,
                printerNbrCharactersPerLine,
                CharsetConfig("windows-1252", 16)
            )
            // Send data
            textSender.send(printer.textToPrint)

        } catch (connectionException: EscPosConnectionException) {
            // Each library exception maps to its own status. The retry loop treats all of them as
            // a failed attempt and moves on.
            connectionException.printStackTrace()
            return PrinterResult(FINISH_PRINTER_DISCONNECTED)
        } catch (parserException: EscPosParserException) {
            parserException.printStackTrace()
            return PrinterResult(FINISH_PARSER_ERROR)
        } catch (encodingException: EscPosEncodingException) {
            encodingException.printStackTrace()
            return PrinterResult(FINISH_ENCODING_ERROR)
        } catch (barcodeException: EscPosBarcodeException) {
            barcodeException.printStackTrace()
            return PrinterResult(FINISH_BARCODE_ERROR)
        }
        // On success the meta is the connection's toString(), which the retry loop passes back to
        // its caller.
        return PrinterResult(FINISH_SUCCESS, deviceConnection.toString())
    }

    /**
     * Any category other than HANDPICKED or MEAT, including an empty string, gets the default
     * logo.
     */
    private fun getInvoiceLogo(orderCategory: String): Int {
        return when (orderCategory) {
            "HANDPICKED" -> R.drawable.handpicked_logo
            "MEAT" -> R.drawable.meatsy_logo
            else -> R.drawable.insta_logo
        }
    }

    private fun printPdfOverTcp(
        context: Context,
        printerIP: String,
        portAddress: String,
        pdfFile: File?
    ): PrinterResult {
        // Rejects a null file, or one whose lowercased extension is not pdf, before any connection
        // object is made. For example, BILL.PDF passes this check.
        if (pdfFile == null || pdfFile.extension.lowercase(Locale.getDefault()) != "pdf") {
            PrinterUtils.logDebugInfo("PDF_DOWNLOAD_FAILED")
            return PrinterResult(FINISH_PARSER_ERROR)
        }
        PrinterUtils.logDebugInfo("PDF_DOWNLOAD_SUCCESS")
        return asyncTcpEscPosPrint(context, TcpConnection(printerIP, portAddress.toInt()), PrintType.GENERIC_PDF, pdfFile)
    }

    /**
     * Builds the printer with getAsyncEscPosPrinterOld and hands it to PrintTask without reporting
     * a result. A non-numeric port makes toInt throw NumberFormatException, which lands in the
     * catch. Any other exception raised while building, such as an IOException from opening the
     * PDF, shows the same port message.
     */
    fun printTcp(context: Context, ipAddress: String, portAddress: String, printType: PrintType, pdfFile: File?) {
        try {
            PrintTask(context)
                .execute(
                    getAsyncEscPosPrinterOld(
                        context,
                        TcpConnection(
                            ipAddress,
                            portAddress.toInt()
                        ),
                        printType,
                        pdfFile
                    )
                )
        } catch (e: java.lang.Exception) {
            // AlertDialog needs a context that can show windows, so an Activity context is
            // expected here.
            AlertDialog.Builder(context)
                .setTitle("Invalid TCP port address")
                .setMessage("Port field must be a number.")
                .show()
            e.printStackTrace()
        }
    }

    /**
     * Returns a printer with its text already set but sends nothing; printing happens when the
     * caller passes it to PrintTask. Its constructor numbers differ from asyncTcpEscPosPrint's.
     * Every non-PDF type gets the fixed sample receipt below, whatever printType is.
     */
    @Throws(IOException::class)
    fun getAsyncEscPosPrinterOld(
        context: Context,
        deviceConnection: DeviceConnection?,
        printType: PrintType,
        pdfFile: File?
    ): EscPosPrinter {
        // Uses the English locale so the quoted literals 'on' and 'at' and the digits print the
        // same on every device. It fills the date line of the sample receipt.
        val format: DateFormat = SimpleDateFormat("'on' yyyy-MM-dd 'at' HH:mm:ss", Locale.ENGLISH)
        val printer = EscPosPrinter(
            deviceConnection,
            203,
            48f,
            32
        )
        // Uses the same page-to-image loop as asyncTcpEscPosPrint: render each page white-backed,
        // append a centered image tag, then close the renderer.
        return if (printType == PrintType.GENERIC_PDF) {
            val open = ParcelFileDescriptor.open(pdfFile, ParcelFileDescriptor.MODE_READ_ONLY)
            val renderer = PdfRenderer(open)
            val builder = StringBuilder()
            val pageCount = renderer.pageCount
            for (i in 0 until pageCount) {
                val page = renderer.openPage(i)
                val bitmap =
                    Bitmap.createBitmap(page.width, page.height, Bitmap.Config.ARGB_8888)
                val canvas = Canvas(bitmap)
                canvas.drawColor(Color.WHITE)
                canvas.drawBitmap(bitmap, 0f, 0f, null)
                page.render(
                    bitmap,
                    null,
                    null,
                    PdfRenderer.Page.RENDER_MODE_FOR_PRINT
                )
                page.close()
                builder.append(
                    "[C]<img>${
                        PrinterImages.bitmapToHex(
                            printer,
                            bitmap,
                            true
                        )
                    }</img>\n"
                )
            }
            renderer.close()
            val stringValue = builder.append("\n\n\n\n").toString()
            printer.setTextToPrint(stringValue.trimIndent())
        } else {
            // The date line is filled when this runs. trimIndent strips the shared leading spaces,
            // so each line starts with its alignment tag.
            printer.setTextToPrint(
                """
                     [C]<img>${PrinterImages.drawableToHex(printer, context.resources.getDrawableForDensity(R.drawable.splash, DisplayMetrics.DENSITY_MEDIUM))}</img>
                     [L]
                     [C]<u><font size='big'>ORDER N°045</font></u>
                     [L]
                     [C]<u type='double'>${format.format(Date())}</u>
                     [C]
                     [C]================================
                     [L]
                     [L]<b>BEAUTIFUL SHIRT</b>[R]9.99€
                     [L]  + Size : S
                     [L]
                     [L]<b>AWESOME HAT</b>[R]24.99€
                     [L]  + Size : 57/58
                     [L]
                     [C]--------------------------------
                     [R]TOTAL PRICE :[R]34.98€
                     [R]TAX :[R]4.23€
                     [L]
                     [C]================================
                     [L]
                     [L]<u><font color='bg-black' size='tall'>Customer :</font></u>
                     [L]Jean EXAMPLE
                     [L]1 Sample Street
                     [L]00000 SAMPLEVILLE
                     [L]Tel : +33100000000
                     
                     [C]<barcode type='ean13' height='10'>831254784551</barcode>
                     [L]
                     [C]<qrcode size='20'>http://www.sample-site.example/</qrcode>
                     
                     """.trimIndent()
            )
        }
    }
}
