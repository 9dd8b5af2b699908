/*
 * Wraps the illustration-details layout, whose only bound view is its ConstraintLayout root, so it
 * can be inflated or bound like the other view bindings.
 */
package in.swiggy.android.picker.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import in.swiggy.android.picker.R;

public final class ViewIllustrationDetailsBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  private ViewIllustrationDetailsBinding(@NonNull ConstraintLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewIllustrationDetailsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewIllustrationDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates detached and adds the root to the parent only on request, so a non-null parent is
    // required when attachToParent is true.
    View root = inflater.inflate(R.layout.view_illustration_details, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewIllustrationDetailsBinding bind(@NonNull View rootView) {
    // The layout has no child lookups, so this null check and the cast below are the only
    // validation.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    return new ViewIllustrationDetailsBinding((ConstraintLayout) rootView);
  }
}
