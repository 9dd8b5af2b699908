/*
 * Locks the settings screen's save button and thermal demo buttons while the view model reports
 * that saving is in progress.
 */
package `in`.swiggy.android.picker.feature.printer.common

import `in`.swiggy.android.picker.databinding.ActivityPrinterSettingsBinding

internal class PrinterSettingsActivitySavingStatusHandler(
    private val binding: ActivityPrinterSettingsBinding,
) : (Boolean) -> Unit {
    /**
     * The save button and the three thermal demo buttons are all disabled while work is in
     * progress and re-enabled when it ends.
     */
    override fun invoke(inProgress: Boolean) {
        // The A4 demo button is left alone here, because the PDF download handler controls it.
        binding.btnSaveTPrinterConfig.isEnabled = !inProgress
        binding.btnThermalPrintDemo.isEnabled = !inProgress
        binding.btnThermalPrintDemoUsingData.isEnabled = !inProgress
        binding.btnThermalPrintDemoAltUsingData.isEnabled = !inProgress
    }
}
