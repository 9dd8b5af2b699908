/*
 * Runs printer discovery through the view model. The button starts a scan, and the printer list
 * LiveData feeds the RecyclerView adapter. The scanning status LiveData shows a progress bar and
 * blocks a second scan while one is ongoing.
 */
package `in`.swiggy.android.picker.feature.printer.thermalprinter.ui

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelLazy
import androidx.recyclerview.widget.LinearLayoutManager
import `in`.swiggy.android.picker.databinding.FragmentThermalPrinterDiscoveryBinding
import `in`.swiggy.android.picker.feature.printer.thermalprinter.utils.PrinterUtils
import `in`.swiggy.android.picker.feature.printer.thermalprinter.viewmodels.ThermalPrinterViewModel

/**
 * Scans the configured address range for printers and lists them; tapping one opens it.
 */
class ThermalPrinterDiscoveryFragment : Fragment() {

    private val viewModel: ThermalPrinterViewModel by ViewModelLazy(
        ThermalPrinterViewModel::class,
        ThermalPrinterDiscoveryFragmentViewModelStoreSupplier(this),
        ThermalPrinterDiscoveryFragmentViewModelFactorySupplier,
        ThermalPrinterDiscoveryFragmentViewModelCreationExtrasSupplier(null, this)
    )

    /**
     * The adapter is built on first use and kept for the fragment's life, so a rebuilt
     * RecyclerView reattaches the same adapter.
     */
    private val adapter by lazy(ThermalPrinterDiscoveryFragmentAdapterSupplier)

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val binding = FragmentThermalPrinterDiscoveryBinding.inflate(inflater, container, false)
        binding.rvPrinters.layoutManager = LinearLayoutManager(requireContext())
        binding.rvPrinters.adapter = adapter
        binding.discoverDevices.setOnClickListener {
            viewModel.scanForPrinters(PrinterUtils.PrinterListKey.PrinterList)
        }
        // viewLifecycleOwner ties the observers to this view, so a recreated view does not keep
        // updating old ones. LiveData redelivers the last list to the new observer.
        viewModel.listOfPrinters.observe(viewLifecycleOwner, Observer { adapter.setData(it) })
        viewModel.scanningStatus.observe(viewLifecycleOwner, Observer {
            // Any status other than ONGOING hides the bar and enables the button again.
            val scanning = it == PrinterUtils.ScanStatus.ONGOING
            binding.progressBar.visibility = if (scanning) View.VISIBLE else View.GONE
            binding.discoverDevices.isEnabled = !scanning
        })
        return binding.root
    }
}
