package in.swiggy.android.picker;

import e6.a_2;

import in.swiggy.android.picker.composition.activity.behavior.FragmentContainerBehavior;

/**
 * Sets fields on services built elsewhere. ContainerActivityService_Factory also reuses the static
 * setter below.
 */
public final class ContainerActivityService_MembersInjector implements a_2<ContainerActivityService> {
  private final f7.a_2<FragmentContainerBehavior> fragmentContainerBehaviorProvider;

  public ContainerActivityService_MembersInjector(
      f7.a_2<FragmentContainerBehavior> fragmentContainerBehaviorProvider) {
    this.fragmentContainerBehaviorProvider = fragmentContainerBehaviorProvider;
  }

  public static a_2<ContainerActivityService> create(
      f7.a_2<FragmentContainerBehavior> fragmentContainerBehaviorProvider) {
    return new ContainerActivityService_MembersInjector(fragmentContainerBehaviorProvider);
  }

  @Override
  public void injectMembers(ContainerActivityService instance) {
    injectFragmentContainerBehavior(instance, fragmentContainerBehaviorProvider.get());
  }

  /**
   * Writes the field directly, so fragmentContainerBehavior must stay visible to this package. A
   * later call overwrites an earlier value.
   */
  public static void injectFragmentContainerBehavior(ContainerActivityService instance,
      FragmentContainerBehavior fragmentContainerBehavior) {
    instance.fragmentContainerBehavior = fragmentContainerBehavior;
  }
}
