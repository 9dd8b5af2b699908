/*
 * Builds the header map by resolving a Context, two string Configs and the WebFragment, then
 * passing them to WebModule.providesHeaders. get() resolves all four providers in parameter order
 * on each call, and the static proxy rejects a null map. The two Config<String> providers have the
 * same type, so only their position in the constructor and in create() separates the device-id
 * config from the tid config.
 */
package in.swiggy.android.picker.dependencyinjection.modules;

import android.content.Context;

import javax.inject.Provider;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import in.swiggy.android.picker.feature.config.Config;
import in.swiggy.android.picker.feature.web.WebFragment;

import java.util.Map;

public final class WebModule_ProvidesHeadersFactory implements Factory<Map<String, String>> {
  private final Provider<Context> contextProvider;
  /**
   * Has the same type as tidConfigProvider. Swapping the two at construction would still compile
   * but would pass the wrong config silently.
   */
  private final Provider<Config<String>> deviceIdConfigProvider;
  private final Provider<Config<String>> tidConfigProvider;
  /**
   * The fragment goes to the module as the last argument. It is resolved fresh on each get() along
   * with the others.
   */
  private final Provider<WebFragment> fragmentProvider;

  public WebModule_ProvidesHeadersFactory(
      Provider<Context> contextProvider,
      Provider<Config<String>> deviceIdConfigProvider,
      Provider<Config<String>> tidConfigProvider,
      Provider<WebFragment> fragmentProvider) {
    this.contextProvider = contextProvider;
    this.deviceIdConfigProvider = deviceIdConfigProvider;
    this.tidConfigProvider = tidConfigProvider;
    this.fragmentProvider = fragmentProvider;
  }

  @Override
  public Map<String, String> get() {
    // All four providers are resolved before the module runs, so a failure in any one of them
    // stops header creation.
    return providesHeaders(
        contextProvider.get(),
        deviceIdConfigProvider.get(),
        tidConfigProvider.get(),
        fragmentProvider.get());
  }

  public static WebModule_ProvidesHeadersFactory create(
      Provider<Context> contextProvider,
      Provider<Config<String>> deviceIdConfigProvider,
      Provider<Config<String>> tidConfigProvider,
      Provider<WebFragment> fragmentProvider) {
    return new WebModule_ProvidesHeadersFactory(
        contextProvider, deviceIdConfigProvider, tidConfigProvider, fragmentProvider);
  }

  public static Map<String, String> providesHeaders(
      Context context,
      Config<String> deviceIdConfig,
      Config<String> tidConfig,
      WebFragment fragment) {
    // Throws NullPointerException if the module returns null. An empty map is accepted.
    return Preconditions.checkNotNullFromProvides(
        WebModule.providesHeaders(context, deviceIdConfig, tidConfig, fragment));
  }
}
