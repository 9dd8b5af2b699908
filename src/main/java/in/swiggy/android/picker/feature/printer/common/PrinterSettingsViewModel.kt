/*
 * Backs a printer settings screen. It reads stored settings once at construction and splits the
 * start, end and alternate IP addresses into per-octet LiveData that the screen edits. Saving runs
 * on the IO dispatcher, rebuilds the addresses from the octets, validates them, stores the
 * alternate printer and the settings, then starts discovery. A separate path downloads a PDF and
 * reports LOADING, SUCCESS or ERROR through pdfDownloadStatus. Failures on either path appear as
 * text in errorMsg.
 */
package `in`.swiggy.android.picker.feature.printer.common

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import `in`.swiggy.android.picker.feature.printer.thermalprinter.data.ThermalPrinterRepository
import `in`.swiggy.android.picker.feature.printer.thermalprinter.model.Printer
import `in`.swiggy.android.picker.feature.printer.thermalprinter.utils.PrinterUtils
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import org.json.JSONObject

class PrinterSettingsViewModel(private val thermalPrinterRepository: ThermalPrinterRepository) :
    ViewModel() {

    companion object {
        /**
         * These keys are used both to read entries from getPrinterSettings and to write them back
         * on save, so renaming one changes which stored value is found.
         */
        const val START_IP = "START_IP"
        const val END_IP = "END_IP"
        const val PORT = "PORT"
        const val ALTERNATE_IP = "ALTERNATE_IP"

        const val DEFAULT_START_IP = "192.168.0.0"
        const val DEFAULT_END_IP = "192.168.0.255"
        const val DEFAULT_ALTERNATE_IP = "192.168.0.50"
        const val DEFAULT_PORT = "9100"
    }

    // Holds the printer settings from storage
    val printerSettingsMap = thermalPrinterRepository.getPrinterSettings()
    val initialStartIp = printerSettingsMap[START_IP]
    val initialEndIp = printerSettingsMap[END_IP]
    /**
     * Only the alternate IP falls back to a default, so a missing ALTERNATE_IP yields octets 192,
     * 168, 0 and 50. The other three values are taken as stored.
     */
    val initialAlternateIp = printerSettingsMap[ALTERNATE_IP] ?: DEFAULT_ALTERNATE_IP
    val initialPort = printerSettingsMap[PORT]

    // LiveData for individual IP octets and port
    val _startIpOctet1 = MutableLiveData(initialStartIp!!.split(".")[0])
    val _startIpOctet2 = MutableLiveData(initialStartIp!!.split(".")[1])
    val _startIpOctet3 = MutableLiveData(initialStartIp!!.split(".")[2])
    val _startIpOctet4 = MutableLiveData(initialStartIp!!.split(".")[3])
    /**
     * Only the fourth octet of the end IP is kept, because on save the end address reuses the
     * start address's first three octets.
     */
    val _endIpOctet4 = MutableLiveData(initialEndIp!!.split(".")[3])
    val _alternateIpOctet1 = MutableLiveData(initialAlternateIp.split(".")[0])
    val _alternateIpOctet2 = MutableLiveData(initialAlternateIp.split(".")[1])
    val _alternateIpOctet3 = MutableLiveData(initialAlternateIp.split(".")[2])
    val _alternateIpOctet4 = MutableLiveData(initialAlternateIp.split(".")[3])
    /**
     * Unlike the alternate IP, the port has no fallback and holds the stored string.
     */
    val _port = MutableLiveData(initialPort)

    // UI-related states
    private val _btnThermalPrintSettingStatus = MutableLiveData(false)
    /**
     * This is set true when a save begins and false in that save's finally block, so it also
     * resets after a validation failure or an exception.
     */
    val btnThermalPrintSettingStatus: LiveData<Boolean> get() = _btnThermalPrintSettingStatus

    private val _errorMsg = MutableLiveData("")
    val errorMsg: LiveData<String> get() = _errorMsg

    private val _pdfDownloadStatus = MutableLiveData("")
    val pdfDownloadStatus: LiveData<String> get() = _pdfDownloadStatus

    // Downloads the PDF and reports whether a PDF file was obtained
    fun printA4Pdf(pdfUrl: String) {
        viewModelScope.launch {
            try {
                _pdfDownloadStatus.postValue("LOADING")

                // Download the PDF file
                val file = withContext(Dispatchers.IO) {
                    PrinterUtils.downloadPdfFile(thermalPrinterRepository.application, pdfUrl)
                }

                // Check if the file is valid
                if (file != null && file.extension.lowercase() == "pdf") {
                    // The extension check ignores case, so a file named menu.PDF counts as
                    // success. A null result or any other extension posts ERROR with the download
                    // message.
                    _pdfDownloadStatus.postValue("SUCCESS")
                } else {
                    _pdfDownloadStatus.postValue("ERROR")
                    _errorMsg.postValue("Unable to download PDF")
                }

            } catch (e: Exception) {
                // Any exception thrown during the download lands here, with a different message
                // from the null or wrong-extension case.
                _pdfDownloadStatus.postValue("ERROR")
                _errorMsg.postValue("Unable to print")
            }
        }
    }

    // Save printer settings after user input
    fun saveThermalPrinterSettings() {
        // The whole save runs on IO, which is why every state change uses postValue.
        viewModelScope.launch(Dispatchers.IO) {
            try {
                _btnThermalPrintSettingStatus.postValue(true)

                // Get IP octets and port
                val startIp1 = _startIpOctet1.value!!
                val startIp2 = _startIpOctet2.value!!
                val startIp3 = _startIpOctet3.value!!
                val startIp4 = _startIpOctet4.value!!
                val endIp4 = _endIpOctet4.value!!
                val alternateIp1 = _alternateIpOctet1.value!!
                val alternateIp2 = _alternateIpOctet2.value!!
                val alternateIp3 = _alternateIpOctet3.value!!
                val alternateIp4 = _alternateIpOctet4.value!!
                val portValue = _port.value!!

                // Validate each octet but don't modify the original values
                val validatedStartIp1 = PrinterUtils.validateOctet(startIp1.toInt())
                val validatedStartIp2 = PrinterUtils.validateOctet(startIp2.toInt())
                val validatedStartIp3 = PrinterUtils.validateOctet(startIp3.toInt())
                val validatedStartIp4 = PrinterUtils.validateOctet(startIp4.toInt())
                val validatedEndIp4 = PrinterUtils.validateOctet(endIp4.toInt())
                val validateAlternateIp1 = PrinterUtils.validateOctet(alternateIp1.toInt())
                val validateAlternateIp2 = PrinterUtils.validateOctet(alternateIp2.toInt())
                val validateAlternateIp3 = PrinterUtils.validateOctet(alternateIp3.toInt())
                val validateAlternateIp4 = PrinterUtils.validateOctet(alternateIp4.toInt())
                // A port of 0 or below fails validation. For example, "9100" passes, "0" is
                // rejected, and "abc" throws before this check is reached.
                val isPortValid = portValue.toInt() > 0

                // Overall Validation check: Ensure valid IP octets, endIp >= startIp, and valid port
                if (!validateAlternateIp1 || !validateAlternateIp2 || !validateAlternateIp3 || !validateAlternateIp4
                    || !validatedStartIp1 || !validatedStartIp2 || !validatedStartIp3 || !validatedStartIp4
                    || !validatedEndIp4 || startIp4.toInt() > endIp4.toInt() || !isPortValid
                ) {
                    // Returning here still runs the finally block, so the button state is reset
                    // and nothing is stored.
                    _errorMsg.postValue("Invalid configuration")
                    return@launch
                }

                // Reconstruct the IP addresses using the existing valid values
                val startIp = "$startIp1.$startIp2.$startIp3.$startIp4"
                val endIp = "$startIp1.$startIp2.$startIp3.$endIp4"
                val alternateIp = "$alternateIp1.$alternateIp2.$alternateIp3.$alternateIp4"

                // Log the configuration as an analytics event and to stdout
                val jsonObject = JSONObject()
                jsonObject.put("thermal_print_primary_ip_start", startIp)
                jsonObject.put("thermal_print_primary_ip_end", endIp)
                jsonObject.put("thermal_print_secondary_ip_static", alternateIp)
                jsonObject.put("thermal_print_port", portValue)
                PrinterUtils.logAnalyticsEvent("APP_SETTINGS", jsonObject.toString())
                println("Discovery from $startIp to $endIp at port $portValue")

                // Save validated settings
                val settingsMap = hashMapOf(
                    START_IP to startIp,
                    END_IP to endIp,
                    ALTERNATE_IP to alternateIp,
                    PORT to portValue
                )
                // The alternate address is saved as a single-entry list under PrinterList2,
                // separate from the PrinterList key passed to discovery.
                val alternatePrinter = arrayListOf(
                    Printer(
                        "Alternate Printer 1",
                        alternateIp,
                        portValue
                    )
                )
                thermalPrinterRepository.savePrinterList(
                    alternatePrinter,
                    PrinterUtils.PrinterListKey.PrinterList2
                )
                // Settings and the alternate list are stored before discovery starts, so they
                // remain saved even if discovery throws.
                thermalPrinterRepository.savePrinterSettings(settingsMap)
                thermalPrinterRepository.discoverPrintersAndSave(PrinterUtils.PrinterListKey.PrinterList)

            } catch (e: Exception) {
                // Exceptions from parsing, null octets, saving or discovery all post the same
                // message as a validation failure.
                _errorMsg.postValue("Invalid configuration")
            } finally {
                _btnThermalPrintSettingStatus.postValue(false)
            }
        }
    }


}
