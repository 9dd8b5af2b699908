/*
 * Points view model lookups at the host activity's ViewModelStore, so the fragment shares
 * instances kept across its own lifetime.
 */
package `in`.swiggy.android.picker.feature.printer.thermalprinter.ui

import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelStore

internal class ThermalPrinterPrintBillFragmentActivityViewModelStore(private val fragment: Fragment) :
  () -> ViewModelStore {
  override fun invoke(): ViewModelStore {
    return fragment.requireActivity().viewModelStore
  }
}
