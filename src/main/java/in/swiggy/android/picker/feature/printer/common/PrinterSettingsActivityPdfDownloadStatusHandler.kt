/*
 * Reacts to the PDF download state strings from the settings view model. It toggles the A4 demo
 * button and, on success, hands the downloaded file to Android's print manager through
 * FilePrintAdapter.
 */
package `in`.swiggy.android.picker.feature.printer.common

import android.content.Context
import android.print.PrintAttributes
import android.print.PrintManager
import com.google.android.material.snackbar.Snackbar
import `in`.swiggy.android.picker.databinding.ActivityPrinterSettingsBinding
import `in`.swiggy.android.picker.feature.printer.thermalprinter.utils.PrinterUtils

internal class PrinterSettingsActivityPdfDownloadStatusHandler(
    private val binding: ActivityPrinterSettingsBinding,
    private val activity: PrinterSettingsActivity,
) : (String) -> Unit {
    override fun invoke(state: String) {
        // Only LOADING disables the A4 demo button; every other state, failures included, enables
        // it.
        binding.btnA4PrintDemo.isEnabled = state != "LOADING"
        // The print job starts only on SUCCESS, using the PDF file PrinterUtils refers to for this
        // activity.
        if (state == "SUCCESS") {
            // The file is not checked here; if it is missing, FileInputStream fails inside
            // FilePrintAdapter.onWrite, which reports a failed write.
            val file = PrinterUtils.printablePdfFileReference(activity)
            val printManager = activity.getSystemService(
                Context.PRINT_SERVICE
            ) as PrintManager
            // Any exception from the print call is shown as a snackbar instead of propagating.
            try {
                // The job is named "Document" and uses default print attributes, and the system
                // print flow takes over from here.
                printManager.print(
                    "Document",
                    FilePrintAdapter(
                        file
                    ),
                    PrintAttributes.Builder().build()
                )
            } catch (exception: Exception) {
                Snackbar.make(
                    binding.root, "Unable to print", 1000
                ).show()
            }
        }
    }
}
