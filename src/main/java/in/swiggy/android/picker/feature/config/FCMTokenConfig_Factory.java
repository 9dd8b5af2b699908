/*
 * Supplies FCMTokenConfig instances backed by a SharedPreferences from the stored Provider. The
 * constructor and create() only hold the provider; the preferences are resolved inside get(), once
 * per call.
 */
package in.swiggy.android.picker.feature.config;

import android.content.SharedPreferences;

import javax.inject.Provider;

import dagger.internal.Factory;

public final class FCMTokenConfig_Factory implements Factory<FCMTokenConfig> {
  private final Provider<SharedPreferences> sharedPreferencesProvider;

  public FCMTokenConfig_Factory(Provider<SharedPreferences> sharedPreferencesProvider) {
    this.sharedPreferencesProvider = sharedPreferencesProvider;
  }

  @Override
  public FCMTokenConfig get() {
    // Each call builds a new FCMTokenConfig, so any reuse must come from scoping outside this
    // factory.
    return newInstance(sharedPreferencesProvider.get());
  }

  public static FCMTokenConfig_Factory create(
      Provider<SharedPreferences> sharedPreferencesProvider) {
    return new FCMTokenConfig_Factory(sharedPreferencesProvider);
  }

  public static FCMTokenConfig newInstance(SharedPreferences sharedPreferences) {
    return new FCMTokenConfig(sharedPreferences);
  }
}
