package `in`.swiggy.android.picker.feature.printer.common

import androidx.lifecycle.ViewModelProvider
import kotlin.jvm.internal.Lambda

internal object PrinterSettingsActivityViewModelFactoryProvider : Lambda<ViewModelProvider.Factory>(0),
    Function0<ViewModelProvider.Factory> {
    /**
     * Each call returns a new factory, which keeps no state.
     */
    override fun invoke(): ViewModelProvider.Factory {
        return PrinterSettingsActivityPrinterSettingsViewModelFactory()
    }
}
