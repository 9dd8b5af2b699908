/*
 * Supplies the fragment's argument bundle as a () -> Bundle function, reading it on each call and
 * throwing IllegalStateException when the fragment has no arguments.
 */
package `in`.swiggy.android.picker.feature.printer.thermalprinter.ui

import android.os.Bundle
import androidx.fragment.app.Fragment

class ThermalPrinterConnectedFragmentArgumentsSupplier(private val fragment: Fragment)
      : () -> Bundle {

      override fun invoke(): Bundle {
            val arguments = fragment.getArguments()
            if (arguments == null) {
                  throw IllegalStateException("Fragment " + fragment + " has null arguments")
            }
            return arguments
      }

}
