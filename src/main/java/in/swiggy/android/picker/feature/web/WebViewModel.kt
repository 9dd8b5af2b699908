/*
 * Holds the settings a web screen is built from, such as the URL, JS prefix, headers, client, JS
 * interface and flags, plus the service used to reload it. The lateinit fields must be assigned
 * before use.
 */
package `in`.swiggy.android.picker.feature.web

import `in`.swiggy.android.picker.dependencyinjection.qualifiers.DebugEnabled
import `in`.swiggy.android.picker.dependencyinjection.qualifiers.DomStorageEnabled
import `in`.swiggy.android.picker.dependencyinjection.qualifiers.Headers
import `in`.swiggy.android.picker.dependencyinjection.qualifiers.JSEnabled
import `in`.swiggy.android.picker.dependencyinjection.qualifiers.JSInterface
import `in`.swiggy.android.picker.dependencyinjection.qualifiers.JSPrefix
import `in`.swiggy.android.picker.dependencyinjection.qualifiers.Url

class WebViewModel {
    @Url
    lateinit var url: String

    @JSPrefix
    lateinit var jsPrefix: String

    @Headers
    lateinit var headers: Map<String, String>

    lateinit var webViewClient: WebViewClient

    @JSInterface
    lateinit var jsInterface: Any

    @JSEnabled
    @JvmField
    var jsEnabled: Boolean = false

    lateinit var service: IWebService

    @DomStorageEnabled
    @JvmField
    var domStorageEnabled: Boolean = false

    @DebugEnabled
    @JvmField
    var debugEnabled: Boolean = false

    /**
     * Sets loading before clearing the error flag, so that change does not trigger a report, and
     * the reset lets the next error notify again. The reload then goes through the service to the
     * fragment.
     */
    fun retry() {
        webViewClient.isLoading.set(true)
        webViewClient.isError.set(false)
        service.reload()
    }
}
