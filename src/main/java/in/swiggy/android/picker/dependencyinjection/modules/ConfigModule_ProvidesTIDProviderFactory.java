/*
 * Produces a Config<String> for the TID by taking a TIDConfig from its provider on each get() and
 * passing it to ConfigModule.providesTIDProvider. Each call asks the provider again.
 */
package in.swiggy.android.picker.dependencyinjection.modules;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import in.swiggy.android.picker.feature.config.Config;
import in.swiggy.android.picker.feature.config.TIDConfig;

import javax.inject.Provider;

public final class ConfigModule_ProvidesTIDProviderFactory implements Factory<Config<String>> {
  private final Provider<TIDConfig> tidProvider;

  public ConfigModule_ProvidesTIDProviderFactory(Provider<TIDConfig> tidProvider) {
    this.tidProvider = tidProvider;
  }

  @Override
  public Config<String> get() {
    return providesTIDProvider(tidProvider.get());
  }

  public static ConfigModule_ProvidesTIDProviderFactory create(Provider<TIDConfig> tidProvider) {
    return new ConfigModule_ProvidesTIDProviderFactory(tidProvider);
  }

  public static Config<String> providesTIDProvider(TIDConfig tidProvider) {
    // Throws instead of returning null if the module method yields null.
    return Preconditions.checkNotNull(ConfigModule.providesTIDProvider(tidProvider), "Cannot return null from a non-@Nullable @Provides method");
  }
}
