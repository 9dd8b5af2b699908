/*
 * Concrete single-action dialog binding. It watches four ObservableFields of the bound
 * SingleActionDialog and copies their current values into the title, message and action views.
 * setDialog, invalidateAll and the per-field change callbacks only set dirty bits and request a
 * rebind. executeBindings then re-reads, re-registers and re-applies just the parts whose bits are
 * set. Each observable has a fixed local slot (0 message, 1 action text, 2 action, 3 title), which
 * must match between onFieldChange and the updateRegistration calls.
 */
package in.swiggy.android.picker.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;

import kotlin.Unit;

import kotlin.jvm.functions.Function0;

import in.swiggy.android.picker.databinding.bindingadapters.ClickBindingAdaptersKt;
import in.swiggy.android.picker.feature.dialogs.SingleActionDialog;

import androidx.databinding.adapters.TextViewBindingAdapter;

public class DialogSingleActionBindingImpl extends DialogSingleActionBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }

    /**
     * Bits: 0x1 message, 0x2 action text, 0x4 action, 0x8 title, 0x10 new dialog, 0x20 full
     * invalidation. Starting at -1 sets them all, so the first pass refreshes every view.
     */
    private long mDirtyFlags = -1L;

    @NonNull
    private final ConstraintLayout mboundView0;

    public DialogSingleActionBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings collects 4 views: 0 is the root ConstraintLayout, 1 title, 2 message, 3
        // action. The constructor below casts them in that order.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private DialogSingleActionBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 4
            , (TextView) bindings[3]
            , (TextView) bindings[2]
            , (TextView) bindings[1]
            );
        this.action.setTag(null);
        this.mboundView0 = (ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.message.setTag(null);
        this.title.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Setting only 0x20 is enough, because every mask in executeBindings includes that
                // bit.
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

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Variable ID 4 is the only one accepted and is cast to SingleActionDialog. Other IDs
        // return false.
        if (4 == variableId) {
            setDialog((SingleActionDialog) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setDialog(@Nullable SingleActionDialog Dialog) {
        this.mDialog = Dialog;
        synchronized(this) {
            // 0x10 appears in every per-view mask, so a new dialog, or null, re-reads all four
            // fields and re-registers their listeners.
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(4);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot given to updateRegistration in executeBindings. Unknown slots
        // return false and cause no rebind.
        switch (localFieldId) {
            case 0 :
                return onChangeDialogMessage((ObservableField<java.lang.String>) object, fieldId);
            case 1 :
                return onChangeDialogActionText((ObservableField<java.lang.String>) object, fieldId);
            case 2 :
                return onChangeDialogAction((ObservableField<Function0<Unit>>) object, fieldId);
            case 3 :
                return onChangeDialogTitle((ObservableField<java.lang.String>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeDialogMessage(ObservableField<java.lang.String> Dialog, int fieldId) {
        // ObservableField.set notifies with field ID 0. The matching bit is set and true is
        // returned, so the base class schedules a rebind. Other field IDs are ignored.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeDialogActionText(ObservableField<java.lang.String> Dialog, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeDialogAction(ObservableField<Function0<Unit>> Dialog, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeDialogTitle(ObservableField<java.lang.String> Dialog, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        ObservableField<java.lang.String> dialogMessage = null;
        java.lang.String dialogActionTextGet = null;
        ObservableField<java.lang.String> dialogActionText = null;
        java.lang.String dialogMessageGet = null;
        ObservableField<Function0<Unit>> dialogAction = null;
        SingleActionDialog dialog = mDialog;
        java.lang.String dialogTitleGet = null;
        ObservableField<java.lang.String> dialogTitle = null;
        Function0<Unit> dialogActionGet = null;

        // 0x3f is any of the six bits. Each inner mask combines one field's bit with 0x10 and
        // 0x20. Example: a title change alone sets 0x8, which only 0x38 matches, so just the title
        // is re-read and set.
        if ((dirtyFlags & 0x3fL) != 0) {


            // 0x31 = message (0x1) + new dialog (0x10) + invalidate (0x20).
            if ((dirtyFlags & 0x31L) != 0) {

                    // read Dialog.message
                    dialogMessage = null;
                if (dialog != null) {
                    // read Dialog.message
                    dialogMessage = dialog.getMessage();
                }
                // Moves slot 0's listener to the current message field. A null field stops
                // observing, so a replaced dialog's old field no longer triggers rebinds.
                updateRegistration(0, dialogMessage);


                if (dialogMessage != null) {
                    // read Dialog.message.get()
                    dialogMessageGet = dialogMessage.get();
                }
            }
            // 0x32 = action text (0x2) + new dialog + invalidate. The same mask guards setting the
            // action's text below.
            if ((dirtyFlags & 0x32L) != 0) {

                    // read Dialog.actionText
                    dialogActionText = null;
                if (dialog != null) {
                    // read Dialog.actionText
                    dialogActionText = dialog.getActionText();
                }
                updateRegistration(1, dialogActionText);


                if (dialogActionText != null) {
                    // read Dialog.actionText.get()
                    dialogActionTextGet = dialogActionText.get();
                }
            }
            // 0x34 covers the click callback. A null dialog or null field passes a null Function0
            // to setOnClick.
            if ((dirtyFlags & 0x34L) != 0) {

                    // read Dialog.action
                    dialogAction = null;
                if (dialog != null) {
                    // read Dialog.action
                    dialogAction = dialog.getAction();
                }
                updateRegistration(2, dialogAction);


                if (dialogAction != null) {
                    // read Dialog.action.get()
                    dialogActionGet = dialogAction.get();
                }
            }
            // 0x38 = title (0x8) + new dialog + invalidate.
            if ((dirtyFlags & 0x38L) != 0) {

                    // read Dialog.title
                    dialogTitle = null;
                if (dialog != null) {
                    // read Dialog.title
                    dialogTitle = dialog.getTitle();
                }
                updateRegistration(3, dialogTitle);


                if (dialogTitle != null) {
                    // read Dialog.title.get()
                    dialogTitleGet = dialogTitle.get();
                }
            }
        }
        // Views are updated only for dirty parts, so unchanged text views keep their values. A
        // null value clears the text through TextViewBindingAdapter.
        if ((dirtyFlags & 0x32L) != 0) {

            TextViewBindingAdapter.setText(this.action, dialogActionTextGet);
        }
        if ((dirtyFlags & 0x34L) != 0) {

            ClickBindingAdaptersKt.setOnClick(this.action, dialogActionGet);
        }
        if ((dirtyFlags & 0x31L) != 0) {

            TextViewBindingAdapter.setText(this.message, dialogMessageGet);
        }
        if ((dirtyFlags & 0x38L) != 0) {

            TextViewBindingAdapter.setText(this.title, dialogTitleGet);
        }
    }
}
