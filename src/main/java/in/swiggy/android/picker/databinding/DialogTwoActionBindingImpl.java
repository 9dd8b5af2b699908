/*
 * Binds a DoubleActionDialog's six observable fields (title, message, the two button texts and the
 * two button actions) to four TextViews under a ConstraintLayout root. All state lives in the bit
 * mask mDirtyFlags. Bits 0x1 to 0x20 each mark one observable field as changed, 0x40 marks a newly
 * set dialog, and 0x80 asks for a full rebind. setDialog, invalidateAll and the onChange callbacks
 * only set bits and request a rebind. executeBindings later takes and clears the mask, re-reads
 * just the affected fields, moves its change listeners onto them, and pushes text and click
 * handlers into the views.
 */
package in.swiggy.android.picker.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

import in.swiggy.android.picker.databinding.bindingadapters.ClickBindingAdaptersKt;
import in.swiggy.android.picker.feature.dialogs.DoubleActionDialog;

import androidx.databinding.adapters.TextViewBindingAdapter;

public class DialogTwoActionBindingImpl extends DialogTwoActionBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        sViewsWithIds = null;
    }

    /**
     * Starting at -1 sets every bit, so any check made before the constructor finishes sees
     * everything as dirty; invalidateAll then narrows the mask to 0x80.
     */
    private long mDirtyFlags = -1L;

    private final ConstraintLayout mboundView0;

    public DialogTwoActionBindingImpl(DataBindingComponent bindingComponent, View root) {
        // mapBindings fills a 5-slot array; the private constructor's casts show slot 0 is the
        // root, 1 title, 2 message, 3 positive and 4 negative.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }

    private DialogTwoActionBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 6 is the number of observable slots, matching localFieldId 0 to 5 in onFieldChange
        // and the slots passed to updateRegistration.
        super(bindingComponent, root, 6
                , (TextView) bindings[2]
                , (TextView) bindings[4]
                , (TextView) bindings[3]
                , (TextView) bindings[1]
        );
        mboundView0 = (ConstraintLayout) bindings[0];
        mboundView0.setTag(null);
        this.message.setTag(null);
        this.negative.setTag(null);
        this.positive.setTag(null);
        this.title.setTag(null);
        setRootTag(root);
        // Forces a first pass that writes every view even if setDialog is never called; with
        // mDialog null, all four texts are set to null.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 0x80 alone passes every mask used in executeBindings, since each of 0xc1 to 0xe0
            // contains it; for example 0x80 & 0xc1 = 0x80.
            mDirtyFlags = 0x80L;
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

    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        // 4 is the id for the dialog variable; any other id returns false so the caller learns
        // this binding has no such variable.
        if (4 == variableId) {
            setDialog((DoubleActionDialog) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    public void setDialog(DoubleActionDialog Dialog) {
        this.mDialog = Dialog;
        synchronized (this) {
            // 0x40 is part of all six field masks, so a new dialog re-reads every field and moves
            // all six listener registrations onto the new dialog's fields.
            mDirtyFlags |= 0x40L;
        }
        notifyPropertyChanged(4);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot given to updateRegistration: 0 message, 1 negativeText, 2
        // positiveAction, 3 negativeAction, 4 positiveText, 5 title; an unknown slot changes
        // nothing.
        switch (localFieldId) {
            case 0 :
                return onChangeDialogMessage((ObservableField<String>) object, fieldId);
            case 1 :
                return onChangeDialogNegativeText((ObservableField<String>) object, fieldId);
            case 2 :
                return onChangeDialogPositiveAction((ObservableField<Function0<Unit>>) object, fieldId);
            case 3 :
                return onChangeDialogNegativeAction((ObservableField<Function0<Unit>>) object, fieldId);
            case 4 :
                return onChangeDialogPositiveText((ObservableField<String>) object, fieldId);
            case 5 :
                return onChangeDialogTitle((ObservableField<String>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeDialogMessage(ObservableField<String> Dialog, int fieldId) {
        // Only fieldId 0 marks the field dirty; any other id returns false, so no rebind is
        // requested for it.
        if (fieldId == 0) {
            synchronized (this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeDialogNegativeText(ObservableField<String> Dialog, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeDialogPositiveAction(ObservableField<Function0<Unit>> Dialog, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeDialogNegativeAction(ObservableField<Function0<Unit>> Dialog, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeDialogPositiveText(ObservableField<String> Dialog, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeDialogTitle(ObservableField<String> Dialog, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        // The mask is copied and zeroed under the lock, so a change that arrives during this pass
        // sets fresh bits for the next pass instead of being wiped out.
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String dialogMessageGet = null;
        Function0<Unit> dialogNegativeActionGet = null;
        java.lang.String dialogNegativeTextGet = null;
        ObservableField<String> dialogMessage = null;
        Function0<Unit> dialogPositiveActionGet = null;
        ObservableField<Function0<Unit>> dialogPositiveAction = null;
        ObservableField<String> dialogPositiveText = null;
        java.lang.String dialogTitleGet = null;
        DoubleActionDialog dialog = mDialog;
        java.lang.String dialogPositiveTextGet = null;
        ObservableField<Function0<Unit>> dialogNegativeAction = null;
        ObservableField<String> dialogTitle = null;
        ObservableField<String> dialogNegativeText = null;

        // 0xff covers all eight bits, so this block is skipped only when nothing is dirty.
        if ((dirtyFlags & 0xffL) != 0) {

            // 0xc1 is 0x80 | 0x40 | 0x1, so the message is re-read on a full rebind, on a new
            // dialog, or when the message field itself changed.
            if ((dirtyFlags & 0xc1L) != 0) {
                if (dialog != null) {
                    // read dialog.message
                    dialogMessage = dialog.getMessage();
                }
                // Registering the current observable in slot 0 replaces the listener on any
                // previous one, so later set() calls on it reach onChangeDialogMessage; passing
                // null just drops the old registration.
                updateRegistration(0, dialogMessage);

                // With a null dialog or field, the text stays null and the view is cleared below.
                if (dialogMessage != null) {
                    // read dialog.message.get()
                    dialogMessageGet = dialogMessage.get();
                }
            }
            if ((dirtyFlags & 0xc2L) != 0) {
                if (dialog != null) {
                    // read dialog.negativeText
                    dialogNegativeText = dialog.getNegativeText();
                }
                updateRegistration(1, dialogNegativeText);

                if (dialogNegativeText != null) {
                    // read dialog.negativeText.get()
                    dialogNegativeTextGet = dialogNegativeText.get();
                }
            }
            // The positive action uses bit 0x4, apart from the positive text (0x10), so each can
            // change without re-reading the other.
            if ((dirtyFlags & 0xc4L) != 0) {
                if (dialog != null) {
                    // read dialog.positiveAction
                    dialogPositiveAction = dialog.getPositiveAction();
                }
                updateRegistration(2, dialogPositiveAction);

                if (dialogPositiveAction != null) {
                    // read dialog.positiveAction.get()
                    dialogPositiveActionGet = dialogPositiveAction.get();
                }
            }
            if ((dirtyFlags & 0xc8L) != 0) {
                if (dialog != null) {
                    // read dialog.negativeAction
                    dialogNegativeAction = dialog.getNegativeAction();
                }
                updateRegistration(3, dialogNegativeAction);

                if (dialogNegativeAction != null) {
                    // read dialog.negativeAction.get()
                    dialogNegativeActionGet = dialogNegativeAction.get();
                }
            }
            if ((dirtyFlags & 0xd0L) != 0) {
                if (dialog != null) {
                    // read dialog.positiveText
                    dialogPositiveText = dialog.getPositiveText();
                }
                updateRegistration(4, dialogPositiveText);

                if (dialogPositiveText != null) {
                    // read dialog.positiveText.get()
                    dialogPositiveTextGet = dialogPositiveText.get();
                }
            }
            if ((dirtyFlags & 0xe0L) != 0) {
                if (dialog != null) {
                    // read dialog.title
                    dialogTitle = dialog.getTitle();
                }
                updateRegistration(5, dialogTitle);

                if (dialogTitle != null) {
                    // read dialog.title.get()
                    dialogTitleGet = dialogTitle.get();
                }
            }
        }
        // Views are written under the same masks used for reading, so a view is touched only when
        // its value was re-read this pass; otherwise the still-null locals would blank it.
        if ((dirtyFlags & 0xc1L) != 0) {
            // message
            TextViewBindingAdapter.setText(this.message, dialogMessageGet);
        }
        if ((dirtyFlags & 0xc2L) != 0) {
            // negative
            TextViewBindingAdapter.setText(this.negative, dialogNegativeTextGet);
        }
        // The negative button's click handler (0x8) is set separately from its text (0x2), so
        // changing the label does not rebuild the handler.
        if ((dirtyFlags & 0xc8L) != 0) {
            // negative
            ClickBindingAdaptersKt.setOnClick(this.negative, dialogNegativeActionGet);
        }
        if ((dirtyFlags & 0xd0L) != 0) {
            // positive
            TextViewBindingAdapter.setText(this.positive, dialogPositiveTextGet);
        }
        // The positive button's handler follows bit 0x4, even though it is written after the
        // positive text.
        if ((dirtyFlags & 0xc4L) != 0) {
            // positive
            ClickBindingAdaptersKt.setOnClick(this.positive, dialogPositiveActionGet);
        }
        if ((dirtyFlags & 0xe0L) != 0) {
            // title
            TextViewBindingAdapter.setText(this.title, dialogTitleGet);
        }
    }
}
