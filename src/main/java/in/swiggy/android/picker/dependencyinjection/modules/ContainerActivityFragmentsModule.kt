package `in`.swiggy.android.picker.dependencyinjection.modules

import dagger.Module
import dagger.android.ContributesAndroidInjector

import `in`.swiggy.android.picker.dependencyinjection.scopes.FragmentScope
import `in`.swiggy.android.picker.feature.splash.SplashFragment
import `in`.swiggy.android.picker.feature.web.WebFragment

/**
 * Each fragment gets its own subcomponent under the activity's. Fragment-scoped bindings, such as
 * SplashModule's and WebModule's, live as long as that fragment's injector.
 */
@Module
abstract class ContainerActivityFragmentsModule {

    @FragmentScope
    @ContributesAndroidInjector(modules = [SplashModule::class])
    abstract fun splashFragment(): SplashFragment

    @FragmentScope
    @ContributesAndroidInjector(modules = [WebModule::class])
    abstract fun webFragment(): WebFragment
}
