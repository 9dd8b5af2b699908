package `in`.swiggy.android.picker.dependencyinjection.modules

import com.squareup.inject.assisted.dagger2.AssistedModule

import dagger.Module

/**
 * Pulls in the generated bindings for assisted-injection factories.
 */
@AssistedModule
@Module(includes = [AssistedInject_AssistedInjectionModule::class])
interface AssistedInjectionModule
