/*
 * Pairs a PrinterUtils.PrinterStatus with optional meta text, which is null unless given.
 */
package `in`.swiggy.android.picker.feature.printer.thermalprinter.model

import `in`.swiggy.android.picker.feature.printer.thermalprinter.utils.PrinterUtils

data class PrinterResult(
    val printerStatus: PrinterUtils.PrinterStatus,
    val meta: String? = null
)
