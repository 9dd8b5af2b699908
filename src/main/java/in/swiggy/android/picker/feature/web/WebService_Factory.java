/*
 * Creates a WebService with its no-argument constructor, then assigns its WebFragment through
 * WebService_MembersInjector.injectFragment before returning it.
 */
package in.swiggy.android.picker.feature.web;

import javax.inject.Provider;

import dagger.internal.Factory;

public final class WebService_Factory implements Factory<WebService> {
  private final Provider<WebFragment> fragmentProvider;

  public WebService_Factory(Provider<WebFragment> fragmentProvider) {
    this.fragmentProvider = fragmentProvider;
  }

  @Override
  public WebService get() {
    WebService instance = newInstance();
    // The fragment is set after construction, so the WebService constructor cannot use it.
    WebService_MembersInjector.injectFragment(instance, fragmentProvider.get());
    return instance;
  }

  public static WebService_Factory create(Provider<WebFragment> fragmentProvider) {
    return new WebService_Factory(fragmentProvider);
  }

  public static WebService newInstance() {
    return new WebService();
  }
}
