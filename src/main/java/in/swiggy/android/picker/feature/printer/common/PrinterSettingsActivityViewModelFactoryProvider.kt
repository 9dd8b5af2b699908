/*
 * Singleton factory producer: every call builds a new printer settings view model factory
 * instance.
 */
package `in`.swiggy.android.picker.feature.printer.common

import androidx.lifecycle.ViewModelProvider

internal object PrinterSettingsActivityViewModelFactoryProvider : () -> ViewModelProvider.Factory {
    override fun invoke(): ViewModelProvider.Factory {
        return PrinterSettingsActivityPrinterSettingsViewModelFactory()
    }
}
