/*
 * Provides IContainerActivityService by obtaining a ContainerActivityService from its provider on
 * each get() and passing it to ContainerActivityDependenciesModule.providesService. Consumers
 * depend on the interface while this factory supplies the concrete service behind it.
 */
package in.swiggy.android.picker.dependencyinjection.modules;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import in.swiggy.android.picker.ContainerActivityService;
import in.swiggy.android.picker.IContainerActivityService;

import javax.inject.Provider;

public final class ContainerActivityDependenciesModule_ProvidesServiceFactory implements Factory<IContainerActivityService> {
  private final Provider<ContainerActivityService> containerActivityServiceProvider;

  public ContainerActivityDependenciesModule_ProvidesServiceFactory(
      Provider<ContainerActivityService> containerActivityServiceProvider) {
    this.containerActivityServiceProvider = containerActivityServiceProvider;
  }

  @Override
  public IContainerActivityService get() {
    return providesService(containerActivityServiceProvider.get());
  }

  public static ContainerActivityDependenciesModule_ProvidesServiceFactory create(
      Provider<ContainerActivityService> containerActivityServiceProvider) {
    return new ContainerActivityDependenciesModule_ProvidesServiceFactory(containerActivityServiceProvider);
  }

  public static IContainerActivityService providesService(
      ContainerActivityService containerActivityService) {
    // Throws with the shown message when the module method returns null, so the interface binding
    // never resolves to null.
    return Preconditions.checkNotNull(ContainerActivityDependenciesModule.providesService(containerActivityService), "Cannot return null from a non-@Nullable @Provides method");
  }
}
