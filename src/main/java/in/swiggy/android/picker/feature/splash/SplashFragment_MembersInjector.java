/*
 * Fills three fields of an already constructed SplashFragment: its view model, an injector for
 * that view model, and the dispatching injector for child fragments. The constructor and create
 * keep one Dagger provider per field. injectMembers calls get on each provider and hands the
 * result to the matching static setter, which writes the field directly. The static setters can
 * also be called on their own to set a single field without going through the providers.
 */
package in.swiggy.android.picker.feature.splash;

import dagger.MembersInjector;

import dagger.android.DispatchingAndroidInjector;

import javax.inject.Provider;

public final class SplashFragment_MembersInjector implements MembersInjector<SplashFragment> {
  private final Provider<SplashViewModel> viewModelProvider;

  private final Provider<MembersInjector<SplashViewModel>> viewModelInjectorProvider;

  private final Provider<DispatchingAndroidInjector<Object>> childFragmentInjectorProvider;

  public SplashFragment_MembersInjector(Provider<SplashViewModel> viewModelProvider,
      Provider<MembersInjector<SplashViewModel>> viewModelInjectorProvider,
      Provider<DispatchingAndroidInjector<Object>> childFragmentInjectorProvider) {
    this.viewModelProvider = viewModelProvider;
    this.viewModelInjectorProvider = viewModelInjectorProvider;
    this.childFragmentInjectorProvider = childFragmentInjectorProvider;
  }

  public static MembersInjector<SplashFragment> create(
      Provider<SplashViewModel> viewModelProvider,
      Provider<MembersInjector<SplashViewModel>> viewModelInjectorProvider,
      Provider<DispatchingAndroidInjector<Object>> childFragmentInjectorProvider) {
    return new SplashFragment_MembersInjector(
        viewModelProvider, viewModelInjectorProvider, childFragmentInjectorProvider);
  }

  /**
   * A fresh get call is made on every injection, so whether two fragments share one view model
   * depends on the provider's scope, not on this class.
   */
  @Override
  public void injectMembers(SplashFragment instance) {
    SplashFragment_MembersInjector.injectViewModel(instance, viewModelProvider.get());
    SplashFragment_MembersInjector.injectViewModelInjector(instance, viewModelInjectorProvider.get());
    SplashFragment_MembersInjector.injectChildFragmentInjector(instance, childFragmentInjectorProvider.get());
  }

  public static void injectViewModel(SplashFragment instance, SplashViewModel viewModel) {
    // Writes the field directly, so SplashFragment's viewModel field cannot be private; no null
    // check is made and any earlier value is replaced.
    instance.viewModel = viewModel;
  }

  public static void injectViewModelInjector(SplashFragment instance,
      MembersInjector<SplashViewModel> viewModelInjector) {
    instance.viewModelInjector = viewModelInjector;
  }

  public static void injectChildFragmentInjector(SplashFragment instance,
      DispatchingAndroidInjector<Object> childFragmentInjector) {
    instance.childFragmentInjector = childFragmentInjector;
  }
}
