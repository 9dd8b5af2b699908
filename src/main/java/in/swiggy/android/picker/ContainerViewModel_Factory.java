/*
 * Builds a ContainerViewModel with its no-argument constructor and then assigns containerService
 * through ContainerViewModel_MembersInjector. The view model receives the
 * IContainerActivityService interface, not a concrete service type.
 */
package in.swiggy.android.picker;

import javax.inject.Provider;

import dagger.internal.Factory;

public final class ContainerViewModel_Factory implements Factory<ContainerViewModel> {
  private final Provider<IContainerActivityService> containerServiceProvider;

  public ContainerViewModel_Factory(Provider<IContainerActivityService> containerServiceProvider) {
    this.containerServiceProvider = containerServiceProvider;
  }

  public static ContainerViewModel_Factory create(
      Provider<IContainerActivityService> containerServiceProvider) {
    return new ContainerViewModel_Factory(containerServiceProvider);
  }

  public static ContainerViewModel newInstance() {
    return new ContainerViewModel();
  }

  @Override
  public ContainerViewModel get() {
    ContainerViewModel instance = newInstance();
    // A new provider value is taken on each get(); whether view models share one service is
    // decided by the provider.
    ContainerViewModel_MembersInjector.injectContainerService(instance, containerServiceProvider.get());
    return instance;
  }
}
