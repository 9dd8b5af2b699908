/*
 * Builds a WebViewClient purely by constructor injection, passing a Context and a
 * SharedPreferences from two providers into its two-argument constructor, and constructs a new
 * instance on each get call. WebViewClient here resolves to the class in this package, not
 * android.webkit.WebViewClient, because the latter is not imported.
 */
package in.swiggy.android.picker.feature.web;

import android.content.Context;
import android.content.SharedPreferences;

import javax.inject.Provider;

import dagger.internal.Factory;

public final class WebViewClient_Factory implements Factory<WebViewClient> {
  private final Provider<Context> contextProvider;

  private final Provider<SharedPreferences> sharedPreferencesProvider;

  public WebViewClient_Factory(Provider<Context> contextProvider,
      Provider<SharedPreferences> sharedPreferencesProvider) {
    this.contextProvider = contextProvider;
    this.sharedPreferencesProvider = sharedPreferencesProvider;
  }

  @Override
  public WebViewClient get() {
    return newInstance(contextProvider.get(), sharedPreferencesProvider.get());
  }

  public static WebViewClient_Factory create(Provider<Context> contextProvider,
      Provider<SharedPreferences> sharedPreferencesProvider) {
    return new WebViewClient_Factory(contextProvider, sharedPreferencesProvider);
  }

  public static WebViewClient newInstance(Context context, SharedPreferences sharedPreferences) {
    return new WebViewClient(context, sharedPreferences);
  }
}
