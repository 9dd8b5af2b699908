/*
 * Maps the seeded PickerApplication to Application and that Application to Context, so either type
 * can be injected; including this module also pulls in ConfigModule's bindings.
 */
package `in`.swiggy.android.picker.dependencyinjection.modules

import android.app.Application
import android.content.Context

import dagger.Binds
import dagger.Module
import dagger.Provides

import `in`.swiggy.android.picker.PickerApplication

@Module(includes = [ConfigModule::class])
abstract class ApplicationModule {

    @Module
    object Dependencies {

        @Provides
        @JvmStatic
        fun providesContext(application: Application): Context = application
    }

    @Binds
    abstract fun bindApplication(pickerApplication: PickerApplication): Application
}
