/*
 * Exposes the activity's view model store as a function, so view models share the activity's
 * scope.
 */
package `in`.swiggy.android.picker.feature.printer.common

import androidx.activity.ComponentActivity
import androidx.lifecycle.ViewModelStore

class PrinterSettingsActivityViewModelStoreProvider(
    private val activity: ComponentActivity
) : () -> ViewModelStore {
    override fun invoke(): ViewModelStore {
        return activity.viewModelStore
    }
}
