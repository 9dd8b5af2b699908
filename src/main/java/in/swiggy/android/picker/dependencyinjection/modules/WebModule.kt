/*
 * Configures the web screen for each WebFragment: the URL built from the activity's intent extras,
 * the request headers, web view flags, and the JavaScript bridge object with its prefix. Every
 * binding is fragment-scoped, so each value is computed once, when a WebFragment injector first
 * needs it, and then reused. Headers and URL therefore reflect the state at that moment, not later
 * changes to the TID, intent or fragment arguments.
 */
package `in`.swiggy.android.picker.dependencyinjection.modules

import android.content.Context
import android.location.Location
import android.os.Build

import dagger.Module
import dagger.Provides

import `in`.swiggy.android.picker.ContainerActivity
import `in`.swiggy.android.picker.dependencyinjection.qualifiers.DebugEnabled
import `in`.swiggy.android.picker.dependencyinjection.qualifiers.DeviceIdConfig
import `in`.swiggy.android.picker.dependencyinjection.qualifiers.DomStorageEnabled
import `in`.swiggy.android.picker.dependencyinjection.qualifiers.Headers
import `in`.swiggy.android.picker.dependencyinjection.qualifiers.JSEnabled
import `in`.swiggy.android.picker.dependencyinjection.qualifiers.JSInterface
import `in`.swiggy.android.picker.dependencyinjection.qualifiers.JSPrefix
import `in`.swiggy.android.picker.dependencyinjection.qualifiers.Params
import `in`.swiggy.android.picker.dependencyinjection.qualifiers.TIDConfig
import `in`.swiggy.android.picker.dependencyinjection.qualifiers.Url
import `in`.swiggy.android.picker.dependencyinjection.scopes.FragmentScope
import `in`.swiggy.android.picker.feature.config.Config
import `in`.swiggy.android.picker.feature.web.IWebService
import `in`.swiggy.android.picker.feature.web.WebFragment
import `in`.swiggy.android.picker.feature.web.WebInterface
import `in`.swiggy.android.picker.feature.web.WebService
import `in`.swiggy.android.picker.utils.BundleUtil
import `in`.swiggy.android.picker.utils.UrlUtil

@Module
object WebModule {

    private const val JS_PREFIX = "Android"
    /**
     * Base address. providesUrl combines it with the launching intent's extras; the web view
     * grants page permission requests to this origin only.
     */
    const val URL = "https://picker.example"

    /**
     * Names of the headers that providesHeaders fills in.
     */
    object HeaderKeys {

        const val HEADER_DEVICE_ID = "X-DEVICE-ID"
        const val HEADER_LATITUDE = "X-LATITUDE"
        const val HEADER_LONGITUDE = "X-LONGITUDE"
        const val HEADER_SOURCE = "req-source"
        const val HEADER_PLATFORM = "platform"
        const val HEADER_MANUFACTURER = "analytics-manufacturer"
        const val HEADER_OS_VERSION = "analytics-os-version"
        const val HEADER_APP_VERSION = "analytics-app-version"
        const val HEADER_TID = "tid"
    }

    /**
     * Fixed values for the source and platform headers.
     */
    object HeaderValues {

        const val VALUE_SOURCE = "swiggy-app"
        const val VALUE_PLATFORM = "android"
    }

    /**
     * Turns the ContainerActivity's launching intent extras into a string map; providesUrl reuses
     * it within the same fragment scope.
     */
    @Provides
    @JvmStatic
    @Params
    @FragmentScope
    fun providesExtras(containerActivity: ContainerActivity): Map<String, String>
            = BundleUtil.getMapFromBundle(containerActivity.intent.extras)

    @Provides
    @JvmStatic
    @Headers
    @FragmentScope
    fun providesHeaders(context: Context,
                        @DeviceIdConfig deviceIdConfig: Config<String>,
                        @TIDConfig tidConfig: Config<String?>,
                        fragment: WebFragment): Map<String, String> {
        val headers = hashMapOf<String, String>()
        // The device ID and TID headers are added only when their config returns a value, so a
        // null TID simply leaves the tid header out.
        deviceIdConfig.get()?.let { headers[HeaderKeys.HEADER_DEVICE_ID] = it }
        tidConfig.get()?.let { headers[HeaderKeys.HEADER_TID] = it }
        headers[HeaderKeys.HEADER_SOURCE] = HeaderValues.VALUE_SOURCE
        headers[HeaderKeys.HEADER_PLATFORM] = HeaderValues.VALUE_PLATFORM
        // Device details become strings, e.g. an SDK_INT of 28 becomes "28"; the app version is a
        // fixed literal.
        headers[HeaderKeys.HEADER_MANUFACTURER] = Build.MANUFACTURER
        headers[HeaderKeys.HEADER_OS_VERSION] = Build.VERSION.SDK_INT.toString()
        headers[HeaderKeys.HEADER_APP_VERSION] = "1.2.9"
        // Latitude and longitude are added together or not at all, and only when the fragment's
        // arguments hold a Location under "location" at injection time. For example, 12.97 and
        // 77.59 become "12.97" and "77.59".
        fragment.arguments?.getParcelable<Location>("location")?.let {
            headers[HeaderKeys.HEADER_LATITUDE] = it.latitude.toString()
            headers[HeaderKeys.HEADER_LONGITUDE] = it.longitude.toString()
        }
        return headers
    }

    /**
     * Combines URL with the extras map, computed once per fragment injector.
     */
    @Provides
    @JvmStatic
    @Url
    @FragmentScope
    fun providesUrl(@Params extras: Map<String, String>): String = UrlUtil.buildUrl(URL, extras)

    /**
     * The web view flags are constants: debugging off, while DOM storage and JavaScript are on.
     */
    @Provides
    @JvmStatic
    @DebugEnabled
    @FragmentScope
    fun providesDebugEnabled(): Boolean = false

    @Provides
    @JvmStatic
    @DomStorageEnabled
    @FragmentScope
    fun providesDomStorageEnabled(): Boolean = true

    @Provides
    @JvmStatic
    @JSEnabled
    @FragmentScope
    fun providesJSEnabled(): Boolean = true

    /**
     * Typed as Any under a qualifier so the consumer receives the WebInterface without depending
     * on its class.
     */
    @Provides
    @JvmStatic
    @JSInterface
    @FragmentScope
    fun providesJSInterface(webInterface: WebInterface): Any = webInterface

    /**
     * Returns the private JS_PREFIX constant.
     */
    @Provides
    @JvmStatic
    @JSPrefix
    @FragmentScope
    fun providesJSPrefix(): String = JS_PREFIX

    @Provides
    @JvmStatic
    @FragmentScope
    fun providesService(webService: WebService): IWebService = webService
}
