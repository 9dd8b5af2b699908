/*
 * Drives thermal-printer screens by exposing three LiveData streams (printer list, print result,
 * scan status) that coroutines in viewModelScope fill from ThermalPrinterRepository calls.
 * printUsingIdlePrinter posts a progress status, fetches and caches a PDF when needed, prints
 * through the repository, then posts the final status. scanForPrinters marks scanning as ongoing,
 * publishes the discovered list and marks it completed when the job ends. The cached pdfFile is
 * shared between printUsingIdlePrinter and the public getter and setter.
 */
package `in`.swiggy.android.picker.feature.printer.thermalprinter.viewmodels

import android.content.Context
import android.widget.Toast

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope

import `in`.swiggy.android.picker.feature.printer.thermalprinter.data.ThermalPrinterRepository
import `in`.swiggy.android.picker.feature.printer.thermalprinter.model.Printer
import `in`.swiggy.android.picker.feature.printer.thermalprinter.model.PrinterResult
import `in`.swiggy.android.picker.feature.printer.thermalprinter.utils.PrinterUtils

import java.io.File

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

class ThermalPrinterViewModel(private val repo:ThermalPrinterRepository) : ViewModel() {

    private val _listOfPrinters: MutableLiveData<List<Printer>> = MutableLiveData()
    val listOfPrinters: LiveData<List<Printer>>
        get() = _listOfPrinters

    private val _printerResult: MutableLiveData<PrinterResult> = MutableLiveData()
    val printerResult: LiveData<PrinterResult>
        get() = _printerResult

  private val _scanningStatus: MutableLiveData<PrinterUtils.ScanStatus> = MutableLiveData()
    val scanningStatus: LiveData<PrinterUtils.ScanStatus>
        get() = _scanningStatus


    /**
     * Cached PDF reused by later GENERIC_PDF prints, which skip the download until
     * setPdfFile(null) clears it.
     */
    private var pdfFile: File? = null

    fun getPdfFile(): File? = pdfFile

    fun setPdfFile(pdfFile: File?) {
        this.pdfFile = pdfFile
    }


    fun printPdfOverTcp(
        context: Context,
        ipAddress: String,
        portAddress: String,
        pdfUrl: String
    ) {
        // The repository result is not posted to printerResult, so observers see no status for
        // this path.
        viewModelScope.launch {
                repo.downloadAndPrintDataOverTcp(context, pdfUrl, ipAddress, portAddress)
        }
    }

    fun printRegularInvoiceOverTcp(
        context: Context,
        ipAddress: String,
        portAddress: String
    ) {
        viewModelScope.launch {
            // Prints a B2CBILL over TCP with null as the last argument, and its result is likewise
            // not posted.
            repo.printTcp(
                context,
                ipAddress,
                portAddress,
                PrinterUtils.PrintType.B2CBILL,
                null
            )
        }
    }

    fun printUsingIdlePrinter(
        context: Context,
        printType: PrinterUtils.PrintType,
        timeoutInMilli: Long,
        pdfUrl: String?,
        billMeta: String?,
        invoiceNumber: String?
    ) {

        viewModelScope.launch {
            // Observers see PROGRESS_PRINTING before any download or print work begins.
            _printerResult.value = PrinterResult(
                PrinterUtils.PrinterStatus.PROGRESS_PRINTING
            )

            // --- PDF FETCH ---
            if (printType == PrinterUtils.PrintType.GENERIC_PDF && getPdfFile() == null) {

                // Runs the download on the IO dispatcher. For GENERIC_PDF with no cached file,
                // pdfUrl must be non-null or the !! throws.
                val downloaded = withContext(Dispatchers.IO) {
                    PrinterUtils.downloadPdfFile(context, pdfUrl!!)
                }
                setPdfFile(downloaded)

                if (getPdfFile() == null) {
                    Toast.makeText(context, "PDF download failed", Toast.LENGTH_LONG).show()
                    _printerResult.value = PrinterResult(
                        PrinterUtils.PrinterStatus.FINISH_PARSER_ERROR
                    )
                    // Ends the coroutine so no print is tried without a PDF.
                    return@launch
                }
            }

            // --- PRINT ---
            val result = repo
                .downloadAndPrintDataOverTcp(
                    context = context,
                    printType = printType,
                    timeOutInMilli = timeoutInMilli,
                    pdfFile = getPdfFile(),
                    invoiceNumber = invoiceNumber,
                    billMeta = billMeta
                )

            // Only FINISH_SUCCESS forwards the repository's meta. Every other status is posted as
            // FINISH_PARSER_ERROR with no meta.
            if (result.printerStatus == PrinterUtils.PrinterStatus.FINISH_SUCCESS) {
                _printerResult.value = PrinterResult(result.printerStatus, result.meta)
            } else _printerResult.value =PrinterResult(  PrinterUtils.PrinterStatus.FINISH_PARSER_ERROR)

        }
    }

    fun scanForPrinters(printerListKey: PrinterUtils.PrinterListKey) {
        viewModelScope.launch {
            _scanningStatus.value = PrinterUtils.ScanStatus.ONGOING
            PrinterUtils.logDebugInfo("Scanning for printers")
            _listOfPrinters.value = repo.discoverPrintersAndSave(printerListKey)
        }.invokeOnCompletion {
            PrinterUtils.logDebugInfo("Scanning for printers Ended")
            _scanningStatus.value = PrinterUtils.ScanStatus.COMPLETED

        }
    }

}
