/*
 * Shows each error message posted by the settings view model as a short snackbar over the screen's
 * root view.
 */
package `in`.swiggy.android.picker.feature.printer.common

import android.text.TextUtils
import com.google.android.material.snackbar.Snackbar
import `in`.swiggy.android.picker.databinding.ActivityPrinterSettingsBinding

internal class PrinterSettingsActivityErrorMessageHandler(
    private val binding: ActivityPrinterSettingsBinding,
) : (String) -> Unit {
    /**
     * TextUtils.isEmpty checks only for null or zero length, so a message of spaces alone is still
     * shown.
     */
    override fun invoke(message: String) {
        // An empty message shows no snackbar at all.
        if (!TextUtils.isEmpty(message)) {
            // Not a Snackbar LENGTH constant, so the value is read as a custom duration of 1000
            // milliseconds.
            Snackbar.make(
                binding.root,
                message,
                1000
            ).show()
        }
    }
}
