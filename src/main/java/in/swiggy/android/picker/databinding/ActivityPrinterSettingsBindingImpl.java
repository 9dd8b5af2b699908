/*
 * Keeps a printer settings screen's text fields and its view model in step in both directions,
 * using the androidx data binding library. A 12-bit dirty mask in mDirtyFlags records what
 * changed. Bits 0-9 are set by onFieldChange when one of ten observed MutableLiveData<String>
 * values changes, bit 10 by setPrinterSettingsViewModel, and bit 11 by invalidateAll.
 * executeBindings takes and clears that mask, re-reads and re-observes only the LiveData whose bit
 * is set (or every one when bit 10 or 11 is set), and pushes the values into the edit texts. In
 * the other direction, the InverseBindingListener fields are attached as text watchers on a full
 * pass and write typed text back into the matching LiveData.
 */
package in.swiggy.android.picker.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import in.swiggy.android.picker.R;

/**
 * The bound view model lives in mPrinterSettingsViewModel, a field inherited from the superclass.
 * It is read fresh on every binding pass and in every text listener, so swapping it through
 * setPrinterSettingsViewModel takes effect on the next pass without any extra bookkeeping here.
 */
public class ActivityPrinterSettingsBindingImpl extends ActivityPrinterSettingsBinding  {

    /**
     * Null because the layout includes no nested layouts, so mapBindings has no child bindings to
     * create.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps view ids to slots in the bindings array built by mapBindings. These views have ids
        // but no binding expressions, and they take slots 14 to 30; slot 0 (the root) and slots 1
        // to 13 (the bound edit texts) are found through their tags instead. For example,
        // R.id.btnA4PrintDemo goes to slot 29, which the private constructor passes as its first
        // view argument.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.imageButton, 14);
        sViewsWithIds.put(R.id.textView6, 15);
        sViewsWithIds.put(R.id.tvThermalPrinterTitle, 16);
        sViewsWithIds.put(R.id.hr, 17);
        sViewsWithIds.put(R.id.tvTPrintStartLabel, 18);
        sViewsWithIds.put(R.id.tvTPrintEndLabel, 19);
        sViewsWithIds.put(R.id.tvTPrint2Label, 20);
        sViewsWithIds.put(R.id.tvTPortLabel, 21);
        sViewsWithIds.put(R.id.btnSaveTPrinterConfig, 22);
        sViewsWithIds.put(R.id.tvPdfUrl, 23);
        sViewsWithIds.put(R.id.btnThermalPrintDemo, 24);
        sViewsWithIds.put(R.id.btnThermalPrintDemoUsingData, 25);
        sViewsWithIds.put(R.id.btnThermalPrintDemoAltUsingData, 26);
        sViewsWithIds.put(R.id.tvA4PrinterTitle, 27);
        sViewsWithIds.put(R.id.hr2, 28);
        sViewsWithIds.put(R.id.btnA4PrintDemo, 29);
        sViewsWithIds.put(R.id.group_a4_printer, 30);
    }

    /**
     * Runs on every text change in ipOctet1 and copies the current text into the view model's
     * startIpOctet1 LiveData.
     */
    private InverseBindingListener ipOctet1androidTextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of viewModel.startIpOctet1
            //         is viewModel.get_startIpOctet1().setValue((java.lang.String) callbackArg_0)
            String callbackArg_0 = TextViewBindingAdapter.getTextString(ipOctet1);
            // viewModel.startIpOctet1
            androidx.lifecycle.MutableLiveData<java.lang.String> viewModelStartIpOctet1 = null;
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;
            // viewModel.startIpOctet1 != null
            boolean viewModelStartIpOctet1JavaLangObjectNull = false;
            // viewModel
            in.swiggy.android.picker.feature.printer.common.PrinterSettingsViewModel viewModel = mPrinterSettingsViewModel;


            // If no view model is bound yet, or its getter returns null, the typed text is
            // dropped: the edit text keeps it, but nothing is stored. The same two checks guard
            // every listener below.
            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {


                viewModelStartIpOctet1 = viewModel.get_startIpOctet1();

                viewModelStartIpOctet1JavaLangObjectNull = (viewModelStartIpOctet1) != (null);
                if (viewModelStartIpOctet1JavaLangObjectNull) {




                    // setValue triggers the observer registered in executeBindings, which marks
                    // bit 0x1 and schedules a rebind that writes the same text back.
                    // TextViewBindingAdapter.setText skips a write when the text is unchanged, so
                    // this round trip does not loop.
                    viewModelStartIpOctet1.setValue(((java.lang.String) callbackArg_0));
                }
            }
        }
    };
    /**
     * Writes ipOctet2's text into startIpOctet2, which is bound back to both ipOctet2 and
     * ipOctet2Copy.
     */
    private InverseBindingListener ipOctet2androidTextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of viewModel.startIpOctet2
            //         is viewModel.get_startIpOctet2().setValue((java.lang.String) callbackArg_0)
            String callbackArg_0 = TextViewBindingAdapter.getTextString(ipOctet2);
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;
            // viewModel.startIpOctet2 != null
            boolean viewModelStartIpOctet2JavaLangObjectNull = false;
            // viewModel
            in.swiggy.android.picker.feature.printer.common.PrinterSettingsViewModel viewModel = mPrinterSettingsViewModel;
            // viewModel.startIpOctet2
            androidx.lifecycle.MutableLiveData<java.lang.String> viewModelStartIpOctet2 = null;


            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {


                viewModelStartIpOctet2 = viewModel.get_startIpOctet2();

                viewModelStartIpOctet2JavaLangObjectNull = (viewModelStartIpOctet2) != (null);
                if (viewModelStartIpOctet2JavaLangObjectNull) {




                    viewModelStartIpOctet2.setValue(((java.lang.String) callbackArg_0));
                }
            }
        }
    };
    /**
     * ipOctet2Copy feeds the same startIpOctet2 LiveData as ipOctet2, so typing in either box
     * updates the other one on the next rebind.
     */
    private InverseBindingListener ipOctet2CopyandroidTextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of viewModel.startIpOctet2
            //         is viewModel.get_startIpOctet2().setValue((java.lang.String) callbackArg_0)
            String callbackArg_0 = TextViewBindingAdapter.getTextString(ipOctet2Copy);
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;
            // viewModel.startIpOctet2 != null
            boolean viewModelStartIpOctet2JavaLangObjectNull = false;
            // viewModel
            in.swiggy.android.picker.feature.printer.common.PrinterSettingsViewModel viewModel = mPrinterSettingsViewModel;
            // viewModel.startIpOctet2
            androidx.lifecycle.MutableLiveData<java.lang.String> viewModelStartIpOctet2 = null;


            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {


                viewModelStartIpOctet2 = viewModel.get_startIpOctet2();

                viewModelStartIpOctet2JavaLangObjectNull = (viewModelStartIpOctet2) != (null);
                if (viewModelStartIpOctet2JavaLangObjectNull) {




                    viewModelStartIpOctet2.setValue(((java.lang.String) callbackArg_0));
                }
            }
        }
    };
    /**
     * Writes ipOctet3's text into startIpOctet3, whose value is then shown in both ipOctet3 and
     * ipOctet3Copy.
     */
    private InverseBindingListener ipOctet3androidTextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of viewModel.startIpOctet3
            //         is viewModel.get_startIpOctet3().setValue((java.lang.String) callbackArg_0)
            String callbackArg_0 = TextViewBindingAdapter.getTextString(ipOctet3);
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;
            // viewModel.startIpOctet3 != null
            boolean viewModelStartIpOctet3JavaLangObjectNull = false;
            // viewModel
            in.swiggy.android.picker.feature.printer.common.PrinterSettingsViewModel viewModel = mPrinterSettingsViewModel;
            // viewModel.startIpOctet3
            androidx.lifecycle.MutableLiveData<java.lang.String> viewModelStartIpOctet3 = null;


            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {


                viewModelStartIpOctet3 = viewModel.get_startIpOctet3();

                viewModelStartIpOctet3JavaLangObjectNull = (viewModelStartIpOctet3) != (null);
                if (viewModelStartIpOctet3JavaLangObjectNull) {




                    viewModelStartIpOctet3.setValue(((java.lang.String) callbackArg_0));
                }
            }
        }
    };
    /**
     * Like the ipOctet2Copy listener, this sends ipOctet3Copy's text to the shared startIpOctet3
     * LiveData rather than to a separate value.
     */
    private InverseBindingListener ipOctet3CopyandroidTextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of viewModel.startIpOctet3
            //         is viewModel.get_startIpOctet3().setValue((java.lang.String) callbackArg_0)
            String callbackArg_0 = TextViewBindingAdapter.getTextString(ipOctet3Copy);
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;
            // viewModel.startIpOctet3 != null
            boolean viewModelStartIpOctet3JavaLangObjectNull = false;
            // viewModel
            in.swiggy.android.picker.feature.printer.common.PrinterSettingsViewModel viewModel = mPrinterSettingsViewModel;
            // viewModel.startIpOctet3
            androidx.lifecycle.MutableLiveData<java.lang.String> viewModelStartIpOctet3 = null;


            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {


                viewModelStartIpOctet3 = viewModel.get_startIpOctet3();

                viewModelStartIpOctet3JavaLangObjectNull = (viewModelStartIpOctet3) != (null);
                if (viewModelStartIpOctet3JavaLangObjectNull) {




                    viewModelStartIpOctet3.setValue(((java.lang.String) callbackArg_0));
                }
            }
        }
    };
    /**
     * Writes ipOctet4's text into startIpOctet4. Unlike octets 2 and 3, this value is shown only
     * in ipOctet4.
     */
    private InverseBindingListener ipOctet4androidTextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of viewModel.startIpOctet4
            //         is viewModel.get_startIpOctet4().setValue((java.lang.String) callbackArg_0)
            String callbackArg_0 = TextViewBindingAdapter.getTextString(ipOctet4);
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;
            // viewModel.startIpOctet4 != null
            boolean viewModelStartIpOctet4JavaLangObjectNull = false;
            // viewModel
            in.swiggy.android.picker.feature.printer.common.PrinterSettingsViewModel viewModel = mPrinterSettingsViewModel;
            // viewModel.startIpOctet4
            androidx.lifecycle.MutableLiveData<java.lang.String> viewModelStartIpOctet4 = null;


            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {


                viewModelStartIpOctet4 = viewModel.get_startIpOctet4();

                viewModelStartIpOctet4JavaLangObjectNull = (viewModelStartIpOctet4) != (null);
                if (viewModelStartIpOctet4JavaLangObjectNull) {




                    viewModelStartIpOctet4.setValue(((java.lang.String) callbackArg_0));
                }
            }
        }
    };
    /**
     * ipOctet4Copy has its own LiveData, endIpOctet4, so it is the one copy field whose text can
     * differ from its start counterpart.
     */
    private InverseBindingListener ipOctet4CopyandroidTextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of viewModel.endIpOctet4
            //         is viewModel.get_endIpOctet4().setValue((java.lang.String) callbackArg_0)
            String callbackArg_0 = TextViewBindingAdapter.getTextString(ipOctet4Copy);
            // viewModel
            in.swiggy.android.picker.feature.printer.common.PrinterSettingsViewModel viewModel = mPrinterSettingsViewModel;
            // viewModel.endIpOctet4
            androidx.lifecycle.MutableLiveData<java.lang.String> viewModelEndIpOctet4 = null;
            // viewModel.endIpOctet4 != null
            boolean viewModelEndIpOctet4JavaLangObjectNull = false;
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;


            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {


                viewModelEndIpOctet4 = viewModel.get_endIpOctet4();

                viewModelEndIpOctet4JavaLangObjectNull = (viewModelEndIpOctet4) != (null);
                if (viewModelEndIpOctet4JavaLangObjectNull) {




                    viewModelEndIpOctet4.setValue(((java.lang.String) callbackArg_0));
                }
            }
        }
    };
    /**
     * This listener and the next three each tie one secondary octet field to its own
     * alternateIpOctet LiveData. Here ipSecondaryOctet1 writes to alternateIpOctet1.
     */
    private InverseBindingListener ipSecondaryOctet1androidTextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of viewModel.alternateIpOctet1
            //         is viewModel.get_alternateIpOctet1().setValue((java.lang.String) callbackArg_0)
            String callbackArg_0 = TextViewBindingAdapter.getTextString(ipSecondaryOctet1);
            // viewModel.alternateIpOctet1
            androidx.lifecycle.MutableLiveData<java.lang.String> viewModelAlternateIpOctet1 = null;
            // viewModel.alternateIpOctet1 != null
            boolean viewModelAlternateIpOctet1JavaLangObjectNull = false;
            // viewModel
            in.swiggy.android.picker.feature.printer.common.PrinterSettingsViewModel viewModel = mPrinterSettingsViewModel;
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;


            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {


                viewModelAlternateIpOctet1 = viewModel.get_alternateIpOctet1();

                viewModelAlternateIpOctet1JavaLangObjectNull = (viewModelAlternateIpOctet1) != (null);
                if (viewModelAlternateIpOctet1JavaLangObjectNull) {




                    viewModelAlternateIpOctet1.setValue(((java.lang.String) callbackArg_0));
                }
            }
        }
    };
    /**
     * Writes ipSecondaryOctet2's text into alternateIpOctet2, which is observed in slot 2 (bit
     * 0x4).
     */
    private InverseBindingListener ipSecondaryOctet2androidTextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of viewModel.alternateIpOctet2
            //         is viewModel.get_alternateIpOctet2().setValue((java.lang.String) callbackArg_0)
            String callbackArg_0 = TextViewBindingAdapter.getTextString(ipSecondaryOctet2);
            // viewModel
            in.swiggy.android.picker.feature.printer.common.PrinterSettingsViewModel viewModel = mPrinterSettingsViewModel;
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;
            // viewModel.alternateIpOctet2
            androidx.lifecycle.MutableLiveData<java.lang.String> viewModelAlternateIpOctet2 = null;
            // viewModel.alternateIpOctet2 != null
            boolean viewModelAlternateIpOctet2JavaLangObjectNull = false;


            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {


                viewModelAlternateIpOctet2 = viewModel.get_alternateIpOctet2();

                viewModelAlternateIpOctet2JavaLangObjectNull = (viewModelAlternateIpOctet2) != (null);
                if (viewModelAlternateIpOctet2JavaLangObjectNull) {




                    viewModelAlternateIpOctet2.setValue(((java.lang.String) callbackArg_0));
                }
            }
        }
    };
    /**
     * Writes ipSecondaryOctet3's text into alternateIpOctet3, which is observed in slot 9 (bit
     * 0x200).
     */
    private InverseBindingListener ipSecondaryOctet3androidTextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of viewModel.alternateIpOctet3
            //         is viewModel.get_alternateIpOctet3().setValue((java.lang.String) callbackArg_0)
            String callbackArg_0 = TextViewBindingAdapter.getTextString(ipSecondaryOctet3);
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;
            // viewModel.alternateIpOctet3
            androidx.lifecycle.MutableLiveData<java.lang.String> viewModelAlternateIpOctet3 = null;
            // viewModel.alternateIpOctet3 != null
            boolean viewModelAlternateIpOctet3JavaLangObjectNull = false;
            // viewModel
            in.swiggy.android.picker.feature.printer.common.PrinterSettingsViewModel viewModel = mPrinterSettingsViewModel;


            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {


                viewModelAlternateIpOctet3 = viewModel.get_alternateIpOctet3();

                viewModelAlternateIpOctet3JavaLangObjectNull = (viewModelAlternateIpOctet3) != (null);
                if (viewModelAlternateIpOctet3JavaLangObjectNull) {




                    viewModelAlternateIpOctet3.setValue(((java.lang.String) callbackArg_0));
                }
            }
        }
    };
    /**
     * Writes ipSecondaryOctet4's text into alternateIpOctet4, which is observed in slot 4 (bit
     * 0x10).
     */
    private InverseBindingListener ipSecondaryOctet4androidTextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of viewModel.alternateIpOctet4
            //         is viewModel.get_alternateIpOctet4().setValue((java.lang.String) callbackArg_0)
            String callbackArg_0 = TextViewBindingAdapter.getTextString(ipSecondaryOctet4);
            // viewModel.alternateIpOctet4
            androidx.lifecycle.MutableLiveData<java.lang.String> viewModelAlternateIpOctet4 = null;
            // viewModel.alternateIpOctet4 != null
            boolean viewModelAlternateIpOctet4JavaLangObjectNull = false;
            // viewModel
            in.swiggy.android.picker.feature.printer.common.PrinterSettingsViewModel viewModel = mPrinterSettingsViewModel;
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;


            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {


                viewModelAlternateIpOctet4 = viewModel.get_alternateIpOctet4();

                viewModelAlternateIpOctet4JavaLangObjectNull = (viewModelAlternateIpOctet4) != (null);
                if (viewModelAlternateIpOctet4JavaLangObjectNull) {




                    viewModelAlternateIpOctet4.setValue(((java.lang.String) callbackArg_0));
                }
            }
        }
    };
    /**
     * Copies tvPort's text into the port LiveData as a raw String. Nothing here parses or
     * range-checks it, so empty or non-numeric text is stored as typed.
     */
    private InverseBindingListener tvPortandroidTextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of viewModel.port
            //         is viewModel.get_port().setValue((java.lang.String) callbackArg_0)
            String callbackArg_0 = TextViewBindingAdapter.getTextString(tvPort);
            // viewModel.port != null
            boolean viewModelPortJavaLangObjectNull = false;
            // viewModel
            in.swiggy.android.picker.feature.printer.common.PrinterSettingsViewModel viewModel = mPrinterSettingsViewModel;
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;
            // viewModel.port
            androidx.lifecycle.MutableLiveData<java.lang.String> viewModelPort = null;


            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {


                viewModelPort = viewModel.get_port();

                viewModelPortJavaLangObjectNull = (viewModelPort) != (null);
                if (viewModelPortJavaLangObjectNull) {




                    viewModelPort.setValue(((java.lang.String) callbackArg_0));
                }
            }
        }
    };
    /**
     * Pending-change mask, read and written only under synchronized(this). It starts with every
     * bit set, but the constructor's invalidateAll replaces that with 0x800 before any binding
     * pass runs.
     */
    private long mDirtyFlags = -1L;
    /**
     * The root ConstraintLayout taken from slot 0 of the bindings array. It carries no expressions
     * and is kept only so its tag can be cleared.
     */
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    /**
     * mapBindings walks the inflated root and fills 31 slots (indices 0 to 30), using the tags for
     * the bound views and sViewsWithIds for the rest.
     */
    public ActivityPrinterSettingsBindingImpl(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 31, sIncludes, sViewsWithIds));
    }
    /**
     * The 10 passed to super is the number of observable slots. It must match the slot numbers 0
     * to 9 used by updateLiveDataRegistration and handled by onFieldChange. The views follow in
     * the superclass constructor's parameter order, not in slot order.
     */
    private ActivityPrinterSettingsBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 10
            , (android.widget.Button) bindings[29]
            , (android.widget.Button) bindings[22]
            , (android.widget.Button) bindings[24]
            , (android.widget.Button) bindings[26]
            , (android.widget.Button) bindings[25]
            , (androidx.constraintlayout.widget.Group) bindings[30]
            , (android.view.View) bindings[17]
            , (android.view.View) bindings[28]
            , (android.widget.ImageButton) bindings[14]
            , (android.widget.EditText) bindings[1]
            , (android.widget.EditText) bindings[5]
            , (android.widget.EditText) bindings[2]
            , (android.widget.EditText) bindings[6]
            , (android.widget.EditText) bindings[3]
            , (android.widget.EditText) bindings[7]
            , (android.widget.EditText) bindings[4]
            , (android.widget.EditText) bindings[8]
            , (android.widget.EditText) bindings[9]
            , (android.widget.EditText) bindings[10]
            , (android.widget.EditText) bindings[11]
            , (android.widget.EditText) bindings[12]
            , (android.widget.TextView) bindings[15]
            , (android.widget.TextView) bindings[27]
            , (android.widget.EditText) bindings[23]
            , (android.widget.EditText) bindings[13]
            , (android.widget.TextView) bindings[21]
            , (android.widget.TextView) bindings[20]
            , (android.widget.TextView) bindings[19]
            , (android.widget.TextView) bindings[18]
            , (android.widget.TextView) bindings[16]
            );
        // Clears the tags that mapBindings used to locate each bound view, so the views' tags are
        // free again once binding is set up.
        this.ipOctet1.setTag(null);
        this.ipOctet1Copy.setTag(null);
        this.ipOctet2.setTag(null);
        this.ipOctet2Copy.setTag(null);
        this.ipOctet3.setTag(null);
        this.ipOctet3Copy.setTag(null);
        this.ipOctet4.setTag(null);
        this.ipOctet4Copy.setTag(null);
        this.ipSecondaryOctet1.setTag(null);
        this.ipSecondaryOctet2.setTag(null);
        this.ipSecondaryOctet3.setTag(null);
        this.ipSecondaryOctet4.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.tvPort.setTag(null);
        // Marks the root view as belonging to this binding, which is how the library finds this
        // binding again from the view.
        setRootTag(root);
        // Schedules the first binding pass with the full-refresh bit set. That pass both fills the
        // fields and attaches the text watchers.
        invalidateAll();
    }

    /**
     * Assigns instead of ORing, so earlier bits are dropped. That is harmless because 0x800 is
     * part of every mask tested in executeBindings, which means all ten values are re-read and all
     * views are rewritten.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x800L;
        }
        // Schedules executeBindings instead of running it immediately, so several invalidations in
        // a row lead to one pass.
        requestRebind();
    }

    /**
     * Only this binding's own mask is checked, because the layout has no included child bindings
     * that could also be pending.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * Accepts only variable id 6, the same id that setPrinterSettingsViewModel reports through
     * notifyPropertyChanged. Any other id returns false and changes nothing. An object of the
     * wrong type for id 6 makes the cast throw ClassCastException.
     */
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (6 == variableId) {
            setPrinterSettingsViewModel((in.swiggy.android.picker.feature.printer.common.PrinterSettingsViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * A null view model is allowed. Bit 0x400 is in every per-field mask, so the next pass
     * re-reads all ten LiveData from the new model, moves the observers to them, and sets every
     * bound field (to null text when the model is null).
     */
    @Override
    public void setPrinterSettingsViewModel(@Nullable in.swiggy.android.picker.feature.printer.common.PrinterSettingsViewModel ViewModel) {
        this.mPrinterSettingsViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x400L;
        }
        // Tells any listeners on the binding itself that variable 6 changed, before the rebind is
        // requested.
        notifyPropertyChanged(6);
        super.requestRebind();
    }

    /**
     * localFieldId is the slot number given to updateLiveDataRegistration in executeBindings, and
     * each slot sets the matching bit (slot n sets bit 1 << n). For example, slot 1 is
     * startIpOctet3 and sets 0x2. Slots are not numbered in octet order, so a new observed value
     * needs a new slot here, a new bit, and a larger count in the constructor. When this returns
     * true, the base class requests a rebind.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangePrinterSettingsViewModelStartIpOctet1((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 1 :
                return onChangePrinterSettingsViewModelStartIpOctet3((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 2 :
                return onChangePrinterSettingsViewModelAlternateIpOctet2((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 3 :
                return onChangePrinterSettingsViewModelPort((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 4 :
                return onChangePrinterSettingsViewModelAlternateIpOctet4((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 5 :
                return onChangePrinterSettingsViewModelStartIpOctet2((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 6 :
                return onChangePrinterSettingsViewModelStartIpOctet4((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 7 :
                return onChangePrinterSettingsViewModelEndIpOctet4((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 8 :
                return onChangePrinterSettingsViewModelAlternateIpOctet1((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 9 :
                return onChangePrinterSettingsViewModelAlternateIpOctet3((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
        }
        return false;
    }
    /**
     * Every handler below follows this shape: it marks its own bit only for fieldId 0, which is
     * the id LiveData changes arrive with. Any other id returns false, leaves the mask alone and
     * causes no rebind.
     */
    private boolean onChangePrinterSettingsViewModelStartIpOctet1(androidx.lifecycle.MutableLiveData<java.lang.String> PrinterSettingsViewModelStartIpOctet1, int fieldId) {
        if (fieldId != 0) {
            return false;
        }
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        return true;
    }
    private boolean onChangePrinterSettingsViewModelStartIpOctet3(androidx.lifecycle.MutableLiveData<java.lang.String> PrinterSettingsViewModelStartIpOctet3, int fieldId) {
        if (fieldId != 0) {
            return false;
        }
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        return true;
    }
    private boolean onChangePrinterSettingsViewModelAlternateIpOctet2(androidx.lifecycle.MutableLiveData<java.lang.String> PrinterSettingsViewModelAlternateIpOctet2, int fieldId) {
        if (fieldId != 0) {
            return false;
        }
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        return true;
    }
    private boolean onChangePrinterSettingsViewModelPort(androidx.lifecycle.MutableLiveData<java.lang.String> PrinterSettingsViewModelPort, int fieldId) {
        if (fieldId != 0) {
            return false;
        }
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        return true;
    }
    private boolean onChangePrinterSettingsViewModelAlternateIpOctet4(androidx.lifecycle.MutableLiveData<java.lang.String> PrinterSettingsViewModelAlternateIpOctet4, int fieldId) {
        if (fieldId != 0) {
            return false;
        }
        synchronized(this) {
            mDirtyFlags |= 0x10L;
        }
        return true;
    }
    private boolean onChangePrinterSettingsViewModelStartIpOctet2(androidx.lifecycle.MutableLiveData<java.lang.String> PrinterSettingsViewModelStartIpOctet2, int fieldId) {
        if (fieldId != 0) {
            return false;
        }
        synchronized(this) {
            mDirtyFlags |= 0x20L;
        }
        return true;
    }
    private boolean onChangePrinterSettingsViewModelStartIpOctet4(androidx.lifecycle.MutableLiveData<java.lang.String> PrinterSettingsViewModelStartIpOctet4, int fieldId) {
        if (fieldId != 0) {
            return false;
        }
        synchronized(this) {
            mDirtyFlags |= 0x40L;
        }
        return true;
    }
    private boolean onChangePrinterSettingsViewModelEndIpOctet4(androidx.lifecycle.MutableLiveData<java.lang.String> PrinterSettingsViewModelEndIpOctet4, int fieldId) {
        if (fieldId != 0) {
            return false;
        }
        synchronized(this) {
            mDirtyFlags |= 0x80L;
        }
        return true;
    }
    private boolean onChangePrinterSettingsViewModelAlternateIpOctet1(androidx.lifecycle.MutableLiveData<java.lang.String> PrinterSettingsViewModelAlternateIpOctet1, int fieldId) {
        if (fieldId != 0) {
            return false;
        }
        synchronized(this) {
            mDirtyFlags |= 0x100L;
        }
        return true;
    }
    private boolean onChangePrinterSettingsViewModelAlternateIpOctet3(androidx.lifecycle.MutableLiveData<java.lang.String> PrinterSettingsViewModelAlternateIpOctet3, int fieldId) {
        if (fieldId != 0) {
            return false;
        }
        synchronized(this) {
            mDirtyFlags |= 0x200L;
        }
        return true;
    }

    /**
     * Called by the library after requestRebind. It reads only the values whose bits are set, then
     * writes only the views that depend on them.
     */
    @Override
    protected void executeBindings() {
        // Taking the mask and zeroing it in one locked step means a change that arrives while
        // views are being written sets fresh bits and gets its own later pass instead of being
        // lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String viewModelAlternateIpOctet3 = null;
        java.lang.String viewModelStartIpOctet1 = null;
        androidx.lifecycle.MutableLiveData<java.lang.String> viewModelAlternateIpOctet3LiveData = null;
        androidx.lifecycle.MutableLiveData<java.lang.String> viewModelAlternateIpOctet2LiveData = null;
        androidx.lifecycle.MutableLiveData<java.lang.String> viewModelStartIpOctet3LiveData = null;
        in.swiggy.android.picker.feature.printer.common.PrinterSettingsViewModel viewModel = mPrinterSettingsViewModel;
        java.lang.String viewModelPort = null;
        java.lang.String viewModelAlternateIpOctet4 = null;
        java.lang.String viewModelStartIpOctet2 = null;
        java.lang.String viewModelAlternateIpOctet1 = null;
        androidx.lifecycle.MutableLiveData<java.lang.String> viewModelStartIpOctet1LiveData = null;
        java.lang.String viewModelEndIpOctet4 = null;
        androidx.lifecycle.MutableLiveData<java.lang.String> viewModelAlternateIpOctet1LiveData = null;
        androidx.lifecycle.MutableLiveData<java.lang.String> viewModelAlternateIpOctet4LiveData = null;
        androidx.lifecycle.MutableLiveData<java.lang.String> viewModelEndIpOctet4LiveData = null;
        java.lang.String viewModelStartIpOctet4 = null;
        androidx.lifecycle.MutableLiveData<java.lang.String> viewModelStartIpOctet4LiveData = null;
        java.lang.String viewModelAlternateIpOctet2 = null;
        java.lang.String viewModelStartIpOctet3 = null;
        androidx.lifecycle.MutableLiveData<java.lang.String> viewModelPortLiveData = null;
        androidx.lifecycle.MutableLiveData<java.lang.String> viewModelStartIpOctet2LiveData = null;

        // 0xfff covers all twelve bits, so this skips every read when nothing is pending.
        if ((dirtyFlags & 0xfffL) != 0) {


            // Each per-value mask is that value's bit plus 0x400 (view model replaced) plus 0x800
            // (full refresh). For example, 0xc01 = 0x800 + 0x400 + 0x1, so startIpOctet1 is
            // re-read when it changed, when the model changed, or on invalidateAll.
            if ((dirtyFlags & 0xc01L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.startIpOctet1
                        viewModelStartIpOctet1LiveData = viewModel.get_startIpOctet1();
                    }
                    // Registering a null LiveData removes any observer left from an earlier view
                    // model. Registering a new one moves slot 0 to it, so only the current model's
                    // LiveData can mark bit 0x1.
                    updateLiveDataRegistration(0, viewModelStartIpOctet1LiveData);


                    // With no view model or no LiveData, the value stays null, and the edit text
                    // is later set to null text.
                    if (viewModelStartIpOctet1LiveData != null) {
                        // read viewModel.startIpOctet1.getValue()
                        viewModelStartIpOctet1 = viewModelStartIpOctet1LiveData.getValue();
                    }
            }
            // Slot 1 and bit 0x2 belong to startIpOctet3, whose value goes to both ipOctet3 and
            // ipOctet3Copy.
            if ((dirtyFlags & 0xc02L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.startIpOctet3
                        viewModelStartIpOctet3LiveData = viewModel.get_startIpOctet3();
                    }
                    updateLiveDataRegistration(1, viewModelStartIpOctet3LiveData);


                    if (viewModelStartIpOctet3LiveData != null) {
                        // read viewModel.startIpOctet3.getValue()
                        viewModelStartIpOctet3 = viewModelStartIpOctet3LiveData.getValue();
                    }
            }
            // Slot 2 and bit 0x4 belong to alternateIpOctet2, shown only in ipSecondaryOctet2.
            if ((dirtyFlags & 0xc04L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.alternateIpOctet2
                        viewModelAlternateIpOctet2LiveData = viewModel.get_alternateIpOctet2();
                    }
                    updateLiveDataRegistration(2, viewModelAlternateIpOctet2LiveData);


                    if (viewModelAlternateIpOctet2LiveData != null) {
                        // read viewModel.alternateIpOctet2.getValue()
                        viewModelAlternateIpOctet2 = viewModelAlternateIpOctet2LiveData.getValue();
                    }
            }
            // Slot 3 and bit 0x8 belong to port, shown in tvPort.
            if ((dirtyFlags & 0xc08L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.port
                        viewModelPortLiveData = viewModel.get_port();
                    }
                    updateLiveDataRegistration(3, viewModelPortLiveData);


                    if (viewModelPortLiveData != null) {
                        // read viewModel.port.getValue()
                        viewModelPort = viewModelPortLiveData.getValue();
                    }
            }
            // Slot 4 and bit 0x10 belong to alternateIpOctet4, shown in ipSecondaryOctet4.
            if ((dirtyFlags & 0xc10L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.alternateIpOctet4
                        viewModelAlternateIpOctet4LiveData = viewModel.get_alternateIpOctet4();
                    }
                    updateLiveDataRegistration(4, viewModelAlternateIpOctet4LiveData);


                    if (viewModelAlternateIpOctet4LiveData != null) {
                        // read viewModel.alternateIpOctet4.getValue()
                        viewModelAlternateIpOctet4 = viewModelAlternateIpOctet4LiveData.getValue();
                    }
            }
            // Slot 5 and bit 0x20 belong to startIpOctet2, shown in both ipOctet2 and
            // ipOctet2Copy.
            if ((dirtyFlags & 0xc20L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.startIpOctet2
                        viewModelStartIpOctet2LiveData = viewModel.get_startIpOctet2();
                    }
                    updateLiveDataRegistration(5, viewModelStartIpOctet2LiveData);


                    if (viewModelStartIpOctet2LiveData != null) {
                        // read viewModel.startIpOctet2.getValue()
                        viewModelStartIpOctet2 = viewModelStartIpOctet2LiveData.getValue();
                    }
            }
            // Slot 6 and bit 0x40 belong to startIpOctet4, shown only in ipOctet4.
            if ((dirtyFlags & 0xc40L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.startIpOctet4
                        viewModelStartIpOctet4LiveData = viewModel.get_startIpOctet4();
                    }
                    updateLiveDataRegistration(6, viewModelStartIpOctet4LiveData);


                    if (viewModelStartIpOctet4LiveData != null) {
                        // read viewModel.startIpOctet4.getValue()
                        viewModelStartIpOctet4 = viewModelStartIpOctet4LiveData.getValue();
                    }
            }
            // Slot 7 and bit 0x80 belong to endIpOctet4, shown only in ipOctet4Copy.
            if ((dirtyFlags & 0xc80L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.endIpOctet4
                        viewModelEndIpOctet4LiveData = viewModel.get_endIpOctet4();
                    }
                    updateLiveDataRegistration(7, viewModelEndIpOctet4LiveData);


                    if (viewModelEndIpOctet4LiveData != null) {
                        // read viewModel.endIpOctet4.getValue()
                        viewModelEndIpOctet4 = viewModelEndIpOctet4LiveData.getValue();
                    }
            }
            // 0xd00 = 0x800 + 0x400 + 0x100. The value's own bit shares a hex digit with the two
            // common bits here, so the mask reads differently from the ones above.
            if ((dirtyFlags & 0xd00L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.alternateIpOctet1
                        viewModelAlternateIpOctet1LiveData = viewModel.get_alternateIpOctet1();
                    }
                    updateLiveDataRegistration(8, viewModelAlternateIpOctet1LiveData);


                    if (viewModelAlternateIpOctet1LiveData != null) {
                        // read viewModel.alternateIpOctet1.getValue()
                        viewModelAlternateIpOctet1 = viewModelAlternateIpOctet1LiveData.getValue();
                    }
            }
            // 0xe00 = 0x800 + 0x400 + 0x200, for alternateIpOctet3 in slot 9.
            if ((dirtyFlags & 0xe00L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.alternateIpOctet3
                        viewModelAlternateIpOctet3LiveData = viewModel.get_alternateIpOctet3();
                    }
                    updateLiveDataRegistration(9, viewModelAlternateIpOctet3LiveData);


                    if (viewModelAlternateIpOctet3LiveData != null) {
                        // read viewModel.alternateIpOctet3.getValue()
                        viewModelAlternateIpOctet3 = viewModelAlternateIpOctet3LiveData.getValue();
                    }
            }
        }
        // Both the field and its copy show startIpOctet1. Writing text that has not changed is
        // skipped by the adapter, so the text watchers do not fire again for it.
        if ((dirtyFlags & 0xc01L) != 0) {

            TextViewBindingAdapter.setText(this.ipOctet1, viewModelStartIpOctet1);
            TextViewBindingAdapter.setText(this.ipOctet1Copy, viewModelStartIpOctet1);
        }
        // The watchers are attached only on a full refresh (bit 0x800), not on every pass. The
        // three null arguments leave the before, on and after text callbacks empty, so each
        // watcher only triggers its inverse listener. Twelve fields get a watcher; ipOctet1Copy is
        // shown text but gets none.
        if ((dirtyFlags & 0x800L) != 0) {

            TextViewBindingAdapter.setTextWatcher(this.ipOctet1, null, null, null, ipOctet1androidTextAttrChanged);
            TextViewBindingAdapter.setTextWatcher(this.ipOctet2, null, null, null, ipOctet2androidTextAttrChanged);
            TextViewBindingAdapter.setTextWatcher(this.ipOctet2Copy, null, null, null, ipOctet2CopyandroidTextAttrChanged);
            TextViewBindingAdapter.setTextWatcher(this.ipOctet3, null, null, null, ipOctet3androidTextAttrChanged);
            TextViewBindingAdapter.setTextWatcher(this.ipOctet3Copy, null, null, null, ipOctet3CopyandroidTextAttrChanged);
            TextViewBindingAdapter.setTextWatcher(this.ipOctet4, null, null, null, ipOctet4androidTextAttrChanged);
            TextViewBindingAdapter.setTextWatcher(this.ipOctet4Copy, null, null, null, ipOctet4CopyandroidTextAttrChanged);
            TextViewBindingAdapter.setTextWatcher(this.ipSecondaryOctet1, null, null, null, ipSecondaryOctet1androidTextAttrChanged);
            TextViewBindingAdapter.setTextWatcher(this.ipSecondaryOctet2, null, null, null, ipSecondaryOctet2androidTextAttrChanged);
            TextViewBindingAdapter.setTextWatcher(this.ipSecondaryOctet3, null, null, null, ipSecondaryOctet3androidTextAttrChanged);
            TextViewBindingAdapter.setTextWatcher(this.ipSecondaryOctet4, null, null, null, ipSecondaryOctet4androidTextAttrChanged);
            TextViewBindingAdapter.setTextWatcher(this.tvPort, null, null, null, tvPortandroidTextAttrChanged);
        }
        // The copy field mirrors startIpOctet2 here, and its own watcher writes back into that
        // same LiveData.
        if ((dirtyFlags & 0xc20L) != 0) {

            TextViewBindingAdapter.setText(this.ipOctet2, viewModelStartIpOctet2);
            TextViewBindingAdapter.setText(this.ipOctet2Copy, viewModelStartIpOctet2);
        }
        if ((dirtyFlags & 0xc02L) != 0) {

            TextViewBindingAdapter.setText(this.ipOctet3, viewModelStartIpOctet3);
            TextViewBindingAdapter.setText(this.ipOctet3Copy, viewModelStartIpOctet3);
        }
        // ipOctet4 gets startIpOctet4 alone, while its copy is set below from endIpOctet4 under a
        // different mask.
        if ((dirtyFlags & 0xc40L) != 0) {

            TextViewBindingAdapter.setText(this.ipOctet4, viewModelStartIpOctet4);
        }
        // Bit 0x80 from endIpOctet4 is the only per-value bit that updates ipOctet4Copy.
        if ((dirtyFlags & 0xc80L) != 0) {

            TextViewBindingAdapter.setText(this.ipOctet4Copy, viewModelEndIpOctet4);
        }
        // Rewrites the first secondary octet field whenever alternateIpOctet1 (bit 0x100) changes,
        // as well as on a model change or full refresh.
        if ((dirtyFlags & 0xd00L) != 0) {

            TextViewBindingAdapter.setText(this.ipSecondaryOctet1, viewModelAlternateIpOctet1);
        }
        if ((dirtyFlags & 0xc04L) != 0) {

            TextViewBindingAdapter.setText(this.ipSecondaryOctet2, viewModelAlternateIpOctet2);
        }
        // Rewrites the third secondary octet field whenever alternateIpOctet3 (bit 0x200) changes,
        // as well as on a model change or full refresh.
        if ((dirtyFlags & 0xe00L) != 0) {

            TextViewBindingAdapter.setText(this.ipSecondaryOctet3, viewModelAlternateIpOctet3);
        }
        if ((dirtyFlags & 0xc10L) != 0) {

            TextViewBindingAdapter.setText(this.ipSecondaryOctet4, viewModelAlternateIpOctet4);
        }
        // The port text is written as the LiveData holds it, with no formatting, so a null value
        // shows as empty text.
        if ((dirtyFlags & 0xc08L) != 0) {

            TextViewBindingAdapter.setText(this.tvPort, viewModelPort);
        }
    }
    /* flag mapping
        flag 0 (0x1L): viewModel.startIpOctet1
        flag 1 (0x2L): viewModel.startIpOctet3
        flag 2 (0x4L): viewModel.alternateIpOctet2
        flag 3 (0x8L): viewModel.port
        flag 4 (0x10L): viewModel.alternateIpOctet4
        flag 5 (0x20L): viewModel.startIpOctet2
        flag 6 (0x40L): viewModel.startIpOctet4
        flag 7 (0x80L): viewModel.endIpOctet4
        flag 8 (0x100L): viewModel.alternateIpOctet1
        flag 9 (0x200L): viewModel.alternateIpOctet3
        flag 10 (0x400L): viewModel
        flag 11 (0x800L): null
    flag mapping end*/
}
