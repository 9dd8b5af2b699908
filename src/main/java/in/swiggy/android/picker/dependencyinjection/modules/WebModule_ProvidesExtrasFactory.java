/*
 * Supplies a String-to-String extras map derived from the ContainerActivity through
 * WebModule.providesExtras. The map is null-checked before it is injected.
 */
package in.swiggy.android.picker.dependencyinjection.modules;

import javax.inject.Provider;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import in.swiggy.android.picker.ContainerActivity;

import java.util.Map;

public final class WebModule_ProvidesExtrasFactory implements Factory<Map<String, String>> {
  /**
   * Fetched on every get(), so the map is built from whatever activity the provider returns at
   * that moment.
   */
  private final Provider<ContainerActivity> containerActivityProvider;

  public WebModule_ProvidesExtrasFactory(Provider<ContainerActivity> containerActivityProvider) {
    this.containerActivityProvider = containerActivityProvider;
  }

  @Override
  public Map<String, String> get() {
    // No map is cached, so repeated calls rebuild it through the module.
    return providesExtras(containerActivityProvider.get());
  }

  public static WebModule_ProvidesExtrasFactory create(
      Provider<ContainerActivity> containerActivityProvider) {
    return new WebModule_ProvidesExtrasFactory(containerActivityProvider);
  }

  public static Map<String, String> providesExtras(ContainerActivity containerActivity) {
    // A null map from the module throws NullPointerException. An empty map passes through
    // unchanged.
    return Preconditions.checkNotNullFromProvides(WebModule.providesExtras(containerActivity));
  }
}
