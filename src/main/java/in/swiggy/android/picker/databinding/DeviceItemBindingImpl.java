/*
 * Concrete device row binding. It maps the row's three views from the root and records pending
 * work in a dirty-flag bitmask. It then pushes the current Printer into the row's click listener,
 * address text and name text. setPrinter and invalidateAll set flags and request a rebind.
 * executeBindings later copies and clears the flags under the lock before it updates any view, so
 * view work happens outside the lock.
 */
package in.swiggy.android.picker.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import in.swiggy.android.picker.feature.printer.thermalprinter.bindingadapters.PrinterRowBinding;
import in.swiggy.android.picker.feature.printer.thermalprinter.model.Printer;

import androidx.databinding.adapters.TextViewBindingAdapter;

public class DeviceItemBindingImpl extends DeviceItemBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }

    /**
     * Bit 0x1 marks a new printer and bit 0x2 marks a full invalidation. The initial value -1 has
     * every bit set, so nothing is treated as up to date before the first pass.
     */
    private long mDirtyFlags = -1L;

    @NonNull
    private final LinearLayout mboundView0;

    public DeviceItemBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings collects 3 views: index 0 is the root LinearLayout, 1 is the name text and 2
        // is the address text. Both static tables are null, so no included layouts or ID-only
        // views are mapped.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private DeviceItemBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (TextView) bindings[2]
            , (TextView) bindings[1]
            );
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.tvIpAddress.setTag(null);
        this.tvPrinterName.setTag(null);
        // setRootTag associates this binding with the root view; the child tags are cleared just
        // before it.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Only the invalidate bit is set. It is enough because executeBindings tests mask
                // 0x3, which covers both bits and so refreshes every view.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Variable ID 5 is the only one this layout accepts and is cast to Printer. Any other ID
        // returns false, telling the caller the variable does not belong here.
        if (5 == variableId) {
            setPrinter((Printer) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setPrinter(@Nullable Printer Printer) {
        this.mPrinter = Printer;
        synchronized(this) {
            // The flag is set under the same lock that executeBindings uses to read and clear
            // mDirtyFlags, so the change cannot fall between its read and its reset.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(5);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered (local field count 0), so no field change can
        // trigger a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Clearing the flags in the same step as reading them means anything changed during the
        // view updates below sets fresh flags for the next pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        Printer printer = mPrinter;
        java.lang.String printerName = null;
        if ((dirtyFlags & 0x3L) != 0) {

                // A null printer leaves printerName null, which clears the name text. The click
                // and address adapters also receive the null printer.
                if (printer != null) {
                    // read printer.name
                    printerName = printer.getName();
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {

            PrinterRowBinding.onItemClickListener(this.mboundView0, printer);
            PrinterRowBinding.printerAddressText(this.tvIpAddress, printer);
            TextViewBindingAdapter.setText(this.tvPrinterName, printerName);
        }
    }
}
