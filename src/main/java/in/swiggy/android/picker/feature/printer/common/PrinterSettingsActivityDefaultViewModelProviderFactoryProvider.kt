/*
 * Wraps an activity's default view model factory in a function object, read on each call rather
 * than captured at construction.
 */
package `in`.swiggy.android.picker.feature.printer.common

import androidx.activity.ComponentActivity
import androidx.lifecycle.ViewModelProvider

class PrinterSettingsActivityDefaultViewModelProviderFactoryProvider(
    private val activity: ComponentActivity
) : () -> ViewModelProvider.Factory {
    override fun invoke(): ViewModelProvider.Factory {
        return activity.defaultViewModelProviderFactory
    }
}
