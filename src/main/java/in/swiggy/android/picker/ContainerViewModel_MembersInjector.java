/*
 * Sets containerService on a ContainerViewModel that already exists. injectMembers reads the
 * provider once per call. The static injectContainerService is shared with
 * ContainerViewModel_Factory, so both paths assign the field the same way.
 */
package in.swiggy.android.picker;

import dagger.MembersInjector;
import javax.inject.Provider;

public final class ContainerViewModel_MembersInjector implements MembersInjector<ContainerViewModel> {
  private final Provider<IContainerActivityService> containerServiceProvider;

  public ContainerViewModel_MembersInjector(
      Provider<IContainerActivityService> containerServiceProvider) {
    this.containerServiceProvider = containerServiceProvider;
  }

  public static MembersInjector<ContainerViewModel> create(
      Provider<IContainerActivityService> containerServiceProvider) {
    return new ContainerViewModel_MembersInjector(containerServiceProvider);
  }

  @Override
  public void injectMembers(ContainerViewModel instance) {
    injectContainerService(instance, containerServiceProvider.get());
  }

  public static void injectContainerService(ContainerViewModel instance,
      IContainerActivityService containerService) {
    // A plain field write with no null check; calling it again replaces the earlier service.
    instance.containerService = containerService;
  }
}
