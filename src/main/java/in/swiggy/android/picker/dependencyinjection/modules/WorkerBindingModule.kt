/*
 * Adds each worker's ChildWorkerFactory to a Dagger map keyed, through WorkerKey, by the worker's
 * class. Supporting a new worker takes another such entry, and reusing a key fails at compile time
 * as a duplicate map key.
 */
package `in`.swiggy.android.picker.dependencyinjection.modules

import dagger.Binds
import dagger.Module
import dagger.multibindings.IntoMap

import `in`.swiggy.android.picker.dependencyinjection.keys.WorkerKey
import `in`.swiggy.android.picker.feature.firebase.FCMTokenSyncWorker
import `in`.swiggy.android.picker.feature.offlineanalytics.AnalyticsDataSyncWorker
import `in`.swiggy.android.picker.feature.workmanager.ChildWorkerFactory

@Module
interface WorkerBindingModule {

    @Binds
    @IntoMap
    @WorkerKey(AnalyticsDataSyncWorker::class)
    fun bindAnalyticsDataSyncWorker(factory: AnalyticsDataSyncWorker.Factory): ChildWorkerFactory

    @Binds
    @IntoMap
    @WorkerKey(FCMTokenSyncWorker::class)
    fun bindFCMTokenSyncWorker(factory: FCMTokenSyncWorker.Factory): ChildWorkerFactory
}
