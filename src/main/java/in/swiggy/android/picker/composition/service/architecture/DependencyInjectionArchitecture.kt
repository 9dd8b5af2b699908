/*
 * Runs Dagger Android member injection on the supplied service when onCreate is called.
 */
package `in`.swiggy.android.picker.composition.service.architecture

import android.app.Service
import dagger.android.AndroidInjection

interface DependencyInjectionArchitecture {
    val service: Service

    fun onCreate() {
        AndroidInjection.inject(service)
    }
}
