/*
 * Data binding adapters for a printer row. One writes the printer's address into a TextView. The
 * other makes the row navigate from the discovery screen to the connected screen, passing the
 * chosen Printer as the navigation argument.
 */
package `in`.swiggy.android.picker.feature.printer.thermalprinter.bindingadapters

import android.widget.LinearLayout
import android.widget.TextView
import androidx.databinding.BindingAdapter
import androidx.navigation.Navigation
import `in`.swiggy.android.picker.feature.printer.thermalprinter.model.Printer
import `in`.swiggy.android.picker.feature.printer.thermalprinter.ui.ThermalPrinterDiscoveryFragmentDirections

class PrinterRowBinding {
    companion object {
        @JvmStatic
        @BindingAdapter("android:text")
        fun printerAddressText(tvIpAddress: TextView, result: Printer) {
            tvIpAddress.text = "${result.ipAddress}:${result.port}"
        }

        @BindingAdapter("android:onClick")
        @JvmStatic
        fun onItemClickListener(printerRowLayout: LinearLayout, result: Printer) {
            // The listener is replaced on each bind, so a recycled row navigates with the printer
            // it last received.
            printerRowLayout.setOnClickListener {
                // Any exception from building the action or navigating is caught and dropped, so
                // the click then has no effect.
                try {
                    val action = ThermalPrinterDiscoveryFragmentDirections.actionThermalPrinterDiscoveryFragmentToThermalPrinterConnectedFragment(result)
                    Navigation.findNavController(printerRowLayout).navigate(action)
                } catch (e: Exception){ }
            }

        }
    }
}
