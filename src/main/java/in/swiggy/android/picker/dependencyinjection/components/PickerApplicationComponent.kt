/*
 * Declares the root Dagger graph for the app. The listed modules supply app-wide bindings, the
 * activity, fragment and service subcomponents, and the worker factories. The generated builder is
 * seeded with the PickerApplication instance. ApplicationModule then re-exposes that instance as
 * Application and Context, and the built component injects the application's own fields.
 */
package `in`.swiggy.android.picker.dependencyinjection.components

import dagger.Component
import dagger.android.AndroidInjector
import dagger.android.support.AndroidSupportInjectionModule

import `in`.swiggy.android.picker.PickerApplication
import `in`.swiggy.android.picker.dependencyinjection.modules.ActivityBindingModule
import `in`.swiggy.android.picker.dependencyinjection.modules.ApplicationModule
import `in`.swiggy.android.picker.dependencyinjection.modules.AssistedInjectionModule
import `in`.swiggy.android.picker.dependencyinjection.modules.NetworkModule
import `in`.swiggy.android.picker.dependencyinjection.modules.ServiceBindingModule
import `in`.swiggy.android.picker.dependencyinjection.modules.UtilityModule
import `in`.swiggy.android.picker.dependencyinjection.modules.WorkerBindingModule
import `in`.swiggy.android.picker.feature.workmanager.CustomWorkerFactory

@Component(modules = [
    AndroidSupportInjectionModule::class,
    ApplicationModule::class,
    ApplicationModule.Dependencies::class,
    AssistedInjectionModule::class,
    ActivityBindingModule::class,
    NetworkModule::class,
    ServiceBindingModule::class,
    UtilityModule::class,
    WorkerBindingModule::class
])
interface PickerApplicationComponent : AndroidInjector<PickerApplication> {

    /**
     * Lets code holding the component fetch the CustomWorkerFactory directly, built from this
     * graph, including the worker map filled by WorkerBindingModule.
     */
    fun workerFactory(): CustomWorkerFactory

    /**
     * AndroidInjector.Builder takes the PickerApplication via seedInstance before build, and every
     * Application and Context binding resolves to that one instance.
     */
    @Component.Builder
    abstract class Builder : AndroidInjector.Builder<PickerApplication>()
}
