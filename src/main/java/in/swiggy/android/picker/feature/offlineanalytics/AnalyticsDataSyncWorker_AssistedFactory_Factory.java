/*
 * Provides the AnalyticsDataSyncWorker assisted factory, passing it the Logger Provider itself so
 * the logger is resolved only when a worker is created. get(), create and newInstance each build a
 * new object per call.
 */
package in.swiggy.android.picker.feature.offlineanalytics;

import javax.inject.Provider;

import dagger.internal.Factory;

import in.swiggy.android.picker.utils.Logger;

public final class AnalyticsDataSyncWorker_AssistedFactory_Factory implements Factory<AnalyticsDataSyncWorker_AssistedFactory> {
  private final Provider<Logger> loggerProvider;

  public AnalyticsDataSyncWorker_AssistedFactory_Factory(Provider<Logger> loggerProvider) {
    this.loggerProvider = loggerProvider;
  }

  @Override
  public AnalyticsDataSyncWorker_AssistedFactory get() {
    // The provider is forwarded unresolved; loggerProvider.get() is never called here.
    return newInstance(loggerProvider);
  }

  public static AnalyticsDataSyncWorker_AssistedFactory_Factory create(
      Provider<Logger> loggerProvider) {
    return new AnalyticsDataSyncWorker_AssistedFactory_Factory(loggerProvider);
  }

  public static AnalyticsDataSyncWorker_AssistedFactory newInstance(Provider<Logger> logger) {
    return new AnalyticsDataSyncWorker_AssistedFactory(logger);
  }
}
