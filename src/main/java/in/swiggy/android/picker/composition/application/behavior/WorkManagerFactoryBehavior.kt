/*
 * Lets an Application set up WorkManager by delegation, with a custom worker factory in place of
 * the default.
 */
package `in`.swiggy.android.picker.composition.application.behavior

import android.app.Application
import androidx.work.Configuration
import androidx.work.WorkManager
import androidx.work.WorkerFactory

interface WorkManagerFactoryBehavior {

    var factory: WorkerFactory?

    fun getApplication(): Application

    /**
     * Initialises WorkManager with factory, so workers are built with their injected parts; factory
     * must be set first.
     */
    fun onCreate() {
        // factory!! throws NullPointerException when no factory was assigned before this call.
        WorkManager.initialize(
            getApplication(),
            Configuration.Builder().setWorkerFactory(factory!!).build()
        )
    }
}
