/*
 * Gives the host activity's default ViewModelProvider.Factory, so view models are built the same
 * way the activity builds its own.
 */
package `in`.swiggy.android.picker.feature.printer.thermalprinter.ui

import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider

internal class ThermalPrinterPrintBillFragmentActivityViewModelFactory(private val fragment: Fragment) :
  () -> ViewModelProvider.Factory {
  override fun invoke(): ViewModelProvider.Factory {
    // The lookup runs on each invoke, so it needs an attached fragment.
    return fragment.requireActivity().defaultViewModelProviderFactory
  }
}
