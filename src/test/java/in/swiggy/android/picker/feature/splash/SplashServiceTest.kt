/*
 * Checks SplashService, taken from the view model of the SplashFragment that ContainerActivity
 * places in R.id.container, against Robolectric shadows. It covers the three location dialogs,
 * permission checks and requests, location provider state and last fix, and the two settings
 * shortcuts. Every test builds a fresh activity with splashService(), changes framework state
 * through shadowOf, calls the service and asserts on what the shadows record. idle() follows each
 * step that posts fragment transactions or results, so they have run before the assertion.
 */
package `in`.swiggy.android.picker.feature.splash

import android.Manifest.permission.ACCESS_FINE_LOCATION
import android.content.Context
import android.content.pm.PackageManager
import android.location.Location
import android.location.LocationManager
import android.provider.Settings
import android.widget.TextView
import androidx.fragment.app.DialogFragment
import `in`.swiggy.android.picker.ContainerActivity
import `in`.swiggy.android.picker.PickerTestBase
import `in`.swiggy.android.picker.R
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertSame
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf

/**
 * The splash screen hands over to the web screen as soon as its view exists, so these tests take
 * its SplashService while the activity is created but not yet started.
 */
class SplashServiceTest : PickerTestBase() {

    private fun splashService(): SplashService {
        // The !! stops the test with a NullPointerException if the package resolves no launch
        // intent.
        val intent = app.packageManager.getLaunchIntentForPackage(app.packageName)!!
        controller = Robolectric.buildActivity(ContainerActivity::class.java, intent).create()
        // Runs the pending fragment transaction so the splash fragment is attached before the
        // lookup; the casts throw if the container holds another fragment or the view model's
        // service is another implementation.
        idle()
        val splash = activity.supportFragmentManager.findFragmentById(R.id.container) as SplashFragment
        return splash.viewModel.service as SplashService
    }

    /**
     * Looked up from the application on every access; the tests set provider state and the last
     * location on its shadow, and the service's answers are checked against them.
     */
    private val locationManager get() = app.getSystemService(Context.LOCATION_SERVICE) as LocationManager

    @Test
    fun locationDialogsShowTheirTextsRunTheirActionOnceAndAreReused() {
        val service = splashService()
        val dialogs = listOf(
            Triple("location_permission", service::showLocationPermissionDialog, R.string.location_rationale_title),
            Triple("location_rationale", service::showLocationRationaleDialog, R.string.location_rationale_title),
            Triple("location_service", service::showLocationServiceDialog, R.string.enable_location_service_title)
        )
        val taps = mutableMapOf<String, Int>()
        // Each dialog is shown twice before any tap: the second call must reuse the fragment under
        // the same tag, and only its callback may run. Traced: the first callback sets -1 and the
        // second adds one to the current count. A single run of the second gives 1, the first
        // alone gives -1, and both give 0 or -1, so 1 is the only passing outcome.
        for ((tag, show, _) in dialogs) {
            show { taps[tag] = -1 }
            idle()
            val first = activity.supportFragmentManager.findFragmentByTag(tag)
            show { taps[tag] = (taps[tag] ?: 0) + 1 }
            idle()
            assertSame(first, activity.supportFragmentManager.findFragmentByTag(tag))
        }
        // The dialogs were added while the activity was only created; moving it through start and
        // resume lets their views be built, which requireView needs.
        controller.start().resume().visible()
        idle()
        for ((tag, _, title) in dialogs) {
            val dialog = activity.supportFragmentManager.findFragmentByTag(tag) as DialogFragment
            val view = dialog.requireView()
            assertEquals(app.getString(title), view.findViewById<TextView>(R.id.title).text.toString())
            val action = view.findViewById<TextView>(R.id.action)
            // Only the location-service dialog has its own action text; the permission and
            // rationale dialogs share the rationale title and action.
            val expectedAction = if (tag == "location_service") R.string.enable_location_service_action else R.string.location_rationale_action
            assertEquals(app.getString(expectedAction), action.text.toString())
            action.performClick()
            idle()
            assertEquals(1, taps[tag])
            // One tap both runs the callback once and dismisses the dialog.
            assertFalse(dialog.isAdded)
        }
        assertEquals(
            app.getString(R.string.enable_location_service_message),
            service.enableLocationServiceMessage
        )
    }

    @Test
    fun permissionHelpersFollowTheGrantedAndDeniedStates() {
        val service = splashService()
        // A fresh Robolectric app holds no grant and reports no rationale until the package
        // manager's shadow is told otherwise.
        assertFalse(service.isPermissionGranted)
        assertFalse(service.shouldShowRequestPermissionRationale())
        shadowOf(app.packageManager).setShouldShowRequestPermissionRationale(ACCESS_FINE_LOCATION, true)
        assertTrue(service.shouldShowRequestPermissionRationale())

        shadowOf(app).grantPermissions(ACCESS_FINE_LOCATION)
        assertTrue(service.isPermissionGranted)
        // With the permission held, requestPermission emits true without asking the system, so no
        // request is recorded on the activity.
        service.requestPermission().test().assertValue(true)
        assertEquals(null, shadowOf(activity).lastRequestedPermission)

        shadowOf(app).denyPermissions(ACCESS_FINE_LOCATION)
        // Subscribing starts the request; the answer is fed back through the activity with the
        // request's own code, and idle() lets it reach the requester before false is expected.
        val answer = service.requestPermission().test()
        val request = shadowOf(activity).lastRequestedPermission
        assertEquals(listOf(ACCESS_FINE_LOCATION), request.requestedPermissions.toList())
        activity.onRequestPermissionsResult(request.requestCode, request.requestedPermissions, intArrayOf(PackageManager.PERMISSION_DENIED))
        idle()
        answer.assertValue(false)
    }

    @Test
    fun locationServiceStateAndLastLocationComeFromTheLocationManager() {
        val service = splashService()
        // With both providers off the service reports disabled; turning on the network provider
        // alone is enough for it to report enabled.
        shadowOf(locationManager).setProviderEnabled(LocationManager.GPS_PROVIDER, false)
        shadowOf(locationManager).setProviderEnabled(LocationManager.NETWORK_PROVIDER, false)
        assertFalse(service.isLocationServiceEnabled)
        shadowOf(locationManager).setProviderEnabled(LocationManager.NETWORK_PROVIDER, true)
        assertTrue(service.isLocationServiceEnabled)

        val location = Location(LocationManager.NETWORK_PROVIDER).apply {
            latitude = 12.97
            longitude = 77.59
            time = 1700000000000L
        }
        shadowOf(locationManager).setLastKnownLocation(LocationManager.NETWORK_PROVIDER, location)
        // blockingFirst takes the first fix emitted; the coordinates must come through unchanged,
        // hence the zero tolerance.
        val emitted = service.lastKnownLocation.blockingFirst()
        assertEquals(12.97, emitted.latitude, 0.0)
        assertEquals(77.59, emitted.longitude, 0.0)
    }

    @Test
    fun settingsShortcutsStartTheirSettingsScreens() {
        val service = splashService()
        service.launchAppSettings()
        // Both shortcuts start their screen for a result; the app settings screen is pointed at
        // this package through a package: URI.
        val appSettings = shadowOf(activity).nextStartedActivityForResult.intent
        assertEquals(Settings.ACTION_APPLICATION_DETAILS_SETTINGS, appSettings.action)
        assertEquals("package:${app.packageName}", appSettings.dataString)

        service.launchLocationSettings()
        assertEquals(Settings.ACTION_LOCATION_SOURCE_SETTINGS, shadowOf(activity).nextStartedActivityForResult.intent.action)
    }
}
