/*
 * Builds the printer settings view model from the application's shared thermal printer repository,
 * whatever class is requested.
 */
package `in`.swiggy.android.picker.feature.printer.common

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.viewmodel.CreationExtras
import `in`.swiggy.android.picker.PickerApplication

class PrinterSettingsActivityPrinterSettingsViewModelFactory :
    ViewModelProvider.Factory {
    override fun <T : ViewModel> create(aClass: Class<T>): T {
        return PrinterSettingsViewModel(
            PickerApplication.thermalPrinterRepository
        ) as T
    }

    /**
     * Delegates to the interface default, which for this two-argument overload routes to the
     * one-argument create above.
     */
    override fun <T : ViewModel> create(cls: Class<T>, creationExtras: CreationExtras): T {
        return super.create(
            cls,
            creationExtras
        )
    }
}
