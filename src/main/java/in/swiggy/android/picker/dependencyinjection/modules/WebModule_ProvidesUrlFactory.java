/*
 * Derives a URL string from the String-to-String extras map through WebModule.providesUrl. The
 * result is rejected if null.
 */
package in.swiggy.android.picker.dependencyinjection.modules;

import javax.inject.Provider;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import java.util.Map;

public final class WebModule_ProvidesUrlFactory implements Factory<String> {
  /**
   * The map is taken as given. Which binding supplies it is settled by the component.
   */
  private final Provider<Map<String, String>> extrasProvider;

  public WebModule_ProvidesUrlFactory(Provider<Map<String, String>> extrasProvider) {
    this.extrasProvider = extrasProvider;
  }

  @Override
  public String get() {
    // The map is re-resolved on every call, so the URL follows the current extras.
    return providesUrl(extrasProvider.get());
  }

  public static WebModule_ProvidesUrlFactory create(Provider<Map<String, String>> extrasProvider) {
    return new WebModule_ProvidesUrlFactory(extrasProvider);
  }

  public static String providesUrl(Map<String, String> extras) {
    // Throws NullPointerException if the module yields null for the given extras.
    return Preconditions.checkNotNullFromProvides(WebModule.providesUrl(extras));
  }
}
