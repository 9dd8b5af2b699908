/*
 * Supplies the JavaScript prefix string from WebModule.providesJSPrefix through one shared
 * instance, with a null check because the module returns an object type.
 */
package in.swiggy.android.picker.dependencyinjection.modules;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class WebModule_ProvidesJSPrefixFactory implements Factory<String> {
  @Override
  public String get() {
    // No dependencies are resolved; every call goes straight to the module through the proxy.
    return providesJSPrefix();
  }

  public static WebModule_ProvidesJSPrefixFactory create() {
    return InstanceHolder.INSTANCE;
  }

  /** Proxies {@link WebModule#providesJSPrefix()}. */
  public static String providesJSPrefix() {
    // Unlike the Boolean factories, a String can be null, so a null return throws
    // NullPointerException.
    return Preconditions.checkNotNullFromProvides(WebModule.providesJSPrefix());
  }

  /**
   * The single INSTANCE is built once, on the first create() call.
   */
  private static final class InstanceHolder {
    private static final WebModule_ProvidesJSPrefixFactory INSTANCE =
        new WebModule_ProvidesJSPrefixFactory();
  }
}
