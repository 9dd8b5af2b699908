/*
 * Binds the activity_container layout, exposing its FrameLayout as container and holding a
 * ContainerViewModel reference for the layout. Each public inflate or bind call without a
 * component passes DataBindingUtil.getDefaultComponent() to a deprecated overload. That overload
 * does the work through ViewDataBinding with R.layout.activity_container, and a subclass supplies
 * setViewModel.
 */
package in.swiggy.android.picker.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import in.swiggy.android.picker.ContainerViewModel;
import in.swiggy.android.picker.R;

public abstract class ActivityContainerBinding extends ViewDataBinding {
  @NonNull
  public final FrameLayout container;

  /**
   * Protected so the concrete subclass's setViewModel can write it; getViewModel only reads it
   * back and returns null until a model is set.
   */
  @Bindable
  protected ContainerViewModel mViewModel;

  protected ActivityContainerBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FrameLayout container) {
    // _localFieldCount tells ViewDataBinding how many observable fields to track for change
    // callbacks.
    super(_bindingComponent, _root, _localFieldCount);
    this.container = container;
  }

  public abstract void setViewModel(@Nullable ContainerViewModel viewModel);

  @Nullable
  public ContainerViewModel getViewModel() {
    return mViewModel;
  }

  public static ActivityContainerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityContainerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false, root only supplies layout parameters, and the caller must add the
    // returned binding's root view itself.
    return ViewDataBinding.<ActivityContainerBinding>inflateInternal(inflater, R.layout.activity_container, root, attachToRoot, component);
  }

  public static ActivityContainerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityContainerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes a null parent and false, so the inflated view gets no parent layout parameters and
    // stays detached.
    return ViewDataBinding.<ActivityContainerBinding>inflateInternal(inflater, R.layout.activity_container, null, false, component);
  }

  public static ActivityContainerBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityContainerBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the component maps this layout id to an ActivityContainerBinding, so view
    // should be the root of an activity_container layout.
    return (ActivityContainerBinding)bind(component, view, R.layout.activity_container);
  }
}
