/*
 * Builds a WebViewModel with its no-argument constructor, then sets nine fields through the static
 * setters of WebViewModel_MembersInjector. Those fields are the URL, a header map, a JavaScript
 * prefix string, a JavaScript interface object, three boolean flags, a WebViewClient and an
 * IWebService. Each field has its own provider, and get reads every provider once per call.
 * Several providers share a type, two String and three Boolean. Which value lands in which field
 * therefore depends only on argument position in the constructor and create, and swapping two
 * same-typed arguments still compiles.
 */
package in.swiggy.android.picker.feature.web;

import javax.inject.Provider;

import dagger.internal.Factory;

import java.util.Map;

public final class WebViewModel_Factory implements Factory<WebViewModel> {
  private final Provider<String> urlProvider;

  private final Provider<Map<String, String>> headersProvider;

  private final Provider<String> jsPrefixProvider;

  /**
   * Typed as Object, so any value the binding supplies is accepted here; no type check is made
   * before it is stored.
   */
  private final Provider<Object> jsInterfaceProvider;

  /**
   * The Boolean from each flag provider is unboxed when passed to a boolean setter, so a provider
   * returning null makes get throw NullPointerException.
   */
  private final Provider<Boolean> jsEnabledProvider;

  private final Provider<Boolean> debugEnabledProvider;

  private final Provider<Boolean> domStorageEnabledProvider;

  private final Provider<WebViewClient> webViewClientProvider;

  private final Provider<IWebService> serviceProvider;

  public WebViewModel_Factory(Provider<String> urlProvider,
      Provider<Map<String, String>> headersProvider, Provider<String> jsPrefixProvider,
      Provider<Object> jsInterfaceProvider, Provider<Boolean> jsEnabledProvider,
      Provider<Boolean> debugEnabledProvider, Provider<Boolean> domStorageEnabledProvider,
      Provider<WebViewClient> webViewClientProvider, Provider<IWebService> serviceProvider) {
    this.urlProvider = urlProvider;
    this.headersProvider = headersProvider;
    this.jsPrefixProvider = jsPrefixProvider;
    this.jsInterfaceProvider = jsInterfaceProvider;
    this.jsEnabledProvider = jsEnabledProvider;
    this.debugEnabledProvider = debugEnabledProvider;
    this.domStorageEnabledProvider = domStorageEnabledProvider;
    this.webViewClientProvider = webViewClientProvider;
    this.serviceProvider = serviceProvider;
  }

  @Override
  public WebViewModel get() {
    // All nine fields are set after the constructor returns, so WebViewModel's constructor cannot
    // use any of them.
    WebViewModel instance = newInstance();
    WebViewModel_MembersInjector.injectUrl(instance, urlProvider.get());
    WebViewModel_MembersInjector.injectHeaders(instance, headersProvider.get());
    WebViewModel_MembersInjector.injectJsPrefix(instance, jsPrefixProvider.get());
    WebViewModel_MembersInjector.injectJsInterface(instance, jsInterfaceProvider.get());
    WebViewModel_MembersInjector.injectJsEnabled(instance, jsEnabledProvider.get());
    WebViewModel_MembersInjector.injectDebugEnabled(instance, debugEnabledProvider.get());
    WebViewModel_MembersInjector.injectDomStorageEnabled(instance, domStorageEnabledProvider.get());
    WebViewModel_MembersInjector.injectWebViewClient(instance, webViewClientProvider.get());
    WebViewModel_MembersInjector.injectService(instance, serviceProvider.get());
    return instance;
  }

  public static WebViewModel_Factory create(Provider<String> urlProvider,
      Provider<Map<String, String>> headersProvider, Provider<String> jsPrefixProvider,
      Provider<Object> jsInterfaceProvider, Provider<Boolean> jsEnabledProvider,
      Provider<Boolean> debugEnabledProvider, Provider<Boolean> domStorageEnabledProvider,
      Provider<WebViewClient> webViewClientProvider, Provider<IWebService> serviceProvider) {
    return new WebViewModel_Factory(urlProvider, headersProvider, jsPrefixProvider, jsInterfaceProvider, jsEnabledProvider, debugEnabledProvider, domStorageEnabledProvider, webViewClientProvider, serviceProvider);
  }

  public static WebViewModel newInstance() {
    return new WebViewModel();
  }
}
