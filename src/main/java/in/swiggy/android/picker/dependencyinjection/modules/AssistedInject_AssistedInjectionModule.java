/*
 * Binds each worker's Factory interface to its assisted-factory class, so a request for
 * FCMTokenSyncWorker.Factory or AnalyticsDataSyncWorker.Factory receives the matching
 * _AssistedFactory. The @Binds methods are abstract and have no bodies, and the private
 * constructor prevents instances.
 */
package in.swiggy.android.picker.dependencyinjection.modules;

import dagger.Binds;
import dagger.Module;

import in.swiggy.android.picker.feature.firebase.FCMTokenSyncWorker;
import in.swiggy.android.picker.feature.firebase.FCMTokenSyncWorker_AssistedFactory;
import in.swiggy.android.picker.feature.offlineanalytics.AnalyticsDataSyncWorker;
import in.swiggy.android.picker.feature.offlineanalytics.AnalyticsDataSyncWorker_AssistedFactory;

@Module
public abstract class AssistedInject_AssistedInjectionModule {
  private AssistedInject_AssistedInjectionModule() {}

  @Binds
  abstract FCMTokenSyncWorker.Factory bind_in_swiggy_android_picker_feature_firebase_FCMTokenSyncWorker(FCMTokenSyncWorker_AssistedFactory factory);

  @Binds
  abstract AnalyticsDataSyncWorker.Factory bind_in_swiggy_android_picker_feature_offlineanalytics_AnalyticsDataSyncWorker(AnalyticsDataSyncWorker_AssistedFactory factory);
}
