/*
 * Returns the hosting activity's ViewModelStore, so ViewModels kept there are shared with the
 * activity's other fragments and outlive this fragment.
 */
package `in`.swiggy.android.picker.feature.printer.thermalprinter.ui

import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelStore

class ThermalPrinterConnectedFragmentViewModelStoreSupplier(private val fragment: Fragment)
      : () -> ViewModelStore {

      override fun invoke(): ViewModelStore {
            return fragment.requireActivity().viewModelStore
      }

}
