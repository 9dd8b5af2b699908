package `in`.swiggy.android.picker.dependencyinjection.modules

import dagger.Module
import dagger.android.ContributesAndroidInjector

import `in`.swiggy.android.picker.dependencyinjection.scopes.FragmentScope
import `in`.swiggy.android.picker.feature.splash.SplashFragment
import `in`.swiggy.android.picker.feature.web.WebFragment

/**
 * Each fragment gets its own subcomponent under the activity's. Fragment-scoped bindings live as
 * long as that fragment's injector.
 */
@Module
abstract class ContainerActivityFragmentsModule {

    @FragmentScope
    @ContributesAndroidInjector
    abstract fun splashFragment(): SplashFragment

    @FragmentScope
    @ContributesAndroidInjector
    abstract fun webFragment(): WebFragment
}
