/*
 * Supplies the FragmentContainerBehavior for ContainerActivity by taking the activity from its
 * provider on each get() and passing it to
 * ContainerActivityDependenciesModule.providesFragmentContainerBehavior. The behavior is derived
 * from the activity itself, so it is only meaningful where a ContainerActivity can be provided.
 */
package in.swiggy.android.picker.dependencyinjection.modules;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import in.swiggy.android.picker.ContainerActivity;
import in.swiggy.android.picker.composition.activity.behavior.FragmentContainerBehavior;

import javax.inject.Provider;

public final class ContainerActivityDependenciesModule_ProvidesFragmentContainerBehaviorFactory implements Factory<FragmentContainerBehavior> {
  private final Provider<ContainerActivity> containerActivityProvider;

  public ContainerActivityDependenciesModule_ProvidesFragmentContainerBehaviorFactory(
      Provider<ContainerActivity> containerActivityProvider) {
    this.containerActivityProvider = containerActivityProvider;
  }

  @Override
  public FragmentContainerBehavior get() {
    return providesFragmentContainerBehavior(containerActivityProvider.get());
  }

  public static ContainerActivityDependenciesModule_ProvidesFragmentContainerBehaviorFactory create(
      Provider<ContainerActivity> containerActivityProvider) {
    return new ContainerActivityDependenciesModule_ProvidesFragmentContainerBehaviorFactory(containerActivityProvider);
  }

  public static FragmentContainerBehavior providesFragmentContainerBehavior(
      ContainerActivity containerActivity) {
    // Throws with the shown message if the module method returns null, so consumers never receive
    // a null behavior.
    return Preconditions.checkNotNull(ContainerActivityDependenciesModule.providesFragmentContainerBehavior(containerActivity), "Cannot return null from a non-@Nullable @Provides method");
  }
}
