/*
 * Creates AnalyticsDataSyncWorker instances from the Context and WorkerParameters passed in, plus
 * a Logger resolved from the stored Provider.
 */
package in.swiggy.android.picker.feature.offlineanalytics;

import android.content.Context;

import androidx.work.WorkerParameters;
import androidx.work.ListenableWorker;

import javax.inject.Provider;

import in.swiggy.android.picker.utils.Logger;

public final class AnalyticsDataSyncWorker_AssistedFactory implements AnalyticsDataSyncWorker.Factory {
  private final Provider<Logger> logger;

  public AnalyticsDataSyncWorker_AssistedFactory(Provider<Logger> logger) {
    this.logger = logger;
  }

  @Override
  public ListenableWorker create(Context context, WorkerParameters parameters) {
    // The Logger is fetched on each create() call, not once at construction.
    return new AnalyticsDataSyncWorker(context, parameters, logger.get());
  }
}
