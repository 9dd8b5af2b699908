/*
 * Runs one bill print and shows its progress. The fragment reads the request from the host
 * activity's intent and hands it to ThermalPrinterViewModel, then redraws the progress bar, the
 * retry/skip row and the status text on every printerResult value. FINISH_SUCCESS closes the host
 * with that status and the result's meta. Any other finished status waits for the user: retry
 * resends the same extras, and skip closes the host with FINISH_NO_PRINTER.
 */
package `in`.swiggy.android.picker.feature.printer.thermalprinter.ui

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelLazy
import `in`.swiggy.android.picker.R
import `in`.swiggy.android.picker.databinding.FragmentThermalPrinterPrintBillBinding
import `in`.swiggy.android.picker.feature.printer.thermalprinter.utils.PrinterUtils
import `in`.swiggy.android.picker.feature.printer.thermalprinter.viewmodels.ThermalPrinterViewModel

/**
 * Prints the bill the screen was launched with on the first idle printer. On failure the user may
 * retry or skip the print.
 */
class ThermalPrinterPrintBillFragment : Fragment() {

    private val viewModel: ThermalPrinterViewModel by ViewModelLazy(
        ThermalPrinterViewModel::class,
        ThermalPrinterPrintBillFragmentActivityViewModelStore(this),
        ThermalPrinterViewModelFactory,
        ThermalPrinterPrintBillFragmentActivityCreationExtras(null, this)
    )

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val binding = FragmentThermalPrinterPrintBillBinding.inflate(inflater, container, false)
        // The host must be ThermalPrinterHomeActivity; any other activity makes this cast throw.
        val home = requireActivity() as ThermalPrinterHomeActivity
        val extras = home.intent
        binding.tvMidPageInstruction.text = extras.getStringExtra(ThermalPrinterHomeActivity.EXTRA_DISPLAY_MSG)
        binding.btnRetry.setOnClickListener { print(extras) }
        binding.btnSkip.setOnClickListener { home.finishWithResult(PrinterUtils.PrinterStatus.FINISH_NO_PRINTER, null) }
        viewModel.printerResult.observe(viewLifecycleOwner, Observer { result ->
            val printing = result.printerStatus == PrinterUtils.PrinterStatus.PROGRESS_PRINTING
            val printed = result.printerStatus == PrinterUtils.PrinterStatus.FINISH_SUCCESS
            binding.progressBar.visibility = if (printing) View.VISIBLE else View.GONE
            // The row shows for every FINISH_ status except FINISH_SUCCESS; for example,
            // FINISH_PRINTER_DISCONNECTED shows retry and skip with the failed text.
            binding.layoutRetrySkip.visibility = if (printing || printed) View.GONE else View.VISIBLE
            binding.tvBillGenerated.setText(
                when {
                    printing -> R.string.printing_bill
                    printed -> R.string.bill_printed
                    else -> R.string.bill_print_failed
                }
            )
            if (printed) home.finishWithResult(result.printerStatus, result.meta)
        })
        // Only a fresh creation prints. A view recreated from saved state relies on the observer
        // instead of sending the bill again.
        if (savedInstanceState == null) print(extras)
        return binding.root
    }

    private fun print(extras: android.content.Intent) {
        // The print type extra must hold a PrintType name: a missing one throws at !! and an
        // unknown one throws in valueOf. A missing timeout reads as 0.
        viewModel.printUsingIdlePrinter(
            requireContext().applicationContext,
            PrinterUtils.PrintType.valueOf(extras.getStringExtra(ThermalPrinterHomeActivity.EXTRA_PRINT_TYPE)!!),
            extras.getLongExtra(ThermalPrinterHomeActivity.EXTRA_TIMEOUT, 0),
            null,
            extras.getStringExtra(ThermalPrinterHomeActivity.EXTRA_BILL_META),
            extras.getStringExtra(ThermalPrinterHomeActivity.EXTRA_ORDER_ID)
        )
    }
}
