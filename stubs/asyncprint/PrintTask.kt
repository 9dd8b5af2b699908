/*
 * Stand-in for the ESC/POS printing library's background print task (library not served); see
 * connection.DeviceConnection.
 */
package asyncprint

import android.content.Context
import android.os.Handler
import android.os.Looper
import android.util.Log
import android.widget.Toast
import escpos.CharsetConfig
import escpos.TextSender
import java.util.concurrent.Executors
import java.util.concurrent.Future

/** Sends a printer's text off the main thread and tells the user how it went. */
class PrintTask(private val context: Context) {

    fun execute(printer: EscPosPrinter): Future<*> = EXECUTOR.submit {
        val message = try {
            val connection = printer.printerConnection ?: throw IllegalStateException("No printer connection")
            TextSender(
                connection, printer.printerDpi, printer.printerWidthMM,
                printer.printerNbrCharactersPerLine, CharsetConfig("windows-1252", 16)
            ).send(printer.textToPrint)
            "Printed"
        } catch (e: Exception) {
            Log.w(TAG, e)
            "Print failed: ${e.message}"
        }
        Handler(Looper.getMainLooper()).post { Toast.makeText(context, message, Toast.LENGTH_SHORT).show() }
    }

    companion object {
        private const val TAG = "PrintTask"
        private val EXECUTOR = Executors.newSingleThreadExecutor()
    }
}
