/*
 * Holds typed references to the views of the thermal-printer bill layout so callers can reach them
 * without repeated lookups. Each inflate variant builds the layout and hands its root to bind.
 * bind looks up each child by resource ID in a fixed order and constructs the holder only when all
 * eight are found. A missing child aborts binding with an exception that names the resource, so
 * this class and the layout must keep the same IDs.
 */
package in.swiggy.android.picker.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import in.swiggy.android.picker.R;

public final class FragmentThermalPrinterPrintBillBinding implements ViewBinding {
  /**
   * The layout's top view, returned by getRoot. bind casts the view it is given to
   * ConstraintLayout, so the layout's root must be of that type.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Button btnRetry;

  @NonNull
  public final Button btnSkip;

  @NonNull
  public final Guideline guidelineCenter;

  @NonNull
  public final LinearLayout layoutRetrySkip;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final TextView tvBillGenerated;

  @NonNull
  public final TextView tvInstruction;

  @NonNull
  public final TextView tvMidPageInstruction;

  /**
   * Private, so instances come only from bind, after every view has been checked to be non-null.
   */
  private FragmentThermalPrinterPrintBillBinding(@NonNull ConstraintLayout rootView,
      @NonNull Button btnRetry, @NonNull Button btnSkip, @NonNull Guideline guidelineCenter,
      @NonNull LinearLayout layoutRetrySkip, @NonNull ProgressBar progressBar,
      @NonNull TextView tvBillGenerated, @NonNull TextView tvInstruction,
      @NonNull TextView tvMidPageInstruction) {
    this.rootView = rootView;
    this.btnRetry = btnRetry;
    this.btnSkip = btnSkip;
    this.guidelineCenter = guidelineCenter;
    this.layoutRetrySkip = layoutRetrySkip;
    this.progressBar = progressBar;
    this.tvBillGenerated = tvBillGenerated;
    this.tvInstruction = tvInstruction;
    this.tvMidPageInstruction = tvMidPageInstruction;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the root gets no layout params from a container and is not
   * attached to anything.
   */
  @NonNull
  public static FragmentThermalPrinterPrintBillBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentThermalPrinterPrintBillBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates detached and attaches by hand below, so the root is added to the parent at
    // most once. The caller must pass a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.fragment_thermal_printer_print_bill, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentThermalPrinterPrintBillBinding bind(@NonNull View rootView) {
    int id;
    // Labeled block: each step stores its ID in id before searching. A break therefore leaves id
    // holding the first missing view, and the code after the block can name it.
    missingId: {
      id = R.id.btnRetry;
      Button btnRetry = ViewBindings.findChildViewById(rootView, id);
      if (btnRetry == null) {
        break missingId;
      }

      id = R.id.btnSkip;
      Button btnSkip = ViewBindings.findChildViewById(rootView, id);
      if (btnSkip == null) {
        break missingId;
      }

      id = R.id.guidelineCenter;
      Guideline guidelineCenter = ViewBindings.findChildViewById(rootView, id);
      if (guidelineCenter == null) {
        break missingId;
      }

      id = R.id.layoutRetrySkip;
      LinearLayout layoutRetrySkip = ViewBindings.findChildViewById(rootView, id);
      if (layoutRetrySkip == null) {
        break missingId;
      }

      id = R.id.progressBar;
      ProgressBar progressBar = ViewBindings.findChildViewById(rootView, id);
      if (progressBar == null) {
        break missingId;
      }

      id = R.id.tvBillGenerated;
      TextView tvBillGenerated = ViewBindings.findChildViewById(rootView, id);
      if (tvBillGenerated == null) {
        break missingId;
      }

      id = R.id.tvInstruction;
      TextView tvInstruction = ViewBindings.findChildViewById(rootView, id);
      if (tvInstruction == null) {
        break missingId;
      }

      id = R.id.tvMidPageInstruction;
      TextView tvMidPageInstruction = ViewBindings.findChildViewById(rootView, id);
      if (tvMidPageInstruction == null) {
        break missingId;
      }

      // Reached only when all eight lookups succeeded. The cast throws ClassCastException if the
      // root view is not a ConstraintLayout.
      return new FragmentThermalPrinterPrintBillBinding((ConstraintLayout) rootView, btnRetry,
          btnSkip, guidelineCenter, layoutRetrySkip, progressBar, tvBillGenerated, tvInstruction,
          tvMidPageInstruction);
    }
    // getResourceName returns the full package:type/entry form, such as package:id/btnSkip, so the
    // message says which view the layout lacks.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
