/*
 * Exposes the flag from WebModule.providesDebugEnabled as a Factory<Boolean> with no dependencies,
 * shared through one lazily created instance.
 */
package in.swiggy.android.picker.dependencyinjection.modules;

import dagger.internal.Factory;

public final class WebModule_ProvidesDebugEnabledFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    // The proxy returns a primitive that is autoboxed here, so no null check is needed.
    return providesDebugEnabled();
  }

  public static WebModule_ProvidesDebugEnabledFactory create() {
    return InstanceHolder.INSTANCE;
  }

  /** Proxies {@link WebModule#providesDebugEnabled()}. */
  public static boolean providesDebugEnabled() {
    return WebModule.providesDebugEnabled();
  }

  /**
   * create() first touching this holder triggers JVM class initialization, which builds INSTANCE
   * exactly once.
   */
  private static final class InstanceHolder {
    private static final WebModule_ProvidesDebugEnabledFactory INSTANCE =
        new WebModule_ProvidesDebugEnabledFactory();
  }
}
