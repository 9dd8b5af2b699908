/*
 * Binds the activity_printer_settings layout, holding final references to its buttons, labels,
 * dividers, a ConstraintLayout Group and many EditText inputs, plus a PrinterSettingsViewModel
 * reference for the layout. The protected constructor stores each view reference once, so callers
 * read fields directly instead of searching by id. Static inflate and bind calls without a
 * component pass DataBindingUtil.getDefaultComponent() to deprecated overloads that use
 * R.layout.activity_printer_settings. A subclass implements setPrinterSettingsViewModel.
 */
package in.swiggy.android.picker.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Group;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import in.swiggy.android.picker.R;
import in.swiggy.android.picker.feature.printer.common.PrinterSettingsViewModel;

public abstract class ActivityPrinterSettingsBinding extends ViewDataBinding {
  @NonNull
  public final Button btnA4PrintDemo;

  @NonNull
  public final Button btnSaveTPrinterConfig;

  @NonNull
  public final Button btnThermalPrintDemo;

  @NonNull
  public final Button btnThermalPrintDemoAltUsingData;

  @NonNull
  public final Button btnThermalPrintDemoUsingData;

  /**
   * A Group draws nothing itself; setting its visibility or elevation applies to each view it
   * references in the ConstraintLayout.
   */
  @NonNull
  public final Group groupA4Printer;

  /**
   * hr and hr2 are typed as plain View, so only View methods are available on them.
   */
  @NonNull
  public final View hr;

  @NonNull
  public final View hr2;

  @NonNull
  public final ImageButton imageButton;

  /**
   * ipOctet1 to ipOctet4, ipOctet1Copy to ipOctet4Copy and ipSecondaryOctet1 to ipSecondaryOctet4
   * form three sets of four EditText fields. Their text comes back as a CharSequence, so any digit
   * or range check is up to the caller.
   */
  @NonNull
  public final EditText ipOctet1;

  @NonNull
  public final EditText ipOctet1Copy;

  @NonNull
  public final EditText ipOctet2;

  @NonNull
  public final EditText ipOctet2Copy;

  @NonNull
  public final EditText ipOctet3;

  @NonNull
  public final EditText ipOctet3Copy;

  @NonNull
  public final EditText ipOctet4;

  @NonNull
  public final EditText ipOctet4Copy;

  @NonNull
  public final EditText ipSecondaryOctet1;

  @NonNull
  public final EditText ipSecondaryOctet2;

  @NonNull
  public final EditText ipSecondaryOctet3;

  @NonNull
  public final EditText ipSecondaryOctet4;

  @NonNull
  public final TextView textView6;

  @NonNull
  public final TextView tvA4PrinterTitle;

  /**
   * tvPdfUrl and tvPort are EditText despite the tv prefix, so the user can edit their contents
   * and callers read them with getText().
   */
  @NonNull
  public final EditText tvPdfUrl;

  @NonNull
  public final EditText tvPort;

  @NonNull
  public final TextView tvTPortLabel;

  @NonNull
  public final TextView tvTPrint2Label;

  @NonNull
  public final TextView tvTPrintEndLabel;

  @NonNull
  public final TextView tvTPrintStartLabel;

  @NonNull
  public final TextView tvThermalPrinterTitle;

  /**
   * Protected so the concrete subclass's setter can store it; getPrinterSettingsViewModel returns
   * it, and it stays null until set.
   */
  @Bindable
  protected PrinterSettingsViewModel mPrinterSettingsViewModel;

  protected ActivityPrinterSettingsBinding(Object _bindingComponent, View _root,
      int _localFieldCount, Button btnA4PrintDemo, Button btnSaveTPrinterConfig,
      Button btnThermalPrintDemo, Button btnThermalPrintDemoAltUsingData,
      Button btnThermalPrintDemoUsingData, Group groupA4Printer, View hr, View hr2,
      ImageButton imageButton, EditText ipOctet1, EditText ipOctet1Copy, EditText ipOctet2,
      EditText ipOctet2Copy, EditText ipOctet3, EditText ipOctet3Copy, EditText ipOctet4,
      EditText ipOctet4Copy, EditText ipSecondaryOctet1, EditText ipSecondaryOctet2,
      EditText ipSecondaryOctet3, EditText ipSecondaryOctet4, TextView textView6,
      TextView tvA4PrinterTitle, EditText tvPdfUrl, EditText tvPort, TextView tvTPortLabel,
      TextView tvTPrint2Label, TextView tvTPrintEndLabel, TextView tvTPrintStartLabel,
      TextView tvThermalPrinterTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    // Each argument is stored in the field of the same name. Parameters of one type can be swapped
    // without a compile error, so the caller's argument order must match this list exactly.
    this.btnA4PrintDemo = btnA4PrintDemo;
    this.btnSaveTPrinterConfig = btnSaveTPrinterConfig;
    this.btnThermalPrintDemo = btnThermalPrintDemo;
    this.btnThermalPrintDemoAltUsingData = btnThermalPrintDemoAltUsingData;
    this.btnThermalPrintDemoUsingData = btnThermalPrintDemoUsingData;
    this.groupA4Printer = groupA4Printer;
    this.hr = hr;
    this.hr2 = hr2;
    this.imageButton = imageButton;
    this.ipOctet1 = ipOctet1;
    this.ipOctet1Copy = ipOctet1Copy;
    this.ipOctet2 = ipOctet2;
    this.ipOctet2Copy = ipOctet2Copy;
    this.ipOctet3 = ipOctet3;
    this.ipOctet3Copy = ipOctet3Copy;
    this.ipOctet4 = ipOctet4;
    this.ipOctet4Copy = ipOctet4Copy;
    this.ipSecondaryOctet1 = ipSecondaryOctet1;
    this.ipSecondaryOctet2 = ipSecondaryOctet2;
    this.ipSecondaryOctet3 = ipSecondaryOctet3;
    this.ipSecondaryOctet4 = ipSecondaryOctet4;
    this.textView6 = textView6;
    this.tvA4PrinterTitle = tvA4PrinterTitle;
    this.tvPdfUrl = tvPdfUrl;
    this.tvPort = tvPort;
    this.tvTPortLabel = tvTPortLabel;
    this.tvTPrint2Label = tvTPrint2Label;
    this.tvTPrintEndLabel = tvTPrintEndLabel;
    this.tvTPrintStartLabel = tvTPrintStartLabel;
    this.tvThermalPrinterTitle = tvThermalPrinterTitle;
  }

  /**
   * Implemented by the concrete subclass, which decides whether setting the model schedules a
   * rebind.
   */
  public abstract void setPrinterSettingsViewModel(@Nullable PrinterSettingsViewModel printerSettingsViewModel);

  @Nullable
  public PrinterSettingsViewModel getPrinterSettingsViewModel() {
    return mPrinterSettingsViewModel;
  }

  public static ActivityPrinterSettingsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // root supplies layout parameters; with attachToRoot true the inflated view is also added to
    // it.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityPrinterSettingsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityPrinterSettingsBinding>inflateInternal(inflater, R.layout.activity_printer_settings, root, attachToRoot, component);
  }

  public static ActivityPrinterSettingsBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and does not attach, so the caller must place the root view, for
    // example via setContentView.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityPrinterSettingsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityPrinterSettingsBinding>inflateInternal(inflater, R.layout.activity_printer_settings, null, false, component);
  }

  public static ActivityPrinterSettingsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityPrinterSettingsBinding bind(@NonNull View view, @Nullable Object component) {
    // Wraps an already inflated view; the cast assumes the component maps
    // activity_printer_settings to this binding type.
    return (ActivityPrinterSettingsBinding)bind(component, view, R.layout.activity_printer_settings);
  }
}
