/*
 * Binds the fragment_thermal_printer_discovery layout by plain view lookup, with no variables or
 * rebinding. inflate builds the view tree and hands its root to bind. bind looks up four required
 * child views by id in a fixed order. It throws a NullPointerException naming the first one it
 * cannot find.
 */
package in.swiggy.android.picker.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import in.swiggy.android.picker.R;

import androidx.viewbinding.ViewBindings;

public final class FragmentThermalPrinterDiscoveryBinding {
  private final ConstraintLayout rootView;

  public final Button discoverDevices;

  public final ProgressBar progressBar;

  public final RecyclerView rvPrinters;

  public final TextView textView2;

  private FragmentThermalPrinterDiscoveryBinding(ConstraintLayout rootView,
      Button discoverDevices, ProgressBar progressBar,
      RecyclerView rvPrinters, TextView textView2) {
    this.rootView = rootView;
    this.discoverDevices = discoverDevices;
    this.progressBar = progressBar;
    this.rvPrinters = rvPrinters;
    this.textView2 = textView2;
  }

  public ConstraintLayout getRoot() {
    return rootView;
  }

  public static FragmentThermalPrinterDiscoveryBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static FragmentThermalPrinterDiscoveryBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // Inflating with attach false returns the layout's own root, which bind needs; the parent is
    // still passed so the root gets layout parameters suited to it.
    View root = inflater.inflate(R.layout.fragment_thermal_printer_discovery, parent, false);
    // The view is added to the parent only after inflation, so the binding's root stays the layout
    // root rather than the parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static FragmentThermalPrinterDiscoveryBinding bind(View rootView) {
    // Each lookup records its id first so a missing view can be named in the exception.
    int id;
    // Any failed lookup breaks out of this labeled block with id still holding the missing view's
    // id, which the code after the block reports.
    missingId: {
      id = R.id.discover_devices;
      Button discoverDevices = (Button) ViewBindings.findChildViewById(rootView, id);
      if (discoverDevices == null) {
        break missingId;
      }

      id = R.id.progressBar;
      ProgressBar progressBar = (ProgressBar) ViewBindings.findChildViewById(rootView, id);
      if (progressBar == null) {
        break missingId;
      }

      id = R.id.rv_printers;
      RecyclerView rvPrinters = (RecyclerView) ViewBindings.findChildViewById(rootView, id);
      if (rvPrinters == null) {
        break missingId;
      }

      id = R.id.textView2;
      TextView textView2 = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (textView2 == null) {
        break missingId;
      }

      // Casts the root to ConstraintLayout, so bind expects a view tree whose root is a
      // ConstraintLayout.
      return new FragmentThermalPrinterDiscoveryBinding((ConstraintLayout) rootView,
          discoverDevices, progressBar, rvPrinters, textView2);
    }
    // getResourceName turns the numeric id into its resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
