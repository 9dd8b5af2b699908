/*
 * Supplies the FCMTokenSyncWorker assisted factory by passing it the Providers themselves rather
 * than resolved values. Unlike the single-object factories, get() never calls Provider.get() here.
 * Resolution waits until the assisted factory's create() runs for a worker, so each worker
 * creation obtains its own values. The constructor, create and newInstance all take the same five
 * providers in the same order.
 */
package in.swiggy.android.picker.feature.firebase;

import javax.inject.Provider;

import dagger.internal.Factory;

import in.swiggy.android.picker.feature.config.Config;
import in.swiggy.android.picker.utils.Logger;

import tokensync.FCMTokenSyncManager;

public final class FCMTokenSyncWorker_AssistedFactory_Factory implements Factory<FCMTokenSyncWorker_AssistedFactory> {
  private final Provider<FCMTokenSyncManager> fcmTokenSyncManagerProvider;

  private final Provider<Config<String>> deviceIdConfigProvider;

  private final Provider<Config<String>> fcmTokenConfigProvider;

  private final Provider<Config<Boolean>> fcmTokenSyncConfigProvider;

  private final Provider<Logger> loggerProvider;

  /**
   * Parameter order must match the assisted factory's constructor: manager, device id config,
   * token config, sync config, logger. The two Config<String> providers would swap without any
   * type error if reordered.
   */
  public FCMTokenSyncWorker_AssistedFactory_Factory(
      Provider<FCMTokenSyncManager> fcmTokenSyncManagerProvider,
      Provider<Config<String>> deviceIdConfigProvider,
      Provider<Config<String>> fcmTokenConfigProvider,
      Provider<Config<Boolean>> fcmTokenSyncConfigProvider, Provider<Logger> loggerProvider) {
    this.fcmTokenSyncManagerProvider = fcmTokenSyncManagerProvider;
    this.deviceIdConfigProvider = deviceIdConfigProvider;
    this.fcmTokenConfigProvider = fcmTokenConfigProvider;
    this.fcmTokenSyncConfigProvider = fcmTokenSyncConfigProvider;
    this.loggerProvider = loggerProvider;
  }

  @Override
  public FCMTokenSyncWorker_AssistedFactory get() {
    // Passes the providers through unchanged, so no dependency is resolved at this point.
    return newInstance(fcmTokenSyncManagerProvider, deviceIdConfigProvider, fcmTokenConfigProvider, fcmTokenSyncConfigProvider, loggerProvider);
  }

  public static FCMTokenSyncWorker_AssistedFactory_Factory create(
      Provider<FCMTokenSyncManager> fcmTokenSyncManagerProvider,
      Provider<Config<String>> deviceIdConfigProvider,
      Provider<Config<String>> fcmTokenConfigProvider,
      Provider<Config<Boolean>> fcmTokenSyncConfigProvider, Provider<Logger> loggerProvider) {
    return new FCMTokenSyncWorker_AssistedFactory_Factory(fcmTokenSyncManagerProvider, deviceIdConfigProvider, fcmTokenConfigProvider, fcmTokenSyncConfigProvider, loggerProvider);
  }

  public static FCMTokenSyncWorker_AssistedFactory newInstance(
      Provider<FCMTokenSyncManager> fcmTokenSyncManagerProvider,
      Provider<Config<String>> deviceIdConfigProvider,
      Provider<Config<String>> fcmTokenConfigProvider,
      Provider<Config<Boolean>> fcmTokenSyncConfigProvider, Provider<Logger> loggerProvider) {
    return new FCMTokenSyncWorker_AssistedFactory(fcmTokenSyncManagerProvider, deviceIdConfigProvider, fcmTokenConfigProvider, fcmTokenSyncConfigProvider, loggerProvider);
  }
}
