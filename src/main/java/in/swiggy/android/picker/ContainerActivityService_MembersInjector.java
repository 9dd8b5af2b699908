/*
 * Assigns a FragmentContainerBehavior to a ContainerActivityService that already exists.
 * injectMembers takes the value from the provider on each call. The static
 * injectFragmentContainerBehavior is also used by ContainerActivityService_Factory, so both paths
 * set the field the same way.
 */
package in.swiggy.android.picker;

import dagger.MembersInjector;
import javax.inject.Provider;

import in.swiggy.android.picker.composition.activity.behavior.FragmentContainerBehavior;

public final class ContainerActivityService_MembersInjector implements MembersInjector<ContainerActivityService> {
  private final Provider<FragmentContainerBehavior> fragmentContainerBehaviorProvider;

  public ContainerActivityService_MembersInjector(
      Provider<FragmentContainerBehavior> fragmentContainerBehaviorProvider) {
    this.fragmentContainerBehaviorProvider = fragmentContainerBehaviorProvider;
  }

  public static MembersInjector<ContainerActivityService> create(
      Provider<FragmentContainerBehavior> fragmentContainerBehaviorProvider) {
    return new ContainerActivityService_MembersInjector(fragmentContainerBehaviorProvider);
  }

  @Override
  public void injectMembers(ContainerActivityService instance) {
    injectFragmentContainerBehavior(instance, fragmentContainerBehaviorProvider.get());
  }

  public static void injectFragmentContainerBehavior(ContainerActivityService instance,
      FragmentContainerBehavior fragmentContainerBehavior) {
    // The field is written directly, so it has to be visible within this package; there is no null
    // check, and a second call overwrites the earlier value.
    instance.fragmentContainerBehavior = fragmentContainerBehavior;
  }
}
