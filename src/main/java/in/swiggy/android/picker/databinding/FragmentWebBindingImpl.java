/*
 * Concrete binding for the web layout that keeps the WebView, an included loading view and an
 * included error view in step with a WebViewModel. Changes are tracked as bits in mDirtyFlags: 0x1
 * for the client's isLoading observable, 0x2 for its isError observable, 0x4 for the view model
 * itself and 0x8 for a full invalidation. setViewModel and the observable callbacks set bits and
 * request a rebind. executeBindings later takes and clears the flags and reads only what the set
 * bits need. It then pushes the values to the WebView adapters and the two included bindings, and
 * finally runs their own pending bindings.
 */
package in.swiggy.android.picker.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.webkit.WebView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import in.swiggy.android.picker.R;

public class FragmentWebBindingImpl extends FragmentWebBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;
  @Nullable
  private static final SparseIntArray sViewsWithIds;
  static {
      // Three binding slots. Index 0 is cast to the WebView, and indices 1 and 2 receive the
      // loading and error include bindings registered under index 0. mapBindings fills the array
      // in this shape, and the private constructor reads it.
      sIncludes = new ViewDataBinding.IncludedLayouts(3);
      sIncludes.setIncludes(0, 
          new String[] {"view_web_loading", "view_web_error"},
          new int[] {1, 2},
          new int[] {R.layout.view_web_loading,
              R.layout.view_web_error});
      sViewsWithIds = null;
  }
  // views
  @NonNull
  private final ViewWebLoadingBinding mboundView0;
  /**
   * Error include binding. executeBindings gives it the title, description, retry text, retry
   * listener and visibility, while mboundView0, the loading include, receives only visibility.
   */
  @NonNull
  private final ViewWebErrorBinding mboundView01;
  // variables
  @Nullable
  private Function0Impl mViewModelRetryKotlinJvmFunctionsFunction0;
  // track dirty flags for this binding
  private long mDirtyFlags = 0xffffffffffffffffL;

  /**
   * mapBindings walks the root view and fills the three-element array described by sIncludes
   * before the private constructor casts its entries.
   */
  public FragmentWebBindingImpl(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
      this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
  }
  private FragmentWebBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
      // The 2 is the count of observed local fields: slot 0 for isLoading and slot 1 for isError,
      // matching onFieldChange and the updateRegistration calls.
      super(bindingComponent, root, 2
          , (WebView) bindings[0]
          );
      this.mboundView0 = (in.swiggy.android.picker.databinding.ViewWebLoadingBinding) bindings[1];
      setContainedBinding(this.mboundView0);
      this.mboundView01 = (in.swiggy.android.picker.databinding.ViewWebErrorBinding) bindings[2];
      setContainedBinding(this.mboundView01);
      this.webview.setTag(null);
      setRootTag(root);
      // Schedules a first pass that pushes every value, because invalidateAll sets the
      // full-refresh bit.
      invalidateAll();
  }

  @Override
  public void invalidateAll() {
      synchronized(this) {
          // 0x8 alone is enough for a full refresh, because every mask tested in executeBindings
          // (0xf, 0xd, 0xe, 0xc and 0x8) includes it.
          mDirtyFlags = 0x8L;
      }
      // The includes keep their own dirty state, so they must be invalidated separately or their
      // static texts would not be reapplied.
      mboundView0.invalidateAll();
      mboundView01.invalidateAll();
      requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
      // Reports pending work if this binding or either include still has any queued.
      synchronized(this) {
          if (mDirtyFlags != 0) {
              return true;
          }
      }
      if (mboundView0.hasPendingBindings()) {
          return true;
      }
      if (mboundView01.hasPendingBindings()) {
          return true;
      }
      return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
      boolean variableSet = true;
        // 8 is the id of the viewModel variable
        if (8 == variableId) {
          setViewModel((in.swiggy.android.picker.feature.web.WebViewModel) variable);
        }
        else {
          variableSet = false;
            }
        // Any id other than 8 returns false, so the caller knows the variable does not belong to
        // this layout.
        return variableSet;
    }

    @Override
    public void setViewModel(@Nullable in.swiggy.android.picker.feature.web.WebViewModel ViewModel) {
      this.mViewModel = ViewModel;
      synchronized(this) {
        // 0x4 matches masks 0xf, 0xd, 0xe and 0xc, so a new model re-reads both client observables
        // and every WebView setting. It leaves the error texts alone, because they are gated by
        // 0x8.
        mDirtyFlags |= 0x4L;
      }
      notifyPropertyChanged(8);
      super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        // Passed on to both includes so they use the same lifecycle owner as this binding.
        super.setLifecycleOwner(lifecycleOwner);
        mboundView0.setLifecycleOwner(lifecycleOwner);
        mboundView01.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slot numbers follow updateRegistration in executeBindings: 0 is isLoading and 1 is
        // isError. Any other slot reports no change.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelWebViewClientIsLoading((androidx.databinding.ObservableBoolean) object, fieldId);
            case 1 :
                return onChangeViewModelWebViewClientIsError((androidx.databinding.ObservableBoolean) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelWebViewClientIsLoading(androidx.databinding.ObservableBoolean ViewModelWebViewClientIsLoading, int fieldId) {
        // field id 0 means the whole observable changed
        if (fieldId == 0) {
            synchronized(this) {
                    // 0x1 matches only masks 0xf and 0xd, so just the loading visibility is
                    // recomputed.
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelWebViewClientIsError(androidx.databinding.ObservableBoolean ViewModelWebViewClientIsError, int fieldId) {
        // field id 0 means the whole observable changed
        if (fieldId == 0) {
            synchronized(this) {
                    // 0x2 matches only masks 0xf and 0xe, so just the error visibility is
                    // recomputed.
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copying and clearing under the lock means a change that arrives during this pass
            // sets fresh bits and schedules another pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String viewModelJsPrefix = null;
        boolean viewModelJsEnabled = false;
        in.swiggy.android.picker.feature.web.WebViewModel viewModel = mViewModel;
        androidx.databinding.ObservableBoolean viewModelWebViewClientIsLoading = null;
        in.swiggy.android.picker.feature.web.WebViewClient viewModelWebViewClient = null;
        androidx.databinding.ObservableBoolean viewModelWebViewClientIsError = null;
        boolean viewModelWebViewClientIsErrorGet = false;
        java.lang.String viewModelUrl = null;
        Function0Impl viewModelRetryKotlinJvmFunctionsFunction0 = null;
        boolean viewModelWebViewClientIsLoadingGet = false;
        boolean viewModelDomStorageEnabled = false;
        java.util.Map<java.lang.String, java.lang.String> viewModelHeaders = null;
        java.lang.Object viewModelJsInterface = null;
        boolean viewModelDebugEnabled = false;

        // Any of the four bits needs the client, because both observables hang off it. A null view
        // model leaves the client null.
        if ((dirtyFlags & 0xfL) != 0) {

                if (viewModel != null) {
                    // read viewModel.webViewClient
                    viewModelWebViewClient = viewModel.getWebViewClient();
                }

            if ((dirtyFlags & 0xdL) != 0) {
                // read viewModel.webViewClient.isLoading
                viewModelWebViewClientIsLoading = ((viewModelWebViewClient != null) ? viewModelWebViewClient.isLoading() : null);
                // Moves slot 0 onto the current observable, so a replaced client no longer
                // triggers this binding. If the observable is null, the loading include gets
                // false.
                updateRegistration(0, viewModelWebViewClientIsLoading);
                if (viewModelWebViewClientIsLoading != null) {
                    // read viewModel.webViewClient.isLoading.get()
                    viewModelWebViewClientIsLoadingGet = viewModelWebViewClientIsLoading.get();
                }
            }
            if ((dirtyFlags & 0xeL) != 0) {
                // read viewModel.webViewClient.isError
                viewModelWebViewClientIsError = ((viewModelWebViewClient != null) ? viewModelWebViewClient.isError() : null);
                // Same pattern for slot 1. If there is no client, the error include gets false.
                updateRegistration(1, viewModelWebViewClientIsError);
                if (viewModelWebViewClientIsError != null) {
                    // read viewModel.webViewClient.isError.get()
                    viewModelWebViewClientIsErrorGet = viewModelWebViewClientIsError.get();
                }
            }
        }
        if ((dirtyFlags & 0xcL) != 0) {

                // The retry listener object is created once and re-pointed at the current model on
                // each pass. The error view therefore keeps one listener instance; with no model
                // it receives null. jsEnabled, domStorageEnabled and debugEnabled are read as
                // fields, the rest through getters.
                if (viewModel != null) {
                    // read viewModel
                    viewModelRetryKotlinJvmFunctionsFunction0 = (((mViewModelRetryKotlinJvmFunctionsFunction0 == null) ? (mViewModelRetryKotlinJvmFunctionsFunction0 = new Function0Impl()) : mViewModelRetryKotlinJvmFunctionsFunction0).setValue(viewModel));
                    // read viewModel.jsEnabled
                    viewModelJsEnabled = viewModel.jsEnabled;
                    // read viewModel.url
                    viewModelUrl = viewModel.getUrl();
                    // read viewModel.jsInterface
                    viewModelJsInterface = viewModel.getJsInterface();
                    // read viewModel.domStorageEnabled
                    viewModelDomStorageEnabled = viewModel.domStorageEnabled;
                    // read viewModel.headers
                    viewModelHeaders = viewModel.getHeaders();
                    // read viewModel.jsPrefix
                    viewModelJsPrefix = viewModel.getJsPrefix();
                    // read viewModel.debugEnabled
                    viewModelDebugEnabled = viewModel.debugEnabled;
                }


        }

        // Example: isLoading flipping to true sets 0x1, which passes this 0xd test but fails the
        // 0xe and 0xc tests, so only the loading include is touched.
        if ((dirtyFlags & 0xdL) != 0) {

            this.mboundView0.setVisibility(viewModelWebViewClientIsLoadingGet);
        }
        if ((dirtyFlags & 0x8L) != 0) {

            // These resource strings are set only on a full invalidation, because no variable
            // feeds them.
            this.mboundView01.setActionText(getRoot().getResources().getString(R.string.action_button_retry));
            this.mboundView01.setDescription(getRoot().getResources().getString(R.string.network_not_available_message));
            this.mboundView01.setTitle(getRoot().getResources().getString(R.string.connection_error_title));
        }
        if ((dirtyFlags & 0xeL) != 0) {

            this.mboundView01.setVisibility(viewModelWebViewClientIsErrorGet);
        }
        if ((dirtyFlags & 0xcL) != 0) {

            // Reapplies the retry listener and every WebView setting whenever the model changes.
            // With a null model, the adapters receive false for the flags and null for the client,
            // URL, headers, interface and prefix.
            this.mboundView01.setClickListener(viewModelRetryKotlinJvmFunctionsFunction0);
            in.swiggy.android.picker.databinding.bindingadapters.WebBindingAdaptersKt.setDebugFlag(this.webview, viewModelDebugEnabled);
            in.swiggy.android.picker.databinding.bindingadapters.WebBindingAdaptersKt.setJavascriptEnabled(this.webview, viewModelJsEnabled);
            in.swiggy.android.picker.databinding.bindingadapters.WebBindingAdaptersKt.setWebViewClient(this.webview, viewModelWebViewClient);
            in.swiggy.android.picker.databinding.bindingadapters.WebBindingAdaptersKt.setDomStorageEnabled(this.webview, viewModelDomStorageEnabled);
            in.swiggy.android.picker.databinding.bindingadapters.WebBindingAdaptersKt.setUrlAndHeaders(this.webview, viewModelUrl, viewModelHeaders);
            in.swiggy.android.picker.databinding.bindingadapters.WebBindingAdaptersKt.setJavascriptInterface(this.webview, viewModelJsInterface, viewModelJsPrefix);
        }
        // Runs after the setters above so the includes show their new values within this same
        // pass.
        executeBindingsOn(mboundView0);
        executeBindingsOn(mboundView01);
    }
    // Listener Stub Implementations
    public static class Function0Impl implements kotlin.jvm.functions.Function0<kotlin.Unit> {
        private in.swiggy.android.picker.feature.web.WebViewModel value;
        /**
         * Returns itself so the call can be assigned straight to the listener variable, or returns
         * null when given a null model.
         */
        public Function0Impl setValue(in.swiggy.android.picker.feature.web.WebViewModel value) {
            this.value = value;
            return ((value == null) ? null : this);
        }
        @Override
        public kotlin.Unit invoke() {
            // Forwards the error view's retry action to the stored model and returns null in place
            // of Unit.
            this.value.retry();
            return null;
        }
    }
}
