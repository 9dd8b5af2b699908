/*
 * Shows one printer picked through navigation and prints to it over TCP. The printer comes from
 * the navigation arguments and the binding displays it. Each button passes its address and port to
 * the printer view model.
 */
package `in`.swiggy.android.picker.feature.printer.thermalprinter.ui

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelLazy
import androidx.navigation.NavArgsLazy
import `in`.swiggy.android.picker.databinding.FragmentThermalPrinterConnectedBinding
import `in`.swiggy.android.picker.feature.printer.thermalprinter.viewmodels.ThermalPrinterViewModel

/**
 * One chosen printer: its name, address and port, with a sample bill print and a PDF print.
 */
class ThermalPrinterConnectedFragment : Fragment() {

    /**
     * The arguments are read lazily from the fragment, and the navigation action must supply a
     * printer.
     */
    private val args: ThermalPrinterConnectedFragmentArgs by NavArgsLazy(
        ThermalPrinterConnectedFragmentArgs::class,
        ThermalPrinterConnectedFragmentArgumentsSupplier(this)
    )

    private val viewModel: ThermalPrinterViewModel by ViewModelLazy(
        ThermalPrinterViewModel::class,
        ThermalPrinterConnectedFragmentViewModelStoreSupplier(this),
        ThermalPrinterConnectedFragmentViewModelFactorySupplier,
        ThermalPrinterConnectedFragmentViewModelCreationExtrasSupplier(null, this)
    )

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val binding = FragmentThermalPrinterConnectedBinding.inflate(inflater, container, false)
        // The printer is captured once, so both click handlers print to the printer the screen
        // opened with.
        val printer = args.printer
        binding.printer = printer
        binding.btnPrintPdf.setOnClickListener {
            // The URL is read on each click, so edits made after the view was built are used.
            viewModel.printPdfOverTcp(requireContext(), printer.ipAddress, printer.port, binding.printUrl.text.toString())
        }
        binding.btnPrintBill.setOnClickListener {
            // The regular invoice print needs no URL, only the printer's address and port.
            viewModel.printRegularInvoiceOverTcp(requireContext(), printer.ipAddress, printer.port)
        }
        return binding.root
    }
}
