/*
 * Adapts the concrete WebService into the IWebService interface through WebModule.providesService.
 * Consumers can then depend on the interface, and the result is null-checked.
 */
package in.swiggy.android.picker.dependencyinjection.modules;

import javax.inject.Provider;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import in.swiggy.android.picker.feature.web.IWebService;
import in.swiggy.android.picker.feature.web.WebService;

public final class WebModule_ProvidesServiceFactory implements Factory<IWebService> {
  /**
   * Supplies the concrete implementation that the module narrows to IWebService.
   */
  private final Provider<WebService> webServiceProvider;

  public WebModule_ProvidesServiceFactory(Provider<WebService> webServiceProvider) {
    this.webServiceProvider = webServiceProvider;
  }

  @Override
  public IWebService get() {
    // The WebService is resolved on every call. Instance reuse depends on how that provider is
    // bound, not on this class.
    return providesService(webServiceProvider.get());
  }

  public static WebModule_ProvidesServiceFactory create(Provider<WebService> webServiceProvider) {
    return new WebModule_ProvidesServiceFactory(webServiceProvider);
  }

  /** Proxies {@link WebModule#providesService(WebService)}. */
  public static IWebService providesService(WebService webService) {
    // Throws NullPointerException if the module returns null.
    return Preconditions.checkNotNullFromProvides(WebModule.providesService(webService));
  }
}
