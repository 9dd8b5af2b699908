/*
 * Holds the thermal printer home layout: a ConstraintLayout root with one FragmentContainerView,
 * both exposed as typed fields. Both inflate overloads inflate the layout and then call bind, so
 * every path goes through the same lookup. The lookup fails fast when the fragment container is
 * absent.
 */
package in.swiggy.android.picker.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.FragmentContainerView;
import androidx.viewbinding.ViewBinding;

import in.swiggy.android.picker.R;

import androidx.viewbinding.ViewBindings;

public final class ActivityThermalPrinterHomeBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final FragmentContainerView navHostFragment;

  private ActivityThermalPrinterHomeBinding(@NonNull ConstraintLayout rootView,
      @NonNull FragmentContainerView navHostFragment) {
    this.rootView = rootView;
    this.navHostFragment = navHostFragment;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityThermalPrinterHomeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityThermalPrinterHomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout is always inflated with attachToRoot false, so bind works on a standalone tree.
    // The root is added to the parent afterwards, and only when attachToParent is true.
    View root = inflater.inflate(R.layout.activity_thermal_printer_home, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityThermalPrinterHomeBinding bind(@NonNull View rootView) {
    int id;
    // The labelled block gives a failed lookup one way out, to a shared error path. That path
    // turns the numeric ID back into its resource name for the exception message.
    missingId: {
      id = R.id.nav_host_fragment;
      FragmentContainerView navHostFragment = (FragmentContainerView) ViewBindings.findChildViewById(rootView, id);
      if (navHostFragment == null) {
        break missingId;
      }

      // The cast requires rootView to be the layout's ConstraintLayout root. Passing any other
      // view type throws ClassCastException here, even if the child lookup succeeded.
      return new ActivityThermalPrinterHomeBinding((ConstraintLayout) rootView, navHostFragment);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
