/*
 * Function object that creates a new ThermalPrinterConnectedFragmentViewModelFactory on each call
 * instead of reusing one instance.
 */
package `in`.swiggy.android.picker.feature.printer.thermalprinter.ui

import androidx.lifecycle.ViewModelProvider

internal object ThermalPrinterConnectedFragmentViewModelFactorySupplier
  : () -> ViewModelProvider.Factory {

   override fun invoke(): ViewModelProvider.Factory {
         return ThermalPrinterConnectedFragmentViewModelFactory()
   }

}
