/*
 * Declares the binding type for the fragment_splash layout, which carries a single SplashViewModel
 * variable that subclasses set through setViewModel. Every inflate and bind overload ends in
 * ViewDataBinding with R.layout.fragment_splash. Overloads without a component argument pass
 * DataBindingUtil's default component.
 */
package in.swiggy.android.picker.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import in.swiggy.android.picker.R;
import in.swiggy.android.picker.feature.splash.SplashViewModel;

public abstract class FragmentSplashBinding extends ViewDataBinding {

    /**
     * Set by the subclass's setViewModel and returned unchanged by getViewModel.
     */
    protected SplashViewModel mViewModel;

    protected FragmentSplashBinding(Object bindingComponent, View root,
                                    int localFieldCount) {
        super(bindingComponent, root, localFieldCount);
    }

    public abstract void setViewModel(SplashViewModel viewModel);


    public SplashViewModel getViewModel() {
        return mViewModel;
    }

    public static FragmentSplashBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        // Same as the four-argument form, using the default binding component.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static FragmentSplashBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, Object component) {
        return ViewDataBinding.inflateInternal(inflater, R.layout.fragment_splash, root, attachToRoot, component);
    }
    public static FragmentSplashBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static FragmentSplashBinding inflate(LayoutInflater inflater, Object component) {
        // A null parent and false attach mean the caller must add the returned root view to a
        // parent itself.
        return ViewDataBinding.<FragmentSplashBinding>inflateInternal(inflater, R.layout.fragment_splash, null, false, component);
    }
    public static FragmentSplashBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static FragmentSplashBinding bind(View view, Object component) {
        // Binds an already inflated view instead of inflating a new one.
        return (FragmentSplashBinding)bind(component, view, R.layout.fragment_splash);
    }
}
