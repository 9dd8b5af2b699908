/*
 * Supplies the list of OkHttp interceptors, built from the injected TID and user-agent
 * interceptors.
 */
package `in`.swiggy.android.picker.dependencyinjection.modules

import dagger.Module
import dagger.Provides

import `in`.swiggy.android.picker.network.interceptors.TIDInterceptor
import `in`.swiggy.android.picker.network.interceptors.UserAgentInterceptor

import okhttp3.Interceptor

@Module
object NetworkModule {

    @Provides
    @JvmStatic
    fun providesInterceptors(tidInterceptor: TIDInterceptor,
                             userAgentInterceptor: UserAgentInterceptor): List<@JvmSuppressWildcards Interceptor> {
        val networkInterceptors = arrayListOf<Interceptor>()
        with(networkInterceptors) {
            add(tidInterceptor)
            add(userAgentInterceptor)
        }
        return networkInterceptors
    }
}
