/*
 * Acts as a function that yields view model creation extras, for code expecting such a producer.
 */
package `in`.swiggy.android.picker.feature.printer.common

import androidx.activity.ComponentActivity
import androidx.lifecycle.viewmodel.CreationExtras

class PrinterSettingsActivityCreationExtrasProvider(
    private val extrasProducer: (() -> CreationExtras)?,
    private val activity: ComponentActivity,
) : () -> CreationExtras {
    override fun invoke(): CreationExtras {
        // Null producer: the activity's default extras.
        return extrasProducer?.invoke() ?: activity.defaultViewModelCreationExtras
    }
}
