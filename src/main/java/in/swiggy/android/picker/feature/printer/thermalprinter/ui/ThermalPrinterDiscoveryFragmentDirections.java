/*
 * Describes the navigation action from the printer discovery screen to the connected-printer
 * screen, carrying a required Printer. The static factory builds an action object that stores the
 * printer in a map under "printer"; navigation reads getActionId for the action resource id and
 * getArguments for a Bundle built from that map. ThermalPrinterConnectedFragmentArgs.fromBundle
 * reads the same "printer" key on the receiving side. Null printers are rejected both at
 * construction and in setPrinter.
 */
package in.swiggy.android.picker.feature.printer.thermalprinter.ui;

import android.os.Bundle;
import android.os.Parcelable;

import in.swiggy.android.picker.R;
import in.swiggy.android.picker.feature.printer.thermalprinter.model.Printer;

import java.io.Serializable;
import java.util.HashMap;

import androidx.navigation.NavDirections;

public class ThermalPrinterDiscoveryFragmentDirections {
  /**
   * Not instantiable; the action is obtained only through the static factory.
   */
  private ThermalPrinterDiscoveryFragmentDirections() {
  }

  public static ActionThermalPrinterDiscoveryFragmentToThermalPrinterConnectedFragment actionThermalPrinterDiscoveryFragmentToThermalPrinterConnectedFragment(
      Printer printer) {
    return new ActionThermalPrinterDiscoveryFragmentToThermalPrinterConnectedFragment(printer);
  }

  public static class ActionThermalPrinterDiscoveryFragmentToThermalPrinterConnectedFragment implements NavDirections {
    /**
     * Raw map keyed by argument name; every read casts to Printer.
     */
    private final HashMap arguments = new HashMap();

    private ActionThermalPrinterDiscoveryFragmentToThermalPrinterConnectedFragment(
        Printer printer) {
      // Rejecting null here keeps getArguments from ever writing a null printer for the receiving
      // screen, which would throw on a null value.
      if (printer == null) {
        throw new IllegalArgumentException("Argument \"printer\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("printer", printer);
    }

    public ActionThermalPrinterDiscoveryFragmentToThermalPrinterConnectedFragment setPrinter(
        Printer printer) {
      if (printer == null) {
        throw new IllegalArgumentException("Argument \"printer\" is marked as non-null but was passed a null value.");
      }
      // Replaces the stored printer and returns this so calls can be chained before navigating.
      this.arguments.put("printer", printer);
      return this;
    }

    @SuppressWarnings("unchecked")
    @Override
    public Bundle getArguments() {
      Bundle __result = new Bundle();
      if (arguments.containsKey("printer")) {
        Printer printer = (Printer) arguments.get("printer");
        // Parcelable storage is chosen when Printer implements it, otherwise Serializable; either
        // way the key stays "printer".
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
      // Constant resource id of this action, looked up by the navigation graph to find the
      // destination.
      return R.id.action_thermalPrinterDiscoveryFragment_to_thermalPrinterConnectedFragment;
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
      ActionThermalPrinterDiscoveryFragmentToThermalPrinterConnectedFragment that = (ActionThermalPrinterDiscoveryFragmentToThermalPrinterConnectedFragment) object;
      if (arguments.containsKey("printer") != that.arguments.containsKey("printer")) {
        return false;
      }
      if (getPrinter() != null ? !getPrinter().equals(that.getPrinter()) : that.getPrinter() != null) {
        return false;
      }
      // Both objects share this class and the same constant id, so this check only repeats the
      // class check.
      if (getActionId() != that.getActionId()) {
        return false;
      }
      return true;
    }

    @Override
    public int hashCode() {
      int result = 1;
      result = 31 * result + (getPrinter() != null ? getPrinter().hashCode() : 0);
      // Result is 31 × (31 + printer hash) + action id, so equal printers on this action always
      // hash alike.
      result = 31 * result + getActionId();
      return result;
    }

    @Override
    public String toString() {
      return "ActionThermalPrinterDiscoveryFragmentToThermalPrinterConnectedFragment(actionId=" + getActionId() + "){"
          + "printer=" + getPrinter()
          + "}";
    }
  }
}
