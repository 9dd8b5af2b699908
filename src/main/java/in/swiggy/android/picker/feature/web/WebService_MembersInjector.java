/*
 * Assigns the WebFragment field of an existing WebService, reading the provider on each
 * injectMembers call; the static injectFragment setter is shared with WebService_Factory.
 */
package in.swiggy.android.picker.feature.web;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class WebService_MembersInjector implements MembersInjector<WebService> {
  private final Provider<WebFragment> fragmentProvider;

  public WebService_MembersInjector(Provider<WebFragment> fragmentProvider) {
    this.fragmentProvider = fragmentProvider;
  }

  public static MembersInjector<WebService> create(Provider<WebFragment> fragmentProvider) {
    return new WebService_MembersInjector(fragmentProvider);
  }

  @Override
  public void injectMembers(WebService instance) {
    WebService_MembersInjector.injectFragment(instance, fragmentProvider.get());
  }

  public static void injectFragment(WebService instance, WebFragment fragment) {
    // Writes the field directly with no null check, replacing any earlier fragment.
    instance.fragment = fragment;
  }
}
