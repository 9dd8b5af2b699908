/*
 * Supplies CreationExtras for a view model lookup: the given producer if one was passed, otherwise
 * the host activity's default extras.
 */
package `in`.swiggy.android.picker.feature.printer.thermalprinter.ui

import androidx.fragment.app.Fragment
import androidx.lifecycle.viewmodel.CreationExtras

internal class ThermalPrinterPrintBillFragmentActivityCreationExtras(
  private val extrasProducer: (() -> CreationExtras)?, private val fragment: Fragment
) : () -> CreationExtras {
  override fun invoke(): CreationExtras {
    // requireActivity throws IllegalStateException if the fragment is not attached, so call this
    // only after attachment.
    return extrasProducer?.invoke() ?: fragment.requireActivity().defaultViewModelCreationExtras
  }
}
