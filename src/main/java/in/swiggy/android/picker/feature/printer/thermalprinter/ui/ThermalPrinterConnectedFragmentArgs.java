/*
 * Carries the one required "printer" navigation argument for the connected-printer screen and
 * converts it between an internal HashMap and either a Bundle or a SavedStateHandle. fromBundle
 * and fromSavedStateHandle read the "printer" key and throw IllegalArgumentException when it is
 * missing or null, so an instance they return holds a non-null Printer. toBundle and
 * toSavedStateHandle write the value back under the same key, preferring Parcelable storage over
 * Serializable. The nested Builder starts from a non-null Printer or a copy of an existing
 * instance and hands its map to the private copying constructor.
 */
package in.swiggy.android.picker.feature.printer.thermalprinter.ui;

import android.os.Bundle;
import android.os.Parcelable;

import androidx.lifecycle.SavedStateHandle;

import in.swiggy.android.picker.feature.printer.thermalprinter.model.Printer;

import java.io.Serializable;
import java.util.HashMap;

import androidx.navigation.NavArgs;

public class ThermalPrinterConnectedFragmentArgs implements NavArgs {
  /**
   * Raw map keyed by argument name; each read casts the value to Printer, and containsKey tells
   * "never set" apart from set.
   */
  private final HashMap arguments = new HashMap();

  /**
   * Used by the two static factories, which fill the map after construction.
   */
  private ThermalPrinterConnectedFragmentArgs() {
  }

  @SuppressWarnings("unchecked")
  private ThermalPrinterConnectedFragmentArgs(HashMap argumentsMap) {
    // putAll copies the map entries (the Printer references, not the objects), so later Builder
    // changes do not reach this instance.
    this.arguments.putAll(argumentsMap);
  }

  @SuppressWarnings("unchecked")
  public static ThermalPrinterConnectedFragmentArgs fromBundle(Bundle bundle) {
    ThermalPrinterConnectedFragmentArgs __result = new ThermalPrinterConnectedFragmentArgs();
    // Lets the Bundle resolve the app's Printer class when bundle.get unparcels the stored value.
    bundle.setClassLoader(ThermalPrinterConnectedFragmentArgs.class.getClassLoader());
    if (bundle.containsKey("printer")) {
      // A check on the Printer class itself; if it implemented neither interface the value could
      // not have travelled in a Bundle, so UnsupportedOperationException is thrown instead of
      // casting.
      if (Parcelable.class.isAssignableFrom(Printer.class) || Serializable.class.isAssignableFrom(Printer.class)) {
        Printer printer = (Printer) bundle.get("printer");
        // A key that is present but mapped to null is rejected like a missing key, with its own
        // message.
        if (printer == null) {
          throw new IllegalArgumentException("Argument \"printer\" is marked as non-null but was passed a null value.");
        }
        __result.arguments.put("printer", printer);
      } else {
        throw new UnsupportedOperationException(Printer.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
      }
    } else {
      throw new IllegalArgumentException("Required argument \"printer\" is missing and does not have an android:defaultValue");
    }
    return __result;
  }

  @SuppressWarnings("unchecked")
  public static ThermalPrinterConnectedFragmentArgs fromSavedStateHandle(
      SavedStateHandle savedStateHandle) {
    ThermalPrinterConnectedFragmentArgs __result = new ThermalPrinterConnectedFragmentArgs();
    // Here the value is cast straight from the handle, with no Parcelable or Serializable check
    // and no class loader step.
    if (savedStateHandle.contains("printer")) {
      Printer printer = (Printer) savedStateHandle.get("printer");
      if (printer == null) {
        throw new IllegalArgumentException("Argument \"printer\" is marked as non-null but was passed a null value.");
      }
      __result.arguments.put("printer", printer);
    } else {
      throw new IllegalArgumentException("Required argument \"printer\" is missing and does not have an android:defaultValue");
    }
    return __result;
  }

  @SuppressWarnings("unchecked")
  public Printer getPrinter() {
    // Returns null only when the key is absent; the factories and the Printer-taking Builder
    // constructor always set it.
    return (Printer) arguments.get("printer");
  }

  @SuppressWarnings("unchecked")
  public Bundle toBundle() {
    Bundle __result = new Bundle();
    // With no "printer" entry an empty Bundle is returned.
    if (arguments.containsKey("printer")) {
      Printer printer = (Printer) arguments.get("printer");
      // Parcelable wins when Printer implements both interfaces; a null value also takes this
      // branch and goes to putParcelable.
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

  @SuppressWarnings("unchecked")
  public SavedStateHandle toSavedStateHandle() {
    SavedStateHandle __result = new SavedStateHandle();
    if (arguments.containsKey("printer")) {
      Printer printer = (Printer) arguments.get("printer");
      // Same type choice as toBundle, but SavedStateHandle.set stores either cast under the one
      // "printer" key.
      if (Parcelable.class.isAssignableFrom(Printer.class) || printer == null) {
        __result.set("printer", (Parcelable) Parcelable.class.cast(printer));
      } else if (Serializable.class.isAssignableFrom(Printer.class)) {
        __result.set("printer", (Serializable) Serializable.class.cast(printer));
      } else {
        throw new UnsupportedOperationException(Printer.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
      }
    }
    return __result;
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
    ThermalPrinterConnectedFragmentArgs that = (ThermalPrinterConnectedFragmentArgs) object;
    // Key presence is compared first, then the printers with a null-tolerant equals, so two
    // instances holding equal Printers are equal.
    if (arguments.containsKey("printer") != that.arguments.containsKey("printer")) {
      return false;
    }
    if (getPrinter() != null ? !getPrinter().equals(that.getPrinter()) : that.getPrinter() != null) {
      return false;
    }
    return true;
  }

  @Override
  public int hashCode() {
    int result = 1;
    // With seed 1 the result is 31 + printer hash, or 31 when the printer is null, which stays
    // consistent with equals.
    result = 31 * result + (getPrinter() != null ? getPrinter().hashCode() : 0);
    return result;
  }

  @Override
  public String toString() {
    return "ThermalPrinterConnectedFragmentArgs{"
        + "printer=" + getPrinter()
        + "}";
  }

  /**
   * Mutable helper that collects the argument before producing an immutable args instance.
   */
  public static final class Builder {
    private final HashMap arguments = new HashMap();

    @SuppressWarnings("unchecked")
    public Builder(ThermalPrinterConnectedFragmentArgs original) {
      // Copies the original's entries so setPrinter on the builder leaves the original unchanged.
      this.arguments.putAll(original.arguments);
    }

    @SuppressWarnings("unchecked")
    public Builder(Printer printer) {
      if (printer == null) {
        throw new IllegalArgumentException("Argument \"printer\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("printer", printer);
    }

    public ThermalPrinterConnectedFragmentArgs build() {
      // The constructor copies this map, so the builder can keep changing after build without
      // affecting the returned instance.
      ThermalPrinterConnectedFragmentArgs result = new ThermalPrinterConnectedFragmentArgs(arguments);
      return result;
    }

    @SuppressWarnings("unchecked")
    public Builder setPrinter(Printer printer) {
      // Null is rejected as in the constructor, so a builder never stores a null printer.
      if (printer == null) {
        throw new IllegalArgumentException("Argument \"printer\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("printer", printer);
      return this;
    }

    @SuppressWarnings({"unchecked","GetterOnBuilder"})
    public Printer getPrinter() {
      return (Printer) arguments.get("printer");
    }
  }
}
