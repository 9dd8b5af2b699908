/*
 * Fills three fields of a ContainerActivity that already exists: a members injector for
 * ContainerViewModel, a ContainerViewModel instance, and a DispatchingAndroidInjector.
 * injectMembers calls get() on each provider once per call. The order is view-model injector, view
 * model, then Android injector, and each result is assigned directly. The static inject methods
 * let each field be set on its own.
 */
package in.swiggy.android.picker;

import dagger.MembersInjector;
import javax.inject.Provider;

import dagger.android.DispatchingAndroidInjector;

public final class ContainerActivity_MembersInjector implements MembersInjector<ContainerActivity> {
  /**
   * Yields an injector for ContainerViewModel fields, which is a different thing from
   * viewModelProvider below, which yields a view model instance.
   */
  private final Provider<MembersInjector<ContainerViewModel>> viewModelInjectorProvider;

  private final Provider<ContainerViewModel> viewModelProvider;

  private final Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider;

  public ContainerActivity_MembersInjector(
      Provider<MembersInjector<ContainerViewModel>> viewModelInjectorProvider,
      Provider<ContainerViewModel> viewModelProvider,
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider) {
    this.viewModelInjectorProvider = viewModelInjectorProvider;
    this.viewModelProvider = viewModelProvider;
    this.androidInjectorProvider = androidInjectorProvider;
  }

  public static MembersInjector<ContainerActivity> create(
      Provider<MembersInjector<ContainerViewModel>> viewModelInjectorProvider,
      Provider<ContainerViewModel> viewModelProvider,
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider) {
    return new ContainerActivity_MembersInjector(viewModelInjectorProvider, viewModelProvider, androidInjectorProvider);
  }

  @Override
  public void injectMembers(ContainerActivity instance) {
    // Every injectMembers call asks each provider again, so whether repeated injections share
    // objects depends on how those providers are scoped.
    injectViewModelInjector(instance, viewModelInjectorProvider.get());
    injectViewModel(instance, viewModelProvider.get());
    injectAndroidInjector(instance, androidInjectorProvider.get());
  }

  public static void injectViewModelInjector(ContainerActivity instance,
      MembersInjector<ContainerViewModel> viewModelInjector) {
    instance.viewModelInjector = viewModelInjector;
  }

  public static void injectViewModel(ContainerActivity instance, ContainerViewModel viewModel) {
    instance.viewModel = viewModel;
  }

  public static void injectAndroidInjector(ContainerActivity instance,
      DispatchingAndroidInjector<Object> androidInjector) {
    instance.androidInjector = androidInjector;
  }
}
