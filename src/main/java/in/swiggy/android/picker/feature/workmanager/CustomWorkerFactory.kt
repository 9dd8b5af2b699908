package `in`.swiggy.android.picker.feature.workmanager

import android.content.Context

import androidx.work.ListenableWorker
import androidx.work.WorkerFactory
import androidx.work.WorkerParameters

import javax.inject.Provider

class CustomWorkerFactory(private val workerFactories: Map<Class<out ListenableWorker>, Provider<ChildWorkerFactory>>) : WorkerFactory() {
    /**
     * Never returns null: a name with no matching entry throws, and Class.forName throws when the
     * name cannot be loaded.
     */
    override fun createWorker(appContext: Context, workerClassName: String, workerParameters: WorkerParameters): ListenableWorker? {
        // Find the entry whose worker class matches the requested class name
        val factoryProvider = workerFactories.entries.find {
            // Matches the requested class itself or any subclass of it, so when several keys
            // match, map iteration order picks the factory.
            Class.forName(workerClassName).isAssignableFrom(it.key)
        }

        // Create the worker through the matching child factory
        return factoryProvider?.let {
            it.value.get().create(appContext, workerParameters)
        } ?: throw IllegalArgumentException("unknown worker class name: $workerClassName")
    }
}
