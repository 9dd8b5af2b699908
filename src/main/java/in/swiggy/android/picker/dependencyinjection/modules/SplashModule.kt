/*
 * Gives the splash screen an RxPermissions, the fragment exposed as Fragment, and SplashService
 * behind ISplashService. All are fragment-scoped, so each is created once per SplashFragment
 * injector and shared within it.
 */
package `in`.swiggy.android.picker.dependencyinjection.modules

import androidx.fragment.app.Fragment

import com.tbruyelle.rxpermissions2.RxPermissions

import dagger.Module
import dagger.Provides

import `in`.swiggy.android.picker.dependencyinjection.scopes.FragmentScope
import `in`.swiggy.android.picker.feature.splash.ISplashService
import `in`.swiggy.android.picker.feature.splash.SplashFragment
import `in`.swiggy.android.picker.feature.splash.SplashService

@Module
object SplashModule {

    /**
     * Built from the SplashFragment being injected, so permission requests are tied to that
     * fragment.
     */
    @FragmentScope
    @Provides
    @JvmStatic
    fun providesRxPermissions(fragment: SplashFragment)
            : RxPermissions = RxPermissions(fragment)

    @FragmentScope
    @Provides
    @JvmStatic
    fun providesFragment(splashFragment: SplashFragment)
            : Fragment = splashFragment

    @FragmentScope
    @Provides
    @JvmStatic
    fun providesService(splashService: SplashService)
            : ISplashService = splashService
}
