/*
 * OkHttp interceptor that adds a Tid header to each outgoing request, reading the value from
 * config when the request is made; if the config yields null, the request passes through
 * unchanged.
 */
package `in`.swiggy.android.picker.network.interceptors

import com.newrelic.agent.android.instrumentation.Instrumented

import `in`.swiggy.android.picker.dependencyinjection.qualifiers.TIDConfig
import `in`.swiggy.android.picker.feature.config.Config

import okhttp3.Interceptor
import okhttp3.Response

@Instrumented
class TIDInterceptor(@TIDConfig private val tidConfig: Config<String?>) :
    Interceptor {

    companion object {
        const val TAG_TID = "Tid"
    }

    override fun intercept(chain: Interceptor.Chain): Response {
        val request = chain.request()
        val tid = tidConfig.get()
        tid?.let {
            // Removing before adding leaves exactly one Tid header, even when the caller already
            // set one.
            val newRequest = request.newBuilder()
                .removeHeader(TAG_TID)
                .addHeader(TAG_TID, it)
            return chain.proceed(newRequest.build())
        }
        return chain.proceed(request)
    }
}
