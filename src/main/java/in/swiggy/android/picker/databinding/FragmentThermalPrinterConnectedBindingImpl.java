/*
 * Shows a Printer's IP address, port and name in three TextViews. Two dirty bits drive it: 0x1 for
 * a newly set printer and 0x2 for a full rebind. Either bit makes executeBindings read the three
 * getters once and write all three texts. Nothing listens to the printer's own properties, so
 * later changes to them show only after setPrinter or invalidateAll is called again.
 */
package in.swiggy.android.picker.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import in.swiggy.android.picker.R;
import in.swiggy.android.picker.feature.printer.thermalprinter.model.Printer;

import androidx.databinding.adapters.TextViewBindingAdapter;

public class FragmentThermalPrinterConnectedBindingImpl extends FragmentThermalPrinterConnectedBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        // Views that only carry ids get fixed slots 4 to 11; the constructor reads slots 0 to 3
        // for the root and the three bound text views.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.textView, 4);
        sViewsWithIds.put(R.id.tvConnected, 5);
        sViewsWithIds.put(R.id.textView3, 6);
        sViewsWithIds.put(R.id.guideline2, 7);
        sViewsWithIds.put(R.id.btnPrintPdf, 8);
        sViewsWithIds.put(R.id.btnPrintBill, 9);
        sViewsWithIds.put(R.id.print_url, 10);
        sViewsWithIds.put(R.id.textView4, 11);
    }

    private long mDirtyFlags = -1L;

    private final ConstraintLayout mboundView0;

    public FragmentThermalPrinterConnectedBindingImpl(DataBindingComponent bindingComponent,
                                                      View root) {
        // 12 is the array size, covering slots 0 to 11.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
    }

    private FragmentThermalPrinterConnectedBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The casts follow the parent constructor's parameter order, not slot order; for example
        // slot 9 is btnPrintBill and slot 10, from R.id.print_url, is printUrl.
        super(bindingComponent, root, 0
                , (Button) bindings[9]
                , (Button) bindings[8]
                , (Guideline) bindings[7]
                , (EditText) bindings[10]
                , (TextView) bindings[4]
                , (TextView) bindings[6]
                , (TextView) bindings[11]
                , (TextView) bindings[5]
                , (TextView) bindings[2]
                , (TextView) bindings[3]
                , (TextView) bindings[1]
        );
        mboundView0 = (ConstraintLayout) bindings[0];
        mboundView0.setTag(null);
        // Tags are cleared only on the root and the three views whose text is bound.
        this.tvIpAddress.setTag(null);
        this.tvPort.setTag(null);
        this.tvPrinterName.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        // 5 is the id for the printer variable; any other id returns false.
        if (5 == variableId) {
            setPrinter((Printer) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    public void setPrinter(Printer Printer) {
        this.mPrinter = Printer;
        synchronized (this) {
            // Bit 0x1 falls inside the 0x3 mask in executeBindings, so all three texts are
            // rewritten for the new printer.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(5);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String printerPort = null;
        java.lang.String printerName = null;
        java.lang.String printerIpAddress = null;
        Printer printer = mPrinter;

        // 0x3 covers a new printer (0x1) and a full rebind (0x2); with a null printer the three
        // strings stay null, which clears the texts.
        if ((dirtyFlags & 0x3L) != 0) {


            if (printer != null) {
                // read printer.port
                printerPort = printer.getPort();
                // read printer.name
                printerName = printer.getName();
                // read printer.ipAddress
                printerIpAddress = printer.getIpAddress();
            }
        }
        // All three texts share one mask, so they are always written together from the same
        // printer.
        if ((dirtyFlags & 0x3L) != 0) {
            // tvIpAddress
            TextViewBindingAdapter.setText(this.tvIpAddress, printerIpAddress);
            // tvPort
            TextViewBindingAdapter.setText(this.tvPort, printerPort);
            // tvPrinterName
            TextViewBindingAdapter.setText(this.tvPrinterName, printerName);
        }
    }
}
