package `in`.swiggy.android.picker.composition.service.architecture

import android.app.Service
import f6.ServiceInjector

interface DependencyInjectionArchitecture {
    val service: Service

    fun onCreate() {
        ServiceInjector.inject(service)
    }
}
