/*
 * Declares the binding type for fragment_thermal_printer_connected. It exposes eleven of the
 * layout's views as public final fields and holds one Printer variable that subclasses set through
 * setPrinter. The subclass constructor hands over the views in the order of this constructor's
 * parameters. Each inflate and bind overload resolves through ViewDataBinding with this layout id.
 * Overloads without a component use DataBindingUtil's default component.
 */
package in.swiggy.android.picker.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import in.swiggy.android.picker.R;
import in.swiggy.android.picker.feature.printer.thermalprinter.model.Printer;

public abstract class FragmentThermalPrinterConnectedBinding extends ViewDataBinding {
  public final Button btnPrintBill;

  public final Button btnPrintPdf;

  public final Guideline guideline2;

  public final EditText printUrl;

  public final TextView textView;

  public final TextView textView3;

  public final TextView textView4;

  public final TextView tvConnected;

  public final TextView tvIpAddress;

  public final TextView tvPort;

  public final TextView tvPrinterName;

  /**
   * Holds the printer last given to setPrinter; getPrinter returns it as is.
   */
  protected Printer mPrinter;

  protected FragmentThermalPrinterConnectedBinding(Object _bindingComponent, View _root,
      int _localFieldCount, Button btnPrintBill, Button btnPrintPdf, Guideline guideline2,
      EditText printUrl, TextView textView, TextView textView3, TextView textView4,
      TextView tvConnected, TextView tvIpAddress, TextView tvPort, TextView tvPrinterName) {
    // The subclass passes 0 here because it observes no fields of the printer.
    super(_bindingComponent, _root, _localFieldCount);
    this.btnPrintBill = btnPrintBill;
    this.btnPrintPdf = btnPrintPdf;
    this.guideline2 = guideline2;
    this.printUrl = printUrl;
    this.textView = textView;
    this.textView3 = textView3;
    this.textView4 = textView4;
    this.tvConnected = tvConnected;
    this.tvIpAddress = tvIpAddress;
    this.tvPort = tvPort;
    this.tvPrinterName = tvPrinterName;
  }

  public Printer getPrinter() {
    return mPrinter;
  }

  public abstract void setPrinter(Printer printer);

  public static FragmentThermalPrinterConnectedBinding inflate(LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot) {
    // Uses the default component; attachToRoot decides whether the inflated view is added to root.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentThermalPrinterConnectedBinding inflate(LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot, Object component) {
    return ViewDataBinding.<FragmentThermalPrinterConnectedBinding>inflateInternal(inflater, R.layout.fragment_thermal_printer_connected, root, attachToRoot, component);
  }

  public static FragmentThermalPrinterConnectedBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentThermalPrinterConnectedBinding inflate(LayoutInflater inflater,
      Object component) {
    // Inflates with no parent and no attach, so the caller places the returned root view.
    return ViewDataBinding.<FragmentThermalPrinterConnectedBinding>inflateInternal(inflater, R.layout.fragment_thermal_printer_connected, null, false, component);
  }

  public static FragmentThermalPrinterConnectedBinding bind(View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentThermalPrinterConnectedBinding bind(View view,
      Object component) {
    // Binds an existing view tree inflated from this layout instead of inflating a new one.
    return (FragmentThermalPrinterConnectedBinding)bind(component, view, R.layout.fragment_thermal_printer_connected);
  }
}
