package `in`.swiggy.android.picker.dependencyinjection.modules

import dagger.Module
import dagger.android.ContributesAndroidInjector

import `in`.swiggy.android.picker.ContainerActivity
import `in`.swiggy.android.picker.dependencyinjection.scopes.ActivityScope

@Module(includes = [
    ContainerActivityDependenciesModule::class
])
abstract class ActivityBindingModule {

    /**
     * Generates an activity-scoped subcomponent for ContainerActivity. Its fragment injectors, with
     * the SplashModule and WebModule bindings, live below it.
     */
    @ActivityScope
    @ContributesAndroidInjector(modules = [ContainerActivityFragmentsModule::class])
    abstract fun containerActivity(): ContainerActivity
}
