/*
 * Implements the loading binding by recording changed inputs as bits in mDirtyFlags and applying
 * them to the views in executeBindings. Bit 0x1 marks a new visibility value and bit 0x2 marks a
 * full refresh. setVisibility and invalidateAll set these bits and request a rebind, and
 * executeBindings later takes and clears the mask under the object lock before calling the binding
 * adapters. The loader image is always bound to true, while the loading layout follows the
 * visibility value, including null.
 */
package in.swiggy.android.picker.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import in.swiggy.android.picker.R;

public class ViewWebLoadingBindingImpl extends ViewWebLoadingBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Only logo is mapped by id, to slot 2 of the bindings array; the loader (slot 1) and root
        // layout (slot 0) are found through their tags, which the constructor then clears.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.logo, 2);
    }

    public ViewWebLoadingBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 3 is the length of the bindings array, one slot per view in the layout.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private ViewWebLoadingBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 0 means no observable fields are watched, which is why
        // onFieldChange always returns false.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[1]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (android.widget.ImageView) bindings[2]
            );
        // Clears the tags that were only needed to locate these views while mapping.
        this.loader.setTag(null);
        this.loadingLayout.setTag(null);
        setRootTag(root);
        // Schedules the first binding pass so the loader and layout get their initial state.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns instead of OR-ing, so it replaces pending bits with 0x2; the layout
                // still updates because executeBindings tests it against 0x3.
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
        // 9 is the id of the visibility variable; any other id leaves the binding unchanged and
        // returns false, and a non-Boolean value fails the cast.
        if (9 == variableId) {
            setVisibility((java.lang.Boolean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setVisibility(@Nullable java.lang.Boolean Visibility) {
        this.mVisibility = Visibility;
        synchronized(this) {
            // Sets only the visibility bit, so the next pass skips the loader and updates only the
            // layout.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(9);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Reads and resets the mask under the same lock the setters use, so bits set after this
        // point wait for the next pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.Boolean visibility = mVisibility;

        // Example: after invalidateAll the mask is 0x2, so both this block and the 0x3 block run;
        // after only setVisibility it is 0x1, so only the layout block runs.
        if ((dirtyFlags & 0x2L) != 0) {

            in.swiggy.android.picker.databinding.bindingadapters.AnimationbindingAdaptersKt.bindVisibility(this.loader, true);
        }
        if ((dirtyFlags & 0x3L) != 0) {

            // The mask 0x3 covers both bits, so the layout is refreshed on either change, and a
            // null visibility is passed through unchanged.
            in.swiggy.android.picker.databinding.bindingadapters.AppearanceBindingAdaptersKt.bindVisibility(this.loadingLayout, visibility);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): visibility
        flag 1 (0x2L): null
    flag mapping end*/
}
