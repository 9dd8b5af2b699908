/*
 * Exposes the flag from WebModule.providesDomStorageEnabled as a Factory<Boolean> with no
 * dependencies, backed by one shared instance.
 */
package in.swiggy.android.picker.dependencyinjection.modules;

import dagger.internal.Factory;

public final class WebModule_ProvidesDomStorageEnabledFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    // The primitive is autoboxed to Boolean, so unlike the object-returning factories this path
    // has no null check.
    return providesDomStorageEnabled();
  }

  public static WebModule_ProvidesDomStorageEnabledFactory create() {
    return InstanceHolder.INSTANCE;
  }

  /** Proxies {@link WebModule#providesDomStorageEnabled()}. */
  public static boolean providesDomStorageEnabled() {
    return WebModule.providesDomStorageEnabled();
  }

  /**
   * JVM class initialization builds INSTANCE once, on the first create() call.
   */
  private static final class InstanceHolder {
    private static final WebModule_ProvidesDomStorageEnabledFactory INSTANCE =
        new WebModule_ProvidesDomStorageEnabledFactory();
  }
}
