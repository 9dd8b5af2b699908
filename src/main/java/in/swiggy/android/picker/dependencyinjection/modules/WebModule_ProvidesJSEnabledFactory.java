/*
 * Exposes the flag from WebModule.providesJSEnabled as a Factory<Boolean> with no dependencies,
 * through one shared instance.
 */
package in.swiggy.android.picker.dependencyinjection.modules;

import dagger.internal.Factory;

public final class WebModule_ProvidesJSEnabledFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    // The primitive result is autoboxed, so no null check is required.
    return providesJSEnabled();
  }

  public static WebModule_ProvidesJSEnabledFactory create() {
    return InstanceHolder.INSTANCE;
  }

  /** Proxies {@link WebModule#providesJSEnabled()}. */
  public static boolean providesJSEnabled() {
    return WebModule.providesJSEnabled();
  }

  /**
   * INSTANCE is created once, when the first create() call initializes this holder class.
   */
  private static final class InstanceHolder {
    private static final WebModule_ProvidesJSEnabledFactory INSTANCE =
        new WebModule_ProvidesJSEnabledFactory();
  }
}
