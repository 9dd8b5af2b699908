/*
 * Concrete binding for the web error layout that pushes five stored inputs onto its views. Each
 * setter records its value and sets one dirty bit: 0x1 action text, 0x2 visibility, 0x4 click
 * listener, 0x8 title, 0x10 description. It then notifies the property id and requests a rebind;
 * the bit 0x20 stands for a full invalidation. executeBindings takes and clears the flags under
 * the lock and applies only the values whose bit, or the full-invalidation bit, is set. No
 * observables are watched, so values change only through the setters.
 */
package in.swiggy.android.picker.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import in.swiggy.android.picker.R;

public class ViewWebErrorBindingImpl extends ViewWebErrorBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;
  @Nullable
  private static final SparseIntArray sViewsWithIds;
  static {
      sIncludes = null;
      // Gives slots 4 to 8 to the views that have no binding expressions, so mapBindings still
      // finds them. Slots 0 to 3 hold the root FrameLayout and the three text views, which the
      // constructor casts to match.
      sViewsWithIds = new SparseIntArray();
      sViewsWithIds.put(R.id.illustration, 4);
      // The slot numbers route each resource ID to its field; for example, guideline80_1 goes to
      // slot 5, which the constructor passes as guideline801.
      sViewsWithIds.put(R.id.guideline80_1, 5);
      sViewsWithIds.put(R.id.guideline75_2, 6);
      sViewsWithIds.put(R.id.guideline75_1, 7);
      sViewsWithIds.put(R.id.guideline80_2, 8);
  }
  // views
  @NonNull
  private final android.widget.FrameLayout mboundView0;
  // track dirty flags for this binding
  private long mDirtyFlags = 0xffffffffffffffffL;

  public ViewWebErrorBindingImpl(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
      // 9 is the slot count, covering indices 0 to 8 used in the constructor.
      this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
  }
  private ViewWebErrorBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
      // 0 local fields, because nothing here is observed, which is why onFieldChange has no cases.
      super(bindingComponent, root, 0
          , (android.widget.TextView) bindings[3]
          , (androidx.constraintlayout.widget.Guideline) bindings[7]
          , (androidx.constraintlayout.widget.Guideline) bindings[6]
          , (androidx.constraintlayout.widget.Guideline) bindings[5]
          , (androidx.constraintlayout.widget.Guideline) bindings[8]
          , (android.widget.ImageView) bindings[4]
          , (android.widget.TextView) bindings[2]
          , (android.widget.TextView) bindings[1]
          );
      this.action.setTag(null);
      this.illustrationDescription.setTag(null);
      this.illustrationTitle.setTag(null);
      this.mboundView0 = (android.widget.FrameLayout) bindings[0];
      this.mboundView0.setTag(null);
      setRootTag(root);
      invalidateAll();
  }

  @Override
  public void invalidateAll() {
      synchronized(this) {
          // 0x20 is part of every mask in executeBindings (0x24, 0x21, 0x30, 0x28 and 0x22), so it
          // alone refreshes all five views.
          mDirtyFlags = 0x20L;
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

  // variable ids: 1 actionText, 9 visibility, 2 clickListener, 7 title, 3 description
  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
      boolean variableSet = true;
        if (1 == variableId) {
          setActionText((java.lang.String) variable);
        }
        else if (9 == variableId) {
          setVisibility((java.lang.Boolean) variable);
        }
        else if (2 == variableId) {
          setClickListener((kotlin.jvm.functions.Function0<kotlin.Unit>) variable);
        }
        else if (7 == variableId) {
          setTitle((java.lang.String) variable);
        }
        else if (3 == variableId) {
          setDescription((java.lang.String) variable);
        }
        else {
          // Unknown ids return false, so the caller can tell this layout has no such variable.
          variableSet = false;
            }
        return variableSet;
    }

    @Override
    public void setActionText(@Nullable java.lang.String ActionText) {
      this.mActionText = ActionText;
      synchronized(this) {
        // Example: if only setActionText was called, the flags are 0x1, so executeBindings passes
        // just the 0x21 check and updates only the action text.
        mDirtyFlags |= 0x1L;
      }
      notifyPropertyChanged(1);
      super.requestRebind();
    }
    @Override
    public void setVisibility(@Nullable java.lang.Boolean Visibility) {
      this.mVisibility = Visibility;
      synchronized(this) {
        mDirtyFlags |= 0x2L;
      }
      // Each setter notifies with the same id that setVariable uses for it.
      notifyPropertyChanged(9);
      super.requestRebind();
    }
    @Override
    public void setClickListener(@Nullable kotlin.jvm.functions.Function0<kotlin.Unit> ClickListener) {
      this.mClickListener = ClickListener;
      synchronized(this) {
        mDirtyFlags |= 0x4L;
      }
      notifyPropertyChanged(2);
      super.requestRebind();
    }
    @Override
    public void setTitle(@Nullable java.lang.String Title) {
      this.mTitle = Title;
      synchronized(this) {
        mDirtyFlags |= 0x8L;
      }
      notifyPropertyChanged(7);
      super.requestRebind();
    }
    @Override
    public void setDescription(@Nullable java.lang.String Description) {
      this.mDescription = Description;
      synchronized(this) {
        mDirtyFlags |= 0x10L;
      }
      notifyPropertyChanged(3);
      super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Always returns false because this binding registers no observable fields.
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            // Clearing under the lock means a setter that runs during this pass sets a new bit and
            // triggers another rebind.
            mDirtyFlags = 0;
        }
        java.lang.String actionText = mActionText;
        java.lang.Boolean visibility = mVisibility;
        kotlin.jvm.functions.Function0<kotlin.Unit> clickListener = mClickListener;
        java.lang.String title = mTitle;
        java.lang.String description = mDescription;

        if ((dirtyFlags & 0x24L) != 0) {

            // The listener and the text both target the action view but are gated separately, by
            // 0x4 and 0x1.
            in.swiggy.android.picker.databinding.bindingadapters.ClickBindingAdaptersKt.setOnClick(this.action, clickListener);
        }
        if ((dirtyFlags & 0x21L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.action, actionText);
        }
        if ((dirtyFlags & 0x30L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.illustrationDescription, description);
        }
        if ((dirtyFlags & 0x28L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.illustrationTitle, title);
        }
        if ((dirtyFlags & 0x22L) != 0) {

            // Applied to the root FrameLayout, so it governs the whole error layout rather than a
            // single child.
            in.swiggy.android.picker.databinding.bindingadapters.AppearanceBindingAdaptersKt.bindVisibility(this.mboundView0, visibility);
        }
    }
}
