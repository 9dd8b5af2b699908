package in.swiggy.android.picker;

import e6.a_2;

import f6.c_2;

public final class ContainerActivity_MembersInjector implements a_2<ContainerActivity> {
  private final f7.a_2<a_2<ContainerViewModel>> viewModelInjectorProvider;

  private final f7.a_2<ContainerViewModel> viewModelProvider;

  private final f7.a_2<c_2<Object>> androidInjectorProvider;

  public ContainerActivity_MembersInjector(
      f7.a_2<a_2<ContainerViewModel>> viewModelInjectorProvider,
      f7.a_2<ContainerViewModel> viewModelProvider,
      f7.a_2<c_2<Object>> androidInjectorProvider) {
    this.viewModelInjectorProvider = viewModelInjectorProvider;
    this.viewModelProvider = viewModelProvider;
    this.androidInjectorProvider = androidInjectorProvider;
  }

  public static a_2<ContainerActivity> create(
      f7.a_2<a_2<ContainerViewModel>> viewModelInjectorProvider,
      f7.a_2<ContainerViewModel> viewModelProvider,
      f7.a_2<c_2<Object>> androidInjectorProvider) {
    return new ContainerActivity_MembersInjector(viewModelInjectorProvider, viewModelProvider, androidInjectorProvider);
  }

  /**
   * Sets the three fields in a fixed order, each from a fresh provider get. The activity is not
   * created here, so this runs on an existing instance.
   */
  @Override
  public void injectMembers(ContainerActivity instance) {
    injectViewModelInjector(instance, viewModelInjectorProvider.get());
    injectViewModel(instance, viewModelProvider.get());
    injectAndroidInjector(instance, androidInjectorProvider.get());
  }

  /**
   * viewModelInjector and viewModel come from separate providers, and nothing here ties one to the
   * other.
   */
  public static void injectViewModelInjector(ContainerActivity instance,
      a_2<ContainerViewModel> viewModelInjector) {
    instance.viewModelInjector = viewModelInjector;
  }

  public static void injectViewModel(ContainerActivity instance, ContainerViewModel viewModel) {
    instance.viewModel = viewModel;
  }

  /**
   * Like the other setters, this writes a package-visible field directly and replaces any earlier
   * value.
   */
  public static void injectAndroidInjector(ContainerActivity instance,
      c_2<Object> androidInjector) {
    instance.androidInjector = androidInjector;
  }
}
