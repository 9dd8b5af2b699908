/*
 * Fills three fields of an existing WebFragment: the dispatching injector for child fragments, its
 * WebViewModel, and a MembersInjector for that view model. injectMembers takes each value from its
 * provider and passes it to the matching static setter, which writes the field directly; the
 * setters can also be called one at a time. The layout matches SplashFragment_MembersInjector, but
 * the provider order differs, so the constructor and create take the child fragment injector
 * first.
 */
package in.swiggy.android.picker.feature.web;

import dagger.MembersInjector;

import dagger.android.DispatchingAndroidInjector;

import javax.inject.Provider;

public final class WebFragment_MembersInjector implements MembersInjector<WebFragment> {
  private final Provider<DispatchingAndroidInjector<Object>> childFragmentInjectorProvider;

  private final Provider<WebViewModel> viewModelProvider;

  private final Provider<MembersInjector<WebViewModel>> viewModelInjectorProvider;

  public WebFragment_MembersInjector(Provider<DispatchingAndroidInjector<Object>> childFragmentInjectorProvider,
      Provider<WebViewModel> viewModelProvider,
      Provider<MembersInjector<WebViewModel>> viewModelInjectorProvider) {
    this.childFragmentInjectorProvider = childFragmentInjectorProvider;
    this.viewModelProvider = viewModelProvider;
    this.viewModelInjectorProvider = viewModelInjectorProvider;
  }

  public static MembersInjector<WebFragment> create(
      Provider<DispatchingAndroidInjector<Object>> childFragmentInjectorProvider,
      Provider<WebViewModel> viewModelProvider,
      Provider<MembersInjector<WebViewModel>> viewModelInjectorProvider) {
    return new WebFragment_MembersInjector(
        childFragmentInjectorProvider, viewModelProvider, viewModelInjectorProvider);
  }

  /**
   * The child fragment injector is set before the view model; the three assignments are
   * independent, so this order does not change the result.
   */
  @Override
  public void injectMembers(WebFragment instance) {
    WebFragment_MembersInjector.injectChildFragmentInjector(instance, childFragmentInjectorProvider.get());
    WebFragment_MembersInjector.injectViewModel(instance, viewModelProvider.get());
    WebFragment_MembersInjector.injectViewModelInjector(instance, viewModelInjectorProvider.get());
  }

  public static void injectChildFragmentInjector(WebFragment instance,
      DispatchingAndroidInjector<Object> childFragmentInjector) {
    instance.childFragmentInjector = childFragmentInjector;
  }

  public static void injectViewModel(WebFragment instance, WebViewModel viewModel) {
    instance.viewModel = viewModel;
  }

  public static void injectViewModelInjector(WebFragment instance,
      MembersInjector<WebViewModel> viewModelInjector) {
    // Only stores the injector; nothing here applies it to the view model assigned above.
    instance.viewModelInjector = viewModelInjector;
  }
}
