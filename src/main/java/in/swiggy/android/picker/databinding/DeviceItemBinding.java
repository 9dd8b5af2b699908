/*
 * Abstract data binding for the device_item row layout. It exposes the row's address and name text
 * views and keeps the Printer they display. Every static inflate or bind overload ends in
 * ViewDataBinding.inflateInternal or bind with R.layout.device_item. Overloads that take no
 * component use DataBindingUtil.getDefaultComponent(). The object returned from those calls
 * supplies setPrinter, which stores the printer and schedules the row to be redrawn.
 */
package in.swiggy.android.picker.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import in.swiggy.android.picker.R;
import in.swiggy.android.picker.feature.printer.thermalprinter.model.Printer;

public abstract class DeviceItemBinding extends ViewDataBinding {
  @NonNull
  public final TextView tvIpAddress;

  @NonNull
  public final TextView tvPrinterName;

  /**
   * Backing field for getPrinter. The subclass's setPrinter writes it and also marks the views
   * dirty, so callers set it through setPrinter rather than directly.
   */
  @Bindable
  protected Printer mPrinter;

  /**
   * _localFieldCount is the number of observable fields the base class tracks for this binding.
   * DeviceItemBindingImpl passes 0, so changes inside a Printer are never observed and only a new
   * setPrinter call refreshes the row.
   */
  protected DeviceItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView tvIpAddress, TextView tvPrinterName) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tvIpAddress = tvIpAddress;
    this.tvPrinterName = tvPrinterName;
  }

  public abstract void setPrinter(@Nullable Printer printer);

  @Nullable
  public Printer getPrinter() {
    return mPrinter;
  }

  public static DeviceItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Same as the four-argument overload, with the default binding component filled in.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  public static DeviceItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  public static DeviceItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DeviceItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<DeviceItemBinding>inflateInternal(inflater, R.layout.device_item, root, attachToRoot, component);
  }

  @Deprecated
  public static DeviceItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<DeviceItemBinding>inflateInternal(inflater, R.layout.device_item, null, false, component);
  }

  @Deprecated
  public static DeviceItemBinding bind(@NonNull View view, @Nullable Object component) {
    return (DeviceItemBinding)bind(component, view, R.layout.device_item);
  }
}
