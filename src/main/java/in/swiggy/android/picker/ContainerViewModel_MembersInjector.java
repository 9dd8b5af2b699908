package in.swiggy.android.picker;

import e6.a_2;

public final class ContainerViewModel_MembersInjector implements a_2<ContainerViewModel> {
  private final f7.a_2<IContainerActivityService> containerServiceProvider;

  public ContainerViewModel_MembersInjector(
      f7.a_2<IContainerActivityService> containerServiceProvider) {
    this.containerServiceProvider = containerServiceProvider;
  }

  public static a_2<ContainerViewModel> create(
      f7.a_2<IContainerActivityService> containerServiceProvider) {
    return new ContainerViewModel_MembersInjector(containerServiceProvider);
  }

  @Override
  public void injectMembers(ContainerViewModel instance) {
    injectContainerService(instance, containerServiceProvider.get());
  }

  /**
   * Shared by injectMembers and ContainerViewModel_Factory. It assigns the field directly, so
   * containerService must stay visible to this package.
   */
  public static void injectContainerService(ContainerViewModel instance,
      IContainerActivityService containerService) {
    instance.containerService = containerService;
  }
}
