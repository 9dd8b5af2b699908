package `in`.swiggy.android.picker.dependencyinjection.modules

import dagger.Module
import dagger.android.ContributesAndroidInjector

import `in`.swiggy.android.picker.ContainerActivity
import `in`.swiggy.android.picker.dependencyinjection.scopes.ActivityScope

@Module(includes = [
    ContainerActivityDependenciesModule::class,
    SplashModule::class
])
abstract class ActivityBindingModule {

    /**
     * Generates an activity-scoped subcomponent for ContainerActivity. Its fragment injectors and
     * the WebModule bindings live below it.
     */
    @ActivityScope
    @ContributesAndroidInjector(modules = [ContainerActivityFragmentsModule::class,
        WebModule::class])
    abstract fun containerActivity(): ContainerActivity
}
