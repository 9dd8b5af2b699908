/*
 * Returns the hosting activity's ViewModelStore, so ViewModels kept there are shared across that
 * activity's fragments and outlive this fragment.
 */
package `in`.swiggy.android.picker.feature.printer.thermalprinter.ui

import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelStore

class ThermalPrinterDiscoveryFragmentViewModelStoreSupplier constructor(private val fragment: Fragment) : () -> ViewModelStore {
    override fun invoke(): ViewModelStore {
        return fragment.requireActivity().viewModelStore
    }
}
