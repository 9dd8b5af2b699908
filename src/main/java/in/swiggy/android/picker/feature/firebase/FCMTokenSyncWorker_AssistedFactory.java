/*
 * Creates an FCMTokenSyncWorker from the Context and WorkerParameters passed to create(). The sync
 * manager, the three configs and the Logger come from stored Providers. The two Config<String>
 * dependencies are told apart by the DeviceIdConfig and FCMTokenConfig qualifier annotations on
 * the constructor.
 */
package in.swiggy.android.picker.feature.firebase;

import android.content.Context;

import androidx.work.WorkerParameters;
import androidx.work.ListenableWorker;

import javax.inject.Provider;

import in.swiggy.android.picker.dependencyinjection.qualifiers.DeviceIdConfig;
import in.swiggy.android.picker.dependencyinjection.qualifiers.FCMTokenConfig;
import in.swiggy.android.picker.dependencyinjection.qualifiers.FCMTokenSyncConfig;
import in.swiggy.android.picker.feature.config.Config;
import in.swiggy.android.picker.utils.Logger;

import tokensync.FCMTokenSyncManager;

public final class FCMTokenSyncWorker_AssistedFactory implements FCMTokenSyncWorker.Factory {
  private final Provider<FCMTokenSyncManager> fcmTokenSyncManager;

  private final Provider<Config<String>> deviceIdConfig;

  private final Provider<Config<String>> fcmTokenConfig;

  private final Provider<Config<Boolean>> fcmTokenSyncConfig;

  private final Provider<Logger> logger;

  /**
   * The qualifiers on these parameters select the matching Config binding. Without them the two
   * String configs could not be told apart by type.
   */
  public FCMTokenSyncWorker_AssistedFactory(Provider<FCMTokenSyncManager> fcmTokenSyncManager,
      @DeviceIdConfig Provider<Config<String>> deviceIdConfig,
      @FCMTokenConfig Provider<Config<String>> fcmTokenConfig,
      @FCMTokenSyncConfig Provider<Config<Boolean>> fcmTokenSyncConfig, Provider<Logger> logger) {
    this.fcmTokenSyncManager = fcmTokenSyncManager;
    this.deviceIdConfig = deviceIdConfig;
    this.fcmTokenConfig = fcmTokenConfig;
    this.fcmTokenSyncConfig = fcmTokenSyncConfig;
    this.logger = logger;
  }

  @Override
  public ListenableWorker create(Context context, WorkerParameters parameters) {
    // Every provider is resolved again on each create() call, so each worker gets whatever
    // instances the bindings return at that moment.
    return new FCMTokenSyncWorker(context, parameters, fcmTokenSyncManager.get(), deviceIdConfig.get(), fcmTokenConfig.get(), fcmTokenSyncConfig.get(), logger.get());
  }
}
