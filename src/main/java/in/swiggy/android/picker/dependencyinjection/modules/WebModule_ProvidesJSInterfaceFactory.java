/*
 * Supplies the object exposed to JavaScript by passing the WebInterface from its provider to
 * WebModule.providesJSInterface. The result is typed only as Object.
 */
package in.swiggy.android.picker.dependencyinjection.modules;

import javax.inject.Provider;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import in.swiggy.android.picker.feature.web.WebInterface;

/**
 * Produces Object rather than WebInterface, so whatever receives this binding sees only Object.
 */
public final class WebModule_ProvidesJSInterfaceFactory implements Factory<Object> {
  private final Provider<WebInterface> webInterfaceProvider;

  public WebModule_ProvidesJSInterfaceFactory(Provider<WebInterface> webInterfaceProvider) {
    this.webInterfaceProvider = webInterfaceProvider;
  }

  @Override
  public Object get() {
    // The WebInterface is resolved on each call and not kept by the factory.
    return providesJSInterface(webInterfaceProvider.get());
  }

  public static WebModule_ProvidesJSInterfaceFactory create(Provider<WebInterface> webInterfaceProvider) {
    return new WebModule_ProvidesJSInterfaceFactory(webInterfaceProvider);
  }

  public static Object providesJSInterface(WebInterface webInterface) {
    // A null from the module throws NullPointerException before it can be injected.
    return Preconditions.checkNotNullFromProvides(WebModule.providesJSInterface(webInterface));
  }
}
