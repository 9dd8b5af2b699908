package `in`.swiggy.android.picker.feature.printer.thermalprinter.ui

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import `in`.swiggy.android.picker.PickerApplication
import `in`.swiggy.android.picker.feature.printer.thermalprinter.viewmodels.ThermalPrinterViewModel

/**
 * Each invoke returns a new factory that builds ThermalPrinterViewModel from the repository held
 * on PickerApplication. Nothing is cached here, so each create call yields a separate view model.
 */
internal object ThermalPrinterViewModelFactory : () -> ViewModelProvider.Factory {
  override fun invoke(): ViewModelProvider.Factory {
    return object : ViewModelProvider.Factory {
      @Suppress("UNCHECKED_CAST")
      override fun <T : ViewModel> create(aClass: Class<T>): T {
        // The requested class is ignored and the cast is unchecked, so this factory must only be
        // used to request ThermalPrinterViewModel.
        return ThermalPrinterViewModel(PickerApplication.thermalPrinterRepository) as T
      }
    }
  }
}
