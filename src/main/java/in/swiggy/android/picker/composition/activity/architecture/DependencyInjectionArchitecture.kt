/*
 * Makes an activity composition a Dagger injection host. onCreate injects the activity's members,
 * and androidInjector() then returns the injector that injection stored for dependent objects.
 */
package `in`.swiggy.android.picker.composition.activity.architecture

import android.os.Bundle
import dagger.android.AndroidInjection
import dagger.android.AndroidInjector
import dagger.android.DispatchingAndroidInjector
import dagger.android.HasAndroidInjector
import `in`.swiggy.android.picker.composition.activity.ActivityComposition

interface DependencyInjectionArchitecture : ActivityComposition, HasAndroidInjector {

    /**
     * Throws until the activity's injection assigns androidInjector.
     */
    override fun androidInjector(): AndroidInjector<Any> {
        return androidInjector
    }

    var androidInjector: DispatchingAndroidInjector<Any>

    override fun onCreate(savedInstanceState: Bundle?) {
        // Injection happens only here, so an override of onCreate that skips this call leaves
        // every injected member unset.
        AndroidInjection.inject(activity)
    }
}
