package in.swiggy.android.picker;

import f7.a_2;

import h6.c_2;

import in.swiggy.android.picker.composition.activity.behavior.FragmentContainerBehavior;

public final class ContainerActivityService_Factory implements c_2<ContainerActivityService> {
  private final a_2<FragmentContainerBehavior> fragmentContainerBehaviorProvider;

  public ContainerActivityService_Factory(
      a_2<FragmentContainerBehavior> fragmentContainerBehaviorProvider) {
    this.fragmentContainerBehaviorProvider = fragmentContainerBehaviorProvider;
  }

  public static ContainerActivityService_Factory create(
      a_2<FragmentContainerBehavior> fragmentContainerBehaviorProvider) {
    return new ContainerActivityService_Factory(fragmentContainerBehaviorProvider);
  }

  /**
   * Returns a service with fragmentContainerBehavior still unset, so it must be injected before
   * use.
   */
  public static ContainerActivityService newInstance() {
    return new ContainerActivityService();
  }

  @Override
  public ContainerActivityService get() {
    ContainerActivityService instance = newInstance();
    ContainerActivityService_MembersInjector.injectFragmentContainerBehavior(instance, fragmentContainerBehaviorProvider.get());
    return instance;
  }
}
