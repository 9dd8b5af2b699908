/*
 * Builds app-wide helpers from the Application or Context: the system LocationManager, a
 * LocationSource, a Logger given the package name, and the default SharedPreferences. None is
 * scoped, so every injection calls these methods again.
 */
package `in`.swiggy.android.picker.dependencyinjection.modules

import android.app.Application
import android.content.Context
import android.content.SharedPreferences
import android.location.LocationManager
import android.preference.PreferenceManager

import dagger.Module
import dagger.Provides

import `in`.swiggy.android.picker.utils.Logger

import location.LocationSource

@Module
object UtilityModule {

    /**
     * The non-null cast throws if the system returns no location service, rather than handing out
     * null.
     */
    @Provides
    @JvmStatic
    fun providesLocationManager(application: Application): LocationManager
            = application.getSystemService(Context.LOCATION_SERVICE) as LocationManager

    @Provides
    @JvmStatic
    fun providesLocationProvider(application: Application): LocationSource
            = LocationSource(application)

    @Provides
    @JvmStatic
    fun providesLogger(application: Application): Logger
            = Logger(application.packageName, false)

    @Provides
    @JvmStatic
    fun providesSharedPreferences(context: Context)
            : SharedPreferences = PreferenceManager.getDefaultSharedPreferences(context)
}
