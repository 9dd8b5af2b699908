/*
 * Contract for building one worker type from the app context and WorkManager parameters.
 */
package `in`.swiggy.android.picker.feature.workmanager

import android.content.Context

import androidx.work.ListenableWorker
import androidx.work.WorkerParameters

interface ChildWorkerFactory {
    fun create(appContext: Context, workerParameters: WorkerParameters): ListenableWorker
}
