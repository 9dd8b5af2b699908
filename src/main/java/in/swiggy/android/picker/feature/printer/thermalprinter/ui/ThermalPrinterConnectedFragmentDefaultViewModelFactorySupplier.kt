/*
 * Returns the hosting activity's default ViewModel factory when invoked; requireActivity throws
 * IllegalStateException if the fragment is not attached then.
 */
package `in`.swiggy.android.picker.feature.printer.thermalprinter.ui

import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider

class ThermalPrinterConnectedFragmentDefaultViewModelFactorySupplier(private val fragment: Fragment)
      : () -> ViewModelProvider.Factory {

      override fun invoke(): ViewModelProvider.Factory {
            return fragment.requireActivity().defaultViewModelProviderFactory
      }

}
