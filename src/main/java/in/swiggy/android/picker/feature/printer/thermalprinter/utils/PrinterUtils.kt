/*
 * Stateless helpers for the printer screens. They hold the status, type and key enums, parse the
 * stored printer list, and run a TCP probe that getAvailablePorts applies to the port in the
 * stored settings. They also log to Logcat and New Relic and fetch a PDF into one cache file for
 * A4 printing. The probe and the download block the calling thread.
 */
package `in`.swiggy.android.picker.feature.printer.thermalprinter.utils

import android.content.Context
import android.os.Build
import android.util.Log
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.newrelic.agent.android.NewRelic
import `in`.swiggy.android.picker.PickerApplication
import `in`.swiggy.android.picker.feature.printer.common.PrinterSettingsViewModel
import `in`.swiggy.android.picker.feature.printer.thermalprinter.model.Printer
import java.io.File
import java.net.InetSocketAddress
import java.net.Socket
import okhttp3.OkHttpClient
import okhttp3.Request
import org.json.JSONObject

/**
 * Helpers shared by the thermal and A4 printing screens.
 */
object PrinterUtils {

    private const val TAG = "PrinterUtils"
    /**
     * Each probe waits at most this long, so a silent host costs half a second and counts as
     * unreachable.
     */
    private const val CONNECT_TIMEOUT_MILLIS = 500

    enum class PrintType { GENERIC_PDF, B2CBILL, B2CBILL_V2, INSTA_CUSTOMER_COPY, INSTA_BILLING_COPY }

    /** SharedPreferences keys of the two stored printer lists. */
    enum class PrinterListKey { PrinterList, PrinterList2 }

    enum class PrinterStatus {
        PROGRESS_PRINTING,
        FINISH_SUCCESS,
        FINISH_NO_PRINTER,
        FINISH_PRINTER_DISCONNECTED,
        FINISH_PARSER_ERROR,
        FINISH_ENCODING_ERROR,
        FINISH_BARCODE_ERROR
    }

    enum class ScanStatus { ONGOING, COMPLETED }

    /** Printer events sent to the web page. */
    enum class EventType { THERMAL_PRINT_RESULT }

    /** Wi-Fi reports its address as a little-endian int: 0x0100007F is "127.0.0.1". */
    fun ipToString(ip: Int): String =
        "${ip and 0xff}.${ip shr 8 and 0xff}.${ip shr 16 and 0xff}.${ip shr 24 and 0xff}"

    /**
     * Any one of the four build markers is enough to report an emulator.
     */
    fun isEmulator(): Boolean = Build.FINGERPRINT.startsWith("generic") ||
            Build.FINGERPRINT.contains("emulator") || Build.MODEL.contains("Android SDK built for") ||
            Build.PRODUCT.startsWith("sdk")

    fun logDebugInfo(msg: String) {
        Log.d(TAG, msg)
    }

    /** The list savePrinterList stored; empty when nothing is stored. */
    fun loadPrinterListFromStorage(json: String?): MutableList<Printer> {
        // Returns a fresh mutable list, so callers may add to it whether or not anything was
        // stored.
        if (json.isNullOrEmpty()) return ArrayList()
        // The anonymous TypeToken keeps the element type that erasure would drop; malformed JSON
        // throws instead of giving an empty list.
        return Gson().fromJson(json, object : TypeToken<ArrayList<Printer>>() {}.type)
    }

    /** Whether a TCP connection to the address opens within the timeout. */
    fun crunchifyAddressReachable(ip: String, port: Int): Boolean = try {
        // use closes the socket either way. Refusal, timeout, an unknown host or an out-of-range
        // port all throw and so yield false.
        Socket().use { it.connect(InetSocketAddress(ip, port), CONNECT_TIMEOUT_MILLIS) }
        true
    } catch (e: Exception) {
        false
    }

    /** The printer port of the stored settings, when the host accepts connections on it. */
    fun getAvailablePorts(ip: String): Set<Int> {
        // A missing or non-numeric PORT setting returns empty without probing; a setting of "9100"
        // gives {9100} only if that connection opens.
        val port = PickerApplication.thermalPrinterRepository.getPrinterSettings()[PrinterSettingsViewModel.PORT]?.toIntOrNull()
            ?: return emptySet()
        return if (crunchifyAddressReachable(ip, port)) setOf(port) else emptySet()
    }

    fun logCrashEvent(e: Throwable) {
        Log.w(TAG, e)
        NewRelic.recordHandledException(e)
    }

    /** Records an event whose attributes are the JSON payload's top-level fields. */
    fun logAnalyticsEvent(eventName: String, jsonPayload: String) {
        logDebugInfo("$eventName $jsonPayload")
        // Invalid JSON throws here before anything is recorded; nested objects stay JSONObject or
        // JSONArray values in the map.
        val json = JSONObject(jsonPayload)
        val attributes = json.keys().asSequence().associateWith { json.get(it) }
        NewRelic.recordCustomEvent(eventName, attributes)
    }

    /**
     * 0 and 255 pass; -1 and 256 fail.
     */
    fun validateOctet(octet: Int): Boolean = octet in 0..255

    /** The file that downloadPdfFile writes and the A4 print reads. */
    fun printablePdfFileReference(context: Context): File = File(context.cacheDir, "printable.pdf")

    /** Downloads url into printablePdfFileReference; null when the download fails. Blocks. */
    fun downloadPdfFile(context: Context, url: String): File? = try {
        OkHttpClient().newCall(Request.Builder().url(url).build()).execute().use { response ->
            val body = response.body
            if (!response.isSuccessful || body == null) {
                null
            } else {
                // Every call overwrites the same file, so a later download replaces an earlier
                // one.
                printablePdfFileReference(context).apply { outputStream().use { body.byteStream().copyTo(it) } }
            }
        }
    } catch (e: Exception) {
        // Network and file errors are reported, then become null like an unsuccessful response.
        logCrashEvent(e)
        null
    }
}
