/*
 * Abstract data binding for the dialog_two_action layout. It exposes title, message, positive and
 * negative text views and keeps the DoubleActionDialog shown in them. Every static inflate or bind
 * overload ends in ViewDataBinding.inflateInternal or bind with R.layout.dialog_two_action.
 * Overloads without a component use DataBindingUtil.getDefaultComponent(). The object those calls
 * return implements setDialog, which stores the dialog and marks the views for rebinding.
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
import in.swiggy.android.picker.feature.dialogs.DoubleActionDialog;

public abstract class DialogTwoActionBinding extends ViewDataBinding {
  @NonNull
  public final TextView message;

  @NonNull
  public final TextView negative;

  @NonNull
  public final TextView positive;

  @NonNull
  public final TextView title;

  /**
   * Backing field for getDialog. Assign it through setDialog so the views are marked dirty,
   * instead of writing it directly.
   */
  @Bindable
  protected DoubleActionDialog mDialog;

  /**
   * _localFieldCount tells the base class how many observable fields it will track for this
   * layout. The four text views arrive already looked up and are stored as public final fields.
   */
  protected DialogTwoActionBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView message, TextView negative, TextView positive, TextView title) {
    super(_bindingComponent, _root, _localFieldCount);
    this.message = message;
    this.negative = negative;
    this.positive = positive;
    this.title = title;
  }

  public abstract void setDialog(@Nullable DoubleActionDialog dialog);

  @Nullable
  public DoubleActionDialog getDialog() {
    return mDialog;
  }

  /**
   * Same as the four-argument overload, with the default binding component filled in.
   */
  public static DialogTwoActionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  public static DialogTwoActionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  public static DialogTwoActionBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogTwoActionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<DialogTwoActionBinding>inflateInternal(inflater, R.layout.dialog_two_action, root, attachToRoot, component);
  }

  @Deprecated
  public static DialogTwoActionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<DialogTwoActionBinding>inflateInternal(inflater, R.layout.dialog_two_action, null, false, component);
  }

  @Deprecated
  public static DialogTwoActionBinding bind(@NonNull View view, @Nullable Object component) {
    // bind casts the base-class result, so the view must be the root of a dialog_two_action
    // layout.
    return (DialogTwoActionBinding)bind(component, view, R.layout.dialog_two_action);
  }
}
