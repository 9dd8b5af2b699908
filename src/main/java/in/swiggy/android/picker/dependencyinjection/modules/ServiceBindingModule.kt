/*
 * Generates a service-scoped subcomponent that injects PickerFCMService; with an empty module list
 * it draws every dependency from the application graph.
 */
package `in`.swiggy.android.picker.dependencyinjection.modules

import dagger.Module
import dagger.android.ContributesAndroidInjector

import `in`.swiggy.android.picker.dependencyinjection.scopes.ServiceScope
import `in`.swiggy.android.picker.feature.firebase.PickerFCMService

@Module
abstract class ServiceBindingModule {

    @ServiceScope
    @ContributesAndroidInjector(modules = [])
    abstract fun fcmMessagingService(): PickerFCMService
}
