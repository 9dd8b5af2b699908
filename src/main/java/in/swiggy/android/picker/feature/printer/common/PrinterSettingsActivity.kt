/*
 * Builds the printer settings screen with its view model bound into the layout. Three LiveData
 * values drive handler objects: one shows errors, one toggles buttons while saving, and one starts
 * an A4 print once a PDF download succeeds. The other buttons call the view model to save settings
 * or fetch the PDF. The three thermal demo buttons open ThermalPrinterHomeActivity with fixed demo
 * data and ask for no result back.
 */
package `in`.swiggy.android.picker.feature.printer.common

import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelLazy
import `in`.swiggy.android.picker.R
import `in`.swiggy.android.picker.databinding.ActivityPrinterSettingsBinding
import `in`.swiggy.android.picker.feature.printer.thermalprinter.ui.ThermalPrinterHomeActivity
import `in`.swiggy.android.picker.feature.printer.thermalprinter.utils.MockFile
import `in`.swiggy.android.picker.feature.printer.thermalprinter.utils.PrinterUtils
import org.json.JSONObject

/**
 * Edits the thermal printers' address range, port and alternate printer, runs discovery, prints
 * an A4 PDF through Android's print manager and prints the thermal demo bills.
 */
class PrinterSettingsActivity : AppCompatActivity() {

    /**
     * The view model is built on first access from the given store, factory and extras providers.
     */
    private val viewModel: PrinterSettingsViewModel by ViewModelLazy(
        PrinterSettingsViewModel::class,
        PrinterSettingsActivityViewModelStoreProvider(this),
        PrinterSettingsActivityViewModelFactoryProvider,
        PrinterSettingsActivityCreationExtrasProvider(null, this)
    )

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val binding: ActivityPrinterSettingsBinding =
            DataBindingUtil.setContentView(this, R.layout.activity_printer_settings)
        binding.printerSettingsViewModel = viewModel
        // The two-way fields are LiveData, which the binding follows only with an owner.
        binding.lifecycleOwner = this

        // Each handler is a function object, invoked from its observer with the latest value.
        val showError = PrinterSettingsActivityErrorMessageHandler(binding)
        val disableWhileSaving = PrinterSettingsActivitySavingStatusHandler(binding)
        val printWhenDownloaded = PrinterSettingsActivityPdfDownloadStatusHandler(binding, this)
        // The observers use this activity as owner, so they stop receiving values once it is
        // destroyed.
        viewModel.errorMsg.observe(this, Observer { showError(it) })
        viewModel.btnThermalPrintSettingStatus.observe(this, Observer { disableWhileSaving(it) })
        viewModel.pdfDownloadStatus.observe(this, Observer { printWhenDownloaded(it) })

        binding.imageButton.setOnClickListener { finish() }
        binding.btnSaveTPrinterConfig.setOnClickListener { viewModel.saveThermalPrinterSettings() }
        // The URL is read from the field at click time, not taken from the view model.
        binding.btnA4PrintDemo.setOnClickListener { viewModel.printA4Pdf(binding.tvPdfUrl.text.toString()) }
        binding.btnThermalPrintDemo.setOnClickListener {
            // The B2C demo passes dummyBillMeta as bill metadata and also parses it for its
            // order_id. A meta without order_id throws JSONException on click.
            launchDemo(PrinterUtils.PrintType.B2CBILL, MockFile.dummyBillMeta, JSONObject(MockFile.dummyBillMeta).getString("order_id"))
        }
        binding.btnThermalPrintDemoUsingData.setOnClickListener {
            launchDemo(PrinterUtils.PrintType.INSTA_BILLING_COPY, MockFile.dummyBillingCopyMeta, MockFile.dummyInvoiceNumber)
        }
        binding.btnThermalPrintDemoAltUsingData.setOnClickListener {
            // The customer copy demo sends an empty bill meta along with the dummy invoice number.
            launchDemo(PrinterUtils.PrintType.INSTA_CUSTOMER_COPY, "", MockFile.dummyInvoiceNumber)
        }
    }

    private fun launchDemo(printType: PrinterUtils.PrintType, billMeta: String, orderId: String) {
        // forResult is false, so the print's outcome never comes back to this activity.
        ThermalPrinterHomeActivity.launch(this, false, printType, DEMO_TIMEOUT_MILLIS, getString(R.string.demo_print_message), billMeta, orderId)
    }

    companion object {
        /**
         * 30000 milliseconds, that is thirty seconds, given as every demo's timeout.
         */
        private const val DEMO_TIMEOUT_MILLIS = 30000L
    }
}
