/*
 * Uses the given producer's extras when one is passed, otherwise the hosting activity's default
 * creation extras, which needs the fragment attached.
 */
package `in`.swiggy.android.picker.feature.printer.thermalprinter.ui

import androidx.fragment.app.Fragment
import androidx.lifecycle.viewmodel.CreationExtras

class ThermalPrinterDiscoveryFragmentViewModelCreationExtrasSupplier(private val extrasProducer: (() -> CreationExtras)?, private val fragment: Fragment) :
      () -> CreationExtras {
    override fun invoke(): CreationExtras {
        return extrasProducer?.invoke() ?: fragment.requireActivity().defaultViewModelCreationExtras
    }
}
