/*
 * Builds a ContainerActivityService in two steps. It calls the no-argument constructor, then sets
 * fragmentContainerBehavior through ContainerActivityService_MembersInjector. Each get() call
 * takes a fresh value from the provider.
 */
package in.swiggy.android.picker;

import javax.inject.Provider;

import dagger.internal.Factory;

import in.swiggy.android.picker.composition.activity.behavior.FragmentContainerBehavior;

public final class ContainerActivityService_Factory implements Factory<ContainerActivityService> {
  private final Provider<FragmentContainerBehavior> fragmentContainerBehaviorProvider;

  public ContainerActivityService_Factory(
      Provider<FragmentContainerBehavior> fragmentContainerBehaviorProvider) {
    this.fragmentContainerBehaviorProvider = fragmentContainerBehaviorProvider;
  }

  public static ContainerActivityService_Factory create(
      Provider<FragmentContainerBehavior> fragmentContainerBehaviorProvider) {
    return new ContainerActivityService_Factory(fragmentContainerBehaviorProvider);
  }

  public static ContainerActivityService newInstance() {
    return new ContainerActivityService();
  }

  @Override
  public ContainerActivityService get() {
    // Construction comes before field injection, so code in the service's constructor cannot rely
    // on the injected behavior.
    ContainerActivityService instance = newInstance();
    ContainerActivityService_MembersInjector.injectFragmentContainerBehavior(instance, fragmentContainerBehaviorProvider.get());
    return instance;
  }
}
