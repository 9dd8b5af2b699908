/*
 * Produces FCMTokenSyncConfig objects, each wrapping a SharedPreferences taken from the held
 * Provider when get() is called. create() returns a factory without touching the provider, so the
 * preferences lookup waits until an instance is needed.
 */
package in.swiggy.android.picker.feature.config;

import android.content.SharedPreferences;

import javax.inject.Provider;

import dagger.internal.Factory;

public final class FCMTokenSyncConfig_Factory implements Factory<FCMTokenSyncConfig> {
  private final Provider<SharedPreferences> sharedPreferencesProvider;

  public FCMTokenSyncConfig_Factory(Provider<SharedPreferences> sharedPreferencesProvider) {
    this.sharedPreferencesProvider = sharedPreferencesProvider;
  }

  @Override
  public FCMTokenSyncConfig get() {
    return newInstance(sharedPreferencesProvider.get());
  }

  public static FCMTokenSyncConfig_Factory create(
      Provider<SharedPreferences> sharedPreferencesProvider) {
    return new FCMTokenSyncConfig_Factory(sharedPreferencesProvider);
  }

  /**
   * Static path that skips the provider, for callers that already hold the preferences.
   */
  public static FCMTokenSyncConfig newInstance(SharedPreferences sharedPreferences) {
    return new FCMTokenSyncConfig(sharedPreferences);
  }
}
