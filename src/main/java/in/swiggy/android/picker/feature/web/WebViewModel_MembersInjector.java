/*
 * Sets nine fields on an existing WebViewModel, either all at once through injectMembers or one at
 * a time through the static setters that WebViewModel_Factory also calls. Seven setters carry
 * qualifier annotations from the dependencyinjection.qualifiers package: url, headers, jsPrefix,
 * jsInterface and the three flags. Their types are shared or general: two Strings, three Booleans,
 * a Map and an Object, and the qualifiers tell apart bindings of the same type. The WebViewClient
 * and IWebService setters carry no qualifier. Each setter writes its field directly, so the fields
 * must be reachable from this package.
 */
package in.swiggy.android.picker.feature.web;

import dagger.MembersInjector;

import javax.inject.Provider;

import in.swiggy.android.picker.dependencyinjection.qualifiers.DebugEnabled;
import in.swiggy.android.picker.dependencyinjection.qualifiers.DomStorageEnabled;
import in.swiggy.android.picker.dependencyinjection.qualifiers.Headers;
import in.swiggy.android.picker.dependencyinjection.qualifiers.JSEnabled;
import in.swiggy.android.picker.dependencyinjection.qualifiers.JSInterface;
import in.swiggy.android.picker.dependencyinjection.qualifiers.JSPrefix;
import in.swiggy.android.picker.dependencyinjection.qualifiers.Url;

import java.util.Map;

public final class WebViewModel_MembersInjector implements MembersInjector<WebViewModel> {
  private final Provider<String> urlProvider;

  private final Provider<Map<String, String>> headersProvider;

  private final Provider<String> jsPrefixProvider;

  private final Provider<Object> jsInterfaceProvider;

  /**
   * The three flag providers feed primitive boolean setters, so each Boolean is unboxed and a null
   * from any of them throws NullPointerException inside injectMembers.
   */
  private final Provider<Boolean> jsEnabledProvider;

  private final Provider<Boolean> debugEnabledProvider;

  private final Provider<Boolean> domStorageEnabledProvider;

  private final Provider<WebViewClient> webViewClientProvider;

  private final Provider<IWebService> serviceProvider;

  public WebViewModel_MembersInjector(Provider<String> urlProvider,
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

  public static MembersInjector<WebViewModel> create(Provider<String> urlProvider,
      Provider<Map<String, String>> headersProvider, Provider<String> jsPrefixProvider,
      Provider<Object> jsInterfaceProvider, Provider<Boolean> jsEnabledProvider,
      Provider<Boolean> debugEnabledProvider, Provider<Boolean> domStorageEnabledProvider,
      Provider<WebViewClient> webViewClientProvider, Provider<IWebService> serviceProvider) {
    return new WebViewModel_MembersInjector(urlProvider, headersProvider, jsPrefixProvider, jsInterfaceProvider, jsEnabledProvider, debugEnabledProvider, domStorageEnabledProvider, webViewClientProvider, serviceProvider);
  }

  /**
   * Setters run in a fixed order, url first and service last. If a provider throws partway, for
   * example jsEnabledProvider, then url, headers, jsPrefix and jsInterface are already replaced
   * while the later five fields keep their old values.
   */
  @Override
  public void injectMembers(WebViewModel instance) {
    WebViewModel_MembersInjector.injectUrl(instance, urlProvider.get());
    WebViewModel_MembersInjector.injectHeaders(instance, headersProvider.get());
    WebViewModel_MembersInjector.injectJsPrefix(instance, jsPrefixProvider.get());
    WebViewModel_MembersInjector.injectJsInterface(instance, jsInterfaceProvider.get());
    WebViewModel_MembersInjector.injectJsEnabled(instance, jsEnabledProvider.get());
    WebViewModel_MembersInjector.injectDebugEnabled(instance, debugEnabledProvider.get());
    WebViewModel_MembersInjector.injectDomStorageEnabled(instance, domStorageEnabledProvider.get());
    WebViewModel_MembersInjector.injectWebViewClient(instance, webViewClientProvider.get());
    WebViewModel_MembersInjector.injectService(instance, serviceProvider.get());
  }

  @Url
  public static void injectUrl(WebViewModel instance, String url) {
    // The value is stored as given; nothing here parses or checks the URL.
    instance.url = url;
  }

  @Headers
  public static void injectHeaders(WebViewModel instance, Map<String, String> headers) {
    // Stores the reference it receives without copying, so later changes to that same map object
    // show through the view model's field.
    instance.headers = headers;
  }

  @JSPrefix
  public static void injectJsPrefix(WebViewModel instance, String jsPrefix) {
    instance.jsPrefix = jsPrefix;
  }

  @JSInterface
  public static void injectJsInterface(WebViewModel instance, Object jsInterface) {
    instance.jsInterface = jsInterface;
  }

  @JSEnabled
  public static void injectJsEnabled(WebViewModel instance, boolean jsEnabled) {
    instance.jsEnabled = jsEnabled;
  }

  @DebugEnabled
  public static void injectDebugEnabled(WebViewModel instance, boolean debugEnabled) {
    instance.debugEnabled = debugEnabled;
  }

  @DomStorageEnabled
  public static void injectDomStorageEnabled(WebViewModel instance, boolean domStorageEnabled) {
    instance.domStorageEnabled = domStorageEnabled;
  }

  public static void injectWebViewClient(WebViewModel instance, WebViewClient webViewClient) {
    instance.webViewClient = webViewClient;
  }

  public static void injectService(WebViewModel instance, IWebService service) {
    // Stored under the IWebService interface type, so any implementation bound to that interface
    // can be supplied.
    instance.service = service;
  }
}
