/*
 * Produces a Config<String> for the FCM token by taking an FCMTokenConfig from its provider on
 * every get() and handing it to ConfigModule.providesFCMTokenProvider. Nothing is stored between
 * calls.
 */
package in.swiggy.android.picker.dependencyinjection.modules;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import in.swiggy.android.picker.feature.config.Config;
import in.swiggy.android.picker.feature.config.FCMTokenConfig;

import javax.inject.Provider;

public final class ConfigModule_ProvidesFCMTokenProviderFactory implements Factory<Config<String>> {
  private final Provider<FCMTokenConfig> fcmTokenProvider;

  public ConfigModule_ProvidesFCMTokenProviderFactory(Provider<FCMTokenConfig> fcmTokenProvider) {
    this.fcmTokenProvider = fcmTokenProvider;
  }

  @Override
  public Config<String> get() {
    return providesFCMTokenProvider(fcmTokenProvider.get());
  }

  public static ConfigModule_ProvidesFCMTokenProviderFactory create(
      Provider<FCMTokenConfig> fcmTokenProvider) {
    return new ConfigModule_ProvidesFCMTokenProviderFactory(fcmTokenProvider);
  }

  public static Config<String> providesFCMTokenProvider(FCMTokenConfig fcmTokenProvider) {
    // Throws with the shown message when the module method returns null, so a missing token config
    // fails here and not later at the caller.
    return Preconditions.checkNotNull(ConfigModule.providesFCMTokenProvider(fcmTokenProvider), "Cannot return null from a non-@Nullable @Provides method");
  }
}
