/*
 * Assembles an FCMTokenSyncHelper from three Config providers, two holding String values and one
 * holding a Boolean. The two String configs share the type Config<String>, so only their position
 * tells them apart. The order tid, sync config, token must stay the same across the constructor,
 * create, get and newInstance.
 */
package in.swiggy.android.picker.feature.firebase;

import javax.inject.Provider;

import dagger.internal.Factory;

import in.swiggy.android.picker.feature.config.Config;

public final class FCMTokenSyncHelper_Factory implements Factory<FCMTokenSyncHelper> {
  /**
   * Position matters here: swapping this with fcmTokenConfigProvider would still compile, because
   * both have the same type.
   */
  private final Provider<Config<String>> tidConfigProvider;

  private final Provider<Config<Boolean>> fcmTokenSyncConfigProvider;

  private final Provider<Config<String>> fcmTokenConfigProvider;

  public FCMTokenSyncHelper_Factory(Provider<Config<String>> tidConfigProvider,
      Provider<Config<Boolean>> fcmTokenSyncConfigProvider,
      Provider<Config<String>> fcmTokenConfigProvider) {
    this.tidConfigProvider = tidConfigProvider;
    this.fcmTokenSyncConfigProvider = fcmTokenSyncConfigProvider;
    this.fcmTokenConfigProvider = fcmTokenConfigProvider;
  }

  @Override
  public FCMTokenSyncHelper get() {
    // Each provider is asked once per get(), in parameter order, and the results go straight to
    // the helper's constructor.
    return newInstance(tidConfigProvider.get(), fcmTokenSyncConfigProvider.get(), fcmTokenConfigProvider.get());
  }

  public static FCMTokenSyncHelper_Factory create(Provider<Config<String>> tidConfigProvider,
      Provider<Config<Boolean>> fcmTokenSyncConfigProvider,
      Provider<Config<String>> fcmTokenConfigProvider) {
    return new FCMTokenSyncHelper_Factory(tidConfigProvider, fcmTokenSyncConfigProvider, fcmTokenConfigProvider);
  }

  public static FCMTokenSyncHelper newInstance(Config<String> tidConfig,
      Config<Boolean> fcmTokenSyncConfig, Config<String> fcmTokenConfig) {
    return new FCMTokenSyncHelper(tidConfig, fcmTokenSyncConfig, fcmTokenConfig);
  }
}
