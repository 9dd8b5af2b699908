/*
 * Lets an Application run its Dagger setup by delegation. onCreate injects the application through
 * applicationInjector, and androidInjector() then serves the injected dispatcher to Android
 * components.
 */
package `in`.swiggy.android.picker.composition.application.architecture

import android.app.Application
import dagger.android.AndroidInjector
import dagger.android.DispatchingAndroidInjector
import dagger.android.HasAndroidInjector

/**
 * An application that builds the Dagger graph and hands activities and services their injectors.
 */
interface DependencyInjectionArchitecture<T : Application> : HasAndroidInjector {

    var androidInjector: DispatchingAndroidInjector<Any>

    fun applicationInjector(): AndroidInjector<out T>

    fun getApplication(): T

    override fun androidInjector(): AndroidInjector<Any> = androidInjector

    /**
     * Builds the graph and injects the application, which sets androidInjector.
     */
    fun onCreate() {
        // The cast is unchecked because the out-projected injector cannot accept a T without it.
        @Suppress("UNCHECKED_CAST")
        (applicationInjector() as AndroidInjector<T>).inject(getApplication())
    }
}
