/*
 * Produces a Config<Boolean> for FCM token sync by taking an FCMTokenSyncConfig from its provider
 * on every get() and passing it to ConfigModule.providesFCMTokenSyncProvider. create builds the
 * factory around that provider, and the static method accepts an instance directly.
 */
package in.swiggy.android.picker.dependencyinjection.modules;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import in.swiggy.android.picker.feature.config.Config;
import in.swiggy.android.picker.feature.config.FCMTokenSyncConfig;

import javax.inject.Provider;

public final class ConfigModule_ProvidesFCMTokenSyncProviderFactory implements Factory<Config<Boolean>> {
  private final Provider<FCMTokenSyncConfig> fcmTokenSyncConfigProvider;

  public ConfigModule_ProvidesFCMTokenSyncProviderFactory(
      Provider<FCMTokenSyncConfig> fcmTokenSyncConfigProvider) {
    this.fcmTokenSyncConfigProvider = fcmTokenSyncConfigProvider;
  }

  @Override
  public Config<Boolean> get() {
    return providesFCMTokenSyncProvider(fcmTokenSyncConfigProvider.get());
  }

  public static ConfigModule_ProvidesFCMTokenSyncProviderFactory create(
      Provider<FCMTokenSyncConfig> fcmTokenSyncConfigProvider) {
    return new ConfigModule_ProvidesFCMTokenSyncProviderFactory(fcmTokenSyncConfigProvider);
  }

  public static Config<Boolean> providesFCMTokenSyncProvider(
      FCMTokenSyncConfig fcmTokenSyncConfigProvider) {
    // A null from the module method throws here, so the Boolean Config handed out is never null,
    // although its contents are not checked.
    return Preconditions.checkNotNull(ConfigModule.providesFCMTokenSyncProvider(fcmTokenSyncConfigProvider), "Cannot return null from a non-@Nullable @Provides method");
  }
}
