/*
 * Sets up the application process. Multidex is set up when the base context is attached. On
 * create, dependency injection and the other behaviors are set up, followed by a shared thermal
 * printer repository. Building the injector also stores the component's worker factory, which
 * stays null until applicationInjector runs.
 */
package `in`.swiggy.android.picker

import android.app.Application
import android.content.Context
import androidx.work.WorkerFactory
import dagger.android.AndroidInjector
import dagger.android.DispatchingAndroidInjector
import `in`.swiggy.android.picker.composition.application.architecture.DependencyInjectionArchitecture
import `in`.swiggy.android.picker.composition.application.architecture.MultiDexArchitecture
import `in`.swiggy.android.picker.composition.application.behavior.NewRelicBehavior
import `in`.swiggy.android.picker.composition.application.behavior.WorkManagerFactoryBehavior
import `in`.swiggy.android.picker.dependencyinjection.components.DaggerPickerApplicationComponent
import `in`.swiggy.android.picker.dependencyinjection.components.PickerApplicationComponent
import `in`.swiggy.android.picker.feature.printer.thermalprinter.data.ThermalPrinterRepository
import `in`.swiggy.android.picker.utils.LRUCache

class PickerApplication : Application(), MultiDexArchitecture, DependencyInjectionArchitecture<PickerApplication>, NewRelicBehavior, WorkManagerFactoryBehavior {

    companion object {
        /**
         * Assigned at the end of onCreate, so any read before then throws because the property is
         * lateinit.
         */
        lateinit var thermalPrinterRepository: ThermalPrinterRepository
    }

    override lateinit var androidInjector: DispatchingAndroidInjector<Any>
    /**
     * Null until applicationInjector builds the component and copies the component's worker
     * factory here.
     */
    override var factory: WorkerFactory? = null
    private val application = this
    /**
     * Keeps consumed task ids in a cache created with the size argument 200.
     */
    val taskIdsConsumed : LRUCache<String, String> = LRUCache(200)

    override fun applicationInjector(): AndroidInjector<out PickerApplication> {
        return DaggerPickerApplicationComponent.builder().create(this).also {
            // The builder returns the component typed as an injector, so it is cast to
            // PickerApplicationComponent to reach workerFactory. The cast throws if the built
            // component does not implement that type.
            factory = (it as PickerApplicationComponent).workerFactory()
        }
    }

    override fun onCreate() {
        // Kotlin requires naming each supertype when several of them define onCreate. The order of
        // these calls is the order in which the setups run.
        super<Application>.onCreate()
        super<DependencyInjectionArchitecture>.onCreate()
        super<NewRelicBehavior>.onCreate()
        super<WorkManagerFactoryBehavior>.onCreate()
        // Created after every other setup step, so the repository exists only once onCreate has
        // finished.
        thermalPrinterRepository = ThermalPrinterRepository(this)
    }

    override fun attachBaseContext(base: Context?) {
        super<Application>.attachBaseContext(base)
        // Runs after the platform has attached the base context, which the multidex setup needs.
        super<MultiDexArchitecture>.attachBaseContext()
    }

    /**
     * Satisfies the injection architecture's typed getApplication by returning this same instance.
     */
    override fun getApplication(): PickerApplication {
        return application
    }
}
