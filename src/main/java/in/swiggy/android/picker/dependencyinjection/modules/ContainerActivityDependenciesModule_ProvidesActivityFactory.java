/*
 * Exposes ContainerActivity as a plain Activity: each get() takes the activity from its provider
 * and passes it through ContainerActivityDependenciesModule.providesActivity. Code that depends on
 * Activity can therefore receive this activity without referring to its concrete class.
 */
package in.swiggy.android.picker.dependencyinjection.modules;

import android.app.Activity;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import in.swiggy.android.picker.ContainerActivity;

import javax.inject.Provider;

public final class ContainerActivityDependenciesModule_ProvidesActivityFactory implements Factory<Activity> {
  private final Provider<ContainerActivity> containerActivityProvider;

  public ContainerActivityDependenciesModule_ProvidesActivityFactory(
      Provider<ContainerActivity> containerActivityProvider) {
    this.containerActivityProvider = containerActivityProvider;
  }

  @Override
  public Activity get() {
    return providesActivity(containerActivityProvider.get());
  }

  public static ContainerActivityDependenciesModule_ProvidesActivityFactory create(
      Provider<ContainerActivity> containerActivityProvider) {
    return new ContainerActivityDependenciesModule_ProvidesActivityFactory(containerActivityProvider);
  }

  public static Activity providesActivity(ContainerActivity containerActivity) {
    // A null from the module method throws with the shown message, so an injected Activity is
    // never null.
    return Preconditions.checkNotNull(ContainerActivityDependenciesModule.providesActivity(containerActivity), "Cannot return null from a non-@Nullable @Provides method");
  }
}
