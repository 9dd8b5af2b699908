/*
 * Function object that returns a new, empty PrinterListAdapter on each call; no instance is
 * cached.
 */
package `in`.swiggy.android.picker.feature.printer.thermalprinter.ui

import `in`.swiggy.android.picker.feature.printer.thermalprinter.adapters.PrinterListAdapter

internal object ThermalPrinterDiscoveryFragmentAdapterSupplier
   : () -> PrinterListAdapter {
   override fun invoke(): PrinterListAdapter {
      return PrinterListAdapter()
   }

}
