/*
 * Function object that creates a new ThermalPrinterDiscoveryFragmentViewModelFactory on each call
 * instead of reusing one instance.
 */
package `in`.swiggy.android.picker.feature.printer.thermalprinter.ui

import androidx.lifecycle.ViewModelProvider

internal object ThermalPrinterDiscoveryFragmentViewModelFactorySupplier: () -> ViewModelProvider.Factory {
   override fun invoke(): ViewModelProvider.Factory {
       return ThermalPrinterDiscoveryFragmentViewModelFactory()
   }

}
