/*
 * Yields extras from the given producer when one is passed, otherwise falls back to the hosting
 * activity's default creation extras, which needs the fragment attached.
 */
package `in`.swiggy.android.picker.feature.printer.thermalprinter.ui

import androidx.fragment.app.Fragment
import androidx.lifecycle.viewmodel.CreationExtras

class ThermalPrinterConnectedFragmentViewModelCreationExtrasSupplier(private val extrasProducer: (() -> CreationExtras)?,
      private val fragment: Fragment)
      : () -> CreationExtras {

      override fun invoke(): CreationExtras {
            return extrasProducer?.invoke() ?: fragment.requireActivity().defaultViewModelCreationExtras
      }

}
