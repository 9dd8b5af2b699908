/*
 * Produces a Config<String> by obtaining a DeviceIdConfig from its provider on each get() and
 * passing it to ConfigModule.providesDeviceIDProvider. create wraps a provider, and the static
 * method can also be called directly with an instance.
 */
package in.swiggy.android.picker.dependencyinjection.modules;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import in.swiggy.android.picker.feature.config.Config;
import in.swiggy.android.picker.feature.config.DeviceIdConfig;

import javax.inject.Provider;

public final class ConfigModule_ProvidesDeviceIDProviderFactory implements Factory<Config<String>> {
  private final Provider<DeviceIdConfig> deviceIdProvider;

  public ConfigModule_ProvidesDeviceIDProviderFactory(Provider<DeviceIdConfig> deviceIdProvider) {
    this.deviceIdProvider = deviceIdProvider;
  }

  @Override
  public Config<String> get() {
    return providesDeviceIDProvider(deviceIdProvider.get());
  }

  public static ConfigModule_ProvidesDeviceIDProviderFactory create(
      Provider<DeviceIdConfig> deviceIdProvider) {
    return new ConfigModule_ProvidesDeviceIDProviderFactory(deviceIdProvider);
  }

  public static Config<String> providesDeviceIDProvider(DeviceIdConfig deviceIdProvider) {
    // A null result from the module method throws here, so callers never receive a null Config.
    return Preconditions.checkNotNull(ConfigModule.providesDeviceIDProvider(deviceIdProvider), "Cannot return null from a non-@Nullable @Provides method");
  }
}
