/*
 * Binds four concrete config classes to the generic Config interface, each under its own
 * qualifier, so consumers ask for a kind of value rather than a class.
 */
package `in`.swiggy.android.picker.dependencyinjection.modules

import dagger.Module
import dagger.Provides

import `in`.swiggy.android.picker.dependencyinjection.qualifiers.DeviceIdConfig
import `in`.swiggy.android.picker.dependencyinjection.qualifiers.FCMTokenConfig
import `in`.swiggy.android.picker.dependencyinjection.qualifiers.FCMTokenSyncConfig
import `in`.swiggy.android.picker.dependencyinjection.qualifiers.TIDConfig
import `in`.swiggy.android.picker.feature.config.Config

@Module
object ConfigModule {

    @DeviceIdConfig
    @Provides
    @JvmStatic
    fun providesDeviceIDProvider(deviceIdProvider: `in`.swiggy.android.picker.feature.config.DeviceIdConfig)
            : Config<String> = deviceIdProvider

    /**
     * FCMTokenConfig and TIDConfig both yield Config<String?>. Only their qualifiers keep Dagger
     * from seeing two bindings for one type, so each injection site must carry the matching
     * annotation.
     */
    @FCMTokenConfig
    @Provides
    @JvmStatic
    fun providesFCMTokenProvider(fcmTokenProvider: `in`.swiggy.android.picker.feature.config.FCMTokenConfig)
            : Config<String?> = fcmTokenProvider

    @FCMTokenSyncConfig
    @Provides
    @JvmStatic
    fun providesFCMTokenSyncProvider(fcmTokenSyncConfig: `in`.swiggy.android.picker.feature.config.FCMTokenSyncConfig)
            : Config<Boolean> = fcmTokenSyncConfig

    @TIDConfig
    @Provides
    @JvmStatic
    fun providesTIDProvider(tidProvider: `in`.swiggy.android.picker.feature.config.TIDConfig)
            : Config<String?> = tidProvider
}
