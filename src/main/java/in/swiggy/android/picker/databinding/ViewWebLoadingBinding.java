/*
 * Exposes the three views of the view_web_loading layout as typed fields and holds a nullable
 * Boolean visibility variable whose setter is left to subclasses. The static inflate methods
 * create a binding by inflating R.layout.view_web_loading through ViewDataBinding.inflateInternal.
 * The bind methods wrap a view of that layout that is already inflated. Overloads without a
 * component argument pass DataBindingUtil.getDefaultComponent(), and after creation callers set
 * visibility to drive the view updates.
 */
package in.swiggy.android.picker.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import in.swiggy.android.picker.R;

public abstract class ViewWebLoadingBinding extends ViewDataBinding {
  @NonNull
  public final ImageView loader;

  @NonNull
  public final ConstraintLayout loadingLayout;

  @NonNull
  public final ImageView logo;

  /**
   * Last value passed to setVisibility; null until a value is set, and getVisibility returns it as
   * is.
   */
  protected Boolean mVisibility;

  protected ViewWebLoadingBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView loader, ConstraintLayout loadingLayout, ImageView logo) {
    super(_bindingComponent, _root, _localFieldCount);
    this.loader = loader;
    this.loadingLayout = loadingLayout;
    this.logo = logo;
  }

  /**
   * Implementations store the value in mVisibility and schedule a rebind; the views change only
   * when the pending bindings run.
   */
  public abstract void setVisibility(@Nullable Boolean visibility);

  @Nullable
  public Boolean getVisibility() {
    return mVisibility;
  }

  @NonNull
  public static ViewWebLoadingBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup root, boolean attachToRoot) {
    // Delegates to the component overload with the default component so callers do not have to
    // supply one.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ViewWebLoadingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ViewWebLoadingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @NonNull Object component) {
    return ViewDataBinding.<ViewWebLoadingBinding>inflateInternal(inflater, R.layout.view_web_loading, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static ViewWebLoadingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes a null root and false, so the inflated view has no parent; the caller must add
    // getRoot() to a container itself.
    return ViewDataBinding.<ViewWebLoadingBinding>inflateInternal(inflater, R.layout.view_web_loading, null, false, component);
  }

  public static ViewWebLoadingBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ViewWebLoadingBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast relies on the view having been inflated from view_web_loading, whose layout id is
    // passed so the matching binding class is chosen.
    return (ViewWebLoadingBinding)bind(component, view, R.layout.view_web_loading);
  }
}
