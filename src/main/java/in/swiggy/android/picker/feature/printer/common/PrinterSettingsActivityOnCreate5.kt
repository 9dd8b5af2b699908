package `in`.swiggy.android.picker.feature.printer.common

import android.text.TextUtils
import com.google.android.material.snackbar.Snackbar
import `in`.swiggy.android.picker.databinding.ActivityPrinterSettingsBinding
import kotlin.jvm.internal.Lambda

internal class PrinterSettingsActivityOnCreate5(
    private val binding: ActivityPrinterSettingsBinding,
) : Lambda<Unit>(1),
    Function1<String, Unit> {
    override fun invoke(message: String) {
        // An empty message shows no snackbar at all.
        if (!TextUtils.isEmpty(message)) {
            val view = binding.root
            // Not a Snackbar LENGTH constant, so the value is read as a custom duration of 1000
            // milliseconds.
            val duration = 1000
            Snackbar.make(
                view,
                message,
                duration
            ).show()
        }
    }
}
