/*
 * Abstract data binding for the dialog_single_action layout. It exposes its title, message and
 * action text views and keeps the SingleActionDialog they show. The static inflate and bind
 * overloads all end in ViewDataBinding.inflateInternal or bind with R.layout.dialog_single_action.
 * Overloads without a component fall back to DataBindingUtil.getDefaultComponent(). setDialog is
 * left to the object those calls return, which also follows the dialog's observable fields.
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
import in.swiggy.android.picker.feature.dialogs.SingleActionDialog;

public abstract class DialogSingleActionBinding extends ViewDataBinding {
  @NonNull
  public final TextView action;

  @NonNull
  public final TextView message;

  @NonNull
  public final TextView title;

  /**
   * Backing field for getDialog. It is written through setDialog so that assigning a new dialog
   * also marks every dependent view dirty.
   */
  @Bindable
  protected SingleActionDialog mDialog;

  /**
   * _localFieldCount is the number of observable slots the base class allocates.
   * DialogSingleActionBindingImpl passes 4: message, action text, action and title.
   */
  protected DialogSingleActionBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView action, TextView message, TextView title) {
    super(_bindingComponent, _root, _localFieldCount);
    this.action = action;
    this.message = message;
    this.title = title;
  }

  public abstract void setDialog(@Nullable SingleActionDialog dialog);

  @Nullable
  public SingleActionDialog getDialog() {
    return mDialog;
  }

  /**
   * Same as the four-argument overload, with the default binding component filled in.
   */
  public static DialogSingleActionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  public static DialogSingleActionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  public static DialogSingleActionBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogSingleActionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<DialogSingleActionBinding>inflateInternal(inflater, R.layout.dialog_single_action, root, attachToRoot, component);
  }

  @Deprecated
  public static DialogSingleActionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<DialogSingleActionBinding>inflateInternal(inflater, R.layout.dialog_single_action, null, false, component);
  }

  @Deprecated
  public static DialogSingleActionBinding bind(@NonNull View view, @Nullable Object component) {
    // bind casts the base-class result, so the view must be the root of a dialog_single_action
    // layout.
    return (DialogSingleActionBinding)bind(component, view, R.layout.dialog_single_action);
  }
}
