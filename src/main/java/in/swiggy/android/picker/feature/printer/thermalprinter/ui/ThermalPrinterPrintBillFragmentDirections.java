/*
 * Describes the navigation action from the print-bill screen to the connected-printer screen,
 * carrying a required Printer. The static factory creates the action object, which keeps the
 * printer in a map under "printer". Navigation uses getActionId to pick the action resource and
 * getArguments to get a Bundle with that key, which ThermalPrinterConnectedFragmentArgs.fromBundle
 * reads on arrival. Construction and setPrinter both throw IllegalArgumentException on null, and
 * equals and hashCode combine the printer with the action id.
 */
package in.swiggy.android.picker.feature.printer.thermalprinter.ui;

import android.os.Bundle;
import android.os.Parcelable;

import in.swiggy.android.picker.R;
import in.swiggy.android.picker.feature.printer.thermalprinter.model.Printer;

import java.io.Serializable;
import java.util.HashMap;

import androidx.navigation.NavDirections;

public class ThermalPrinterPrintBillFragmentDirections {
  /**
   * Not instantiable; callers use the static factory only.
   */
  private ThermalPrinterPrintBillFragmentDirections() {
  }

  public static ActionThermalPrinterPrintBillFragmentToThermalPrinterConnectedFragment actionThermalPrinterPrintBillFragmentToThermalPrinterConnectedFragment(
      Printer printer) {
    return new ActionThermalPrinterPrintBillFragmentToThermalPrinterConnectedFragment(printer);
  }

  public static class ActionThermalPrinterPrintBillFragmentToThermalPrinterConnectedFragment implements NavDirections {
    /**
     * Raw map from argument name to value; reads cast back to Printer.
     */
    private final HashMap arguments = new HashMap();

    private ActionThermalPrinterPrintBillFragmentToThermalPrinterConnectedFragment(
        Printer printer) {
      // A null printer is refused up front so the destination never receives a missing or null
      // required argument.
      if (printer == null) {
        throw new IllegalArgumentException("Argument \"printer\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("printer", printer);
    }

    public ActionThermalPrinterPrintBillFragmentToThermalPrinterConnectedFragment setPrinter(
        Printer printer) {
      if (printer == null) {
        throw new IllegalArgumentException("Argument \"printer\" is marked as non-null but was passed a null value.");
      }
      // Overwrites the earlier printer; returning this allows chaining.
      this.arguments.put("printer", printer);
      return this;
    }

    @SuppressWarnings("unchecked")
    @Override
    public Bundle getArguments() {
      Bundle __result = new Bundle();
      if (arguments.containsKey("printer")) {
        Printer printer = (Printer) arguments.get("printer");
        // Prefers putParcelable when Printer is Parcelable, falling back to putSerializable; a
        // class with neither throws UnsupportedOperationException.
        if (Parcelable.class.isAssignableFrom(Printer.class) || printer == null) {
          __result.putParcelable("printer", (Parcelable) Parcelable.class.cast(printer));
        } else if (Serializable.class.isAssignableFrom(Printer.class)) {
          __result.putSerializable("printer", (Serializable) Serializable.class.cast(printer));
        } else {
          throw new UnsupportedOperationException(Printer.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
        }
      }
      return __result;
    }

    @Override
    public int getActionId() {
      // Resource id of the print-bill to connected-printer action in the navigation graph.
      return R.id.action_thermalPrinterPrintBillFragment_to_thermalPrinterConnectedFragment;
    }

    @SuppressWarnings("unchecked")
    public Printer getPrinter() {
      return (Printer) arguments.get("printer");
    }

    @SuppressWarnings("rawtypes")
    @Override
    public boolean equals(Object object) {
      if (this == object) {
        return true;
      }
      if (object == null || getClass() != object.getClass()) {
        return false;
      }
      ActionThermalPrinterPrintBillFragmentToThermalPrinterConnectedFragment that = (ActionThermalPrinterPrintBillFragmentToThermalPrinterConnectedFragment) object;
      // Presence of the key is compared before the values, then printers are compared with a
      // null-tolerant equals.
      if (arguments.containsKey("printer") != that.arguments.containsKey("printer")) {
        return false;
      }
      if (getPrinter() != null ? !getPrinter().equals(that.getPrinter()) : that.getPrinter() != null) {
        return false;
      }
      if (getActionId() != that.getActionId()) {
        return false;
      }
      return true;
    }

    @Override
    public int hashCode() {
      int result = 1;
      result = 31 * result + (getPrinter() != null ? getPrinter().hashCode() : 0);
      // With printer hash h and action id a the result is 31 × (31 + h) + a, matching equals.
      result = 31 * result + getActionId();
      return result;
    }

    @Override
    public String toString() {
      return "ActionThermalPrinterPrintBillFragmentToThermalPrinterConnectedFragment(actionId=" + getActionId() + "){"
          + "printer=" + getPrinter()
          + "}";
    }
  }
}
