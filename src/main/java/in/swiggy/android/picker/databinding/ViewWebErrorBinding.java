/*
 * Abstract binding for the web error layout. It exposes the layout's text, image and guideline
 * views and five bindable inputs: title, description, action text, click listener and visibility,
 * each with a getter here and an abstract setter. The subclass in this package stores each value,
 * marks it dirty and later applies it to the views. FragmentWebBindingImpl feeds it resource
 * strings, the model's retry listener and the isError flag. The static factories inflate or bind
 * the view_web_error layout, using the default component when none is given.
 */
package in.swiggy.android.picker.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

import in.swiggy.android.picker.R;

public abstract class ViewWebErrorBinding extends ViewDataBinding {

  /**
   * Text view that shows mActionText and takes mClickListener as its click handler.
   */
  @NonNull
  public final TextView action;

  @NonNull
  public final Guideline guideline751;

  @NonNull
  public final Guideline guideline752;

  @NonNull
  public final Guideline guideline801;

  @NonNull
  public final Guideline guideline802;

  @NonNull
  public final ImageView illustration;

  @NonNull
  public final TextView illustrationDescription;

  @NonNull
  public final TextView illustrationTitle;

  @Bindable
  protected String mActionText;

  /**
   * Kotlin no-argument callback that the subclass attaches to the action view.
   */
  @Bindable
  protected Function0<Unit> mClickListener;

  @Bindable
  protected String mDescription;

  @Bindable
  protected String mTitle;

  /**
   * Boxed, so null is a possible value. How null is shown depends on the visibility adapter the
   * subclass uses.
   */
  @Bindable
  protected Boolean mVisibility;

  /**
   * _localFieldCount is the number of observables the subclass watches. The error layout's
   * subclass passes 0.
   */
  protected ViewWebErrorBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView action, Guideline guideline751, Guideline guideline752, Guideline guideline801,
      Guideline guideline802, ImageView illustration, TextView illustrationDescription,
      TextView illustrationTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.action = action;
    this.guideline751 = guideline751;
    this.guideline752 = guideline752;
    this.guideline801 = guideline801;
    this.guideline802 = guideline802;
    this.illustration = illustration;
    this.illustrationDescription = illustrationDescription;
    this.illustrationTitle = illustrationTitle;
  }

  /**
   * Abstract so the subclass can store the value, mark it dirty and request a rebind. The other
   * four setters follow the same pattern.
   */
  public abstract void setActionText(@Nullable String actionText);

  @Nullable
  public String getActionText() {
    return mActionText;
  }

  public abstract void setClickListener(@Nullable Function0<Unit> clickListener);

  @Nullable
  public Function0<Unit> getClickListener() {
    return mClickListener;
  }

  public abstract void setDescription(@Nullable String description);

  @Nullable
  public String getDescription() {
    return mDescription;
  }

  public abstract void setTitle(@Nullable String title);

  @Nullable
  public String getTitle() {
    return mTitle;
  }

  public abstract void setVisibility(@Nullable Boolean visibility);

  @Nullable
  public Boolean getVisibility() {
    return mVisibility;
  }

  /**
   * root may be null only when attachToRoot is false.
   */
  @NonNull
  public static ViewWebErrorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ViewWebErrorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ViewWebErrorBinding>inflateInternal(inflater, R.layout.view_web_error, root, attachToRoot, component);
  }

  @NonNull
  public static ViewWebErrorBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ViewWebErrorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ViewWebErrorBinding>inflateInternal(inflater, R.layout.view_web_error, null, false, component);
  }

  public static ViewWebErrorBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ViewWebErrorBinding bind(@NonNull View view, @Nullable Object component) {
    return (ViewWebErrorBinding)bind(component, view, R.layout.view_web_error);
  }
}
