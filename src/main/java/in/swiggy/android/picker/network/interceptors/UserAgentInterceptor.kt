/*
 * OkHttp interceptor that replaces any User-Agent header on every request with the fixed
 * USER_AGENT value.
 */
package `in`.swiggy.android.picker.network.interceptors

import com.newrelic.agent.android.instrumentation.Instrumented

import okhttp3.Interceptor
import okhttp3.Response

@Instrumented
class UserAgentInterceptor : Interceptor {
    companion object {
        const val TAG_USER_AGENT = "User-Agent"
        const val USER_AGENT = "Swiggy-Android"
    }

    override fun intercept(chain: Interceptor.Chain): Response {
        // Removing first leaves a single User-Agent header, because a plain add would append a
        // second value beside one the caller set.
        return chain.proceed(
            chain.request()
                .newBuilder()
                .removeHeader(TAG_USER_AGENT)
                .addHeader(
                    TAG_USER_AGENT,
                    USER_AGENT.trim()
                )
                .build()
        )
    }
}
