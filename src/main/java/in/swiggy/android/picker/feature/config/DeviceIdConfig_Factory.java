/*
 * Builds a DeviceIdConfig from a Context and a SharedPreferences, each taken from its own
 * Provider. The constructor and create() only store the providers. Both dependencies are fetched
 * when get() runs, once per call, so any sharing of instances depends on how those providers are
 * bound.
 */
package in.swiggy.android.picker.feature.config;

import android.content.Context;
import android.content.SharedPreferences;

import javax.inject.Provider;

import dagger.internal.Factory;

public final class DeviceIdConfig_Factory implements Factory<DeviceIdConfig> {
  private final Provider<Context> contextProvider;

  private final Provider<SharedPreferences> sharedPreferencesProvider;

  public DeviceIdConfig_Factory(Provider<Context> contextProvider,
      Provider<SharedPreferences> sharedPreferencesProvider) {
    this.contextProvider = contextProvider;
    this.sharedPreferencesProvider = sharedPreferencesProvider;
  }

  @Override
  public DeviceIdConfig get() {
    // Context is fetched before SharedPreferences, matching the parameter order of the
    // DeviceIdConfig constructor.
    return newInstance(contextProvider.get(), sharedPreferencesProvider.get());
  }

  public static DeviceIdConfig_Factory create(Provider<Context> contextProvider,
      Provider<SharedPreferences> sharedPreferencesProvider) {
    return new DeviceIdConfig_Factory(contextProvider, sharedPreferencesProvider);
  }

  public static DeviceIdConfig newInstance(Context context, SharedPreferences sharedPreferences) {
    return new DeviceIdConfig(context, sharedPreferences);
  }
}
