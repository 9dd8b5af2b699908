package in.swiggy.android.picker;

import f7.a_2;

import h6.c_2;

public final class ContainerViewModel_Factory implements c_2<ContainerViewModel> {
  private final a_2<IContainerActivityService> containerServiceProvider;

  public ContainerViewModel_Factory(a_2<IContainerActivityService> containerServiceProvider) {
    this.containerServiceProvider = containerServiceProvider;
  }

  public static ContainerViewModel_Factory create(
      a_2<IContainerActivityService> containerServiceProvider) {
    return new ContainerViewModel_Factory(containerServiceProvider);
  }

  /**
   * Returns a view model whose containerService is still unset.
   */
  public static ContainerViewModel newInstance() {
    return new ContainerViewModel();
  }

  @Override
  public ContainerViewModel get() {
    ContainerViewModel instance = newInstance();
    ContainerViewModel_MembersInjector.injectContainerService(instance, containerServiceProvider.get());
    return instance;
  }
}
