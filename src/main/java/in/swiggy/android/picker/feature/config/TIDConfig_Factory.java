/*
 * Yields TIDConfig instances from a SharedPreferences Provider. The provider is stored at
 * construction and queried only inside get(), so each get() builds a fresh TIDConfig over whatever
 * preferences object the provider returns.
 */
package in.swiggy.android.picker.feature.config;

import android.content.SharedPreferences;

import javax.inject.Provider;

import dagger.internal.Factory;

public final class TIDConfig_Factory implements Factory<TIDConfig> {
  private final Provider<SharedPreferences> sharedPreferencesProvider;

  public TIDConfig_Factory(Provider<SharedPreferences> sharedPreferencesProvider) {
    this.sharedPreferencesProvider = sharedPreferencesProvider;
  }

  @Override
  public TIDConfig get() {
    return newInstance(sharedPreferencesProvider.get());
  }

  public static TIDConfig_Factory create(Provider<SharedPreferences> sharedPreferencesProvider) {
    return new TIDConfig_Factory(sharedPreferencesProvider);
  }

  /**
   * get() builds through this method, and it can also be called alone when no provider is
   * involved.
   */
  public static TIDConfig newInstance(SharedPreferences sharedPreferences) {
    return new TIDConfig(sharedPreferences);
  }
}
