package `in`.swiggy.android.picker.feature.printer.common

import androidx.activity.ComponentActivity
import androidx.lifecycle.ViewModelStore
import kotlin.jvm.internal.Lambda

class PrinterSettingsActivityViewModelStoreProvider(
    private val activity: ComponentActivity
) : Lambda<ViewModelStore>(0),
    Function0<ViewModelStore> {
    /**
     * Read at call time; ComponentActivity throws if it is not yet attached to its application.
     */
    override fun invoke(): ViewModelStore {
        return activity.viewModelStore
    }
}
