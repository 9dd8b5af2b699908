/*
 * Builds a new ThermalPrinterViewModel backed by the application-wide thermal printer repository
 * on every create call; the requested class is not consulted and the result is cast to T.
 */
package `in`.swiggy.android.picker.feature.printer.thermalprinter.ui

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import `in`.swiggy.android.picker.PickerApplication
import `in`.swiggy.android.picker.feature.printer.thermalprinter.viewmodels.ThermalPrinterViewModel

class ThermalPrinterConnectedFragmentViewModelFactory : ViewModelProvider.Factory {

      override fun <T : ViewModel> create(aClass: Class<T>): T {
            return ThermalPrinterViewModel(PickerApplication.thermalPrinterRepository) as T
      }

}
