/*
 * Supplies the splash screen's location, permission and dialog behaviors, mostly by delegating
 * through super to the inherited default implementations, and opens the web screen through an
 * injected fragment container. Dialog texts are resolved from resources at construction, while the
 * lateinit collaborators must be injected before the methods that read them run.
 */
package `in`.swiggy.android.picker.feature.splash

import android.annotation.SuppressLint
import android.content.Context
import android.location.Location
import android.location.LocationManager

import androidx.fragment.app.DialogFragment
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager

import com.google.android.gms.location.LocationRequest
import com.tbruyelle.rxpermissions2.RxPermissions

import `in`.swiggy.android.picker.R
import `in`.swiggy.android.picker.composition.activity.behavior.FragmentContainerBehavior
import `in`.swiggy.android.picker.composition.commons.utility.ResourceUtility
import `in`.swiggy.android.picker.feature.web.WebFragment

import location.LocationSource

import io.reactivex.Observable

class SplashService(override val context: Context) : ISplashService, ResourceUtility {
    override fun <T : DialogFragment> createDialog(tag: String, creator: () -> T): T {
        return super.createDialog(tag, creator)
    }

    /**
     * Injected from outside; both launchWeb overloads throw UninitializedPropertyAccessException
     * if it is still unset.
     */
    lateinit var fragmentContainerBehavior: FragmentContainerBehavior
    override lateinit var locationProvider: LocationSource
    override lateinit var locationManager: LocationManager
    override lateinit var rxPermissions: RxPermissions

    /**
     * The fragmentManager getter below re-reads this on each access, so it must be set before
     * fragmentManager is read.
     */
    override lateinit var fragment: Fragment
    /**
     * Nullable because Fragment.getFragmentManager returns null while the fragment is not
     * attached.
     */
    override val fragmentManager: FragmentManager? get() = fragment.fragmentManager

    override fun launchWeb() {
        // A factory lambda is passed instead of an instance, leaving it to the container to decide
        // when the WebFragment is built.
        fragmentContainerBehavior.startFragmentWithoutHistory {
            WebFragment.getInstance()
        }
    }

    override fun launchWeb(location: Location) {
        fragmentContainerBehavior.startFragmentWithoutHistory {
            // Same as above, but the WebFragment is created with the given location.
            WebFragment.getInstance(location)
        }
    }

    override fun launchAppSettings() {
        super.launchAppSettings()
    }

    override fun launchLocationSettings() {
        super.launchLocationSettings()
    }

    override fun requestPermission(): Observable<Boolean> {
        return super.requestPermission()
    }

    override fun shouldShowRequestPermissionRationale(): Boolean {
        return super.shouldShowRequestPermissionRationale()
    }

    override fun showDialog(fragment: DialogFragment, tag: String) {
        super.showDialog(fragment, tag)
    }

    /**
     * Lint's location-permission check is silenced here, so callers must make sure the permission
     * is granted, for example via requestPermission, before subscribing.
     */
    @SuppressLint("MissingPermission")
    override fun getCurrentLocation(request: LocationRequest): Observable<Location> {
        return super.getCurrentLocation(request)
    }

    override fun showLocationPermissionDialog(listener: () -> Unit) {
        super.showLocationPermissionDialog(listener)
    }

    override fun showLocationRationaleDialog(listener: () -> Unit) {
        super.showLocationRationaleDialog(listener)
    }

    override fun showLocationServiceDialog(listener: () -> Unit) {
        super.showLocationServiceDialog(listener)
    }

    /**
     * These texts are read once while the object is constructed; this works because context is a
     * constructor property and is set before the body's initializers run.
     */
    override val enableLocationServiceTitle: String = getString(R.string.enable_location_service_title)
    override val enableLocationServiceMessage: String = getString(R.string.enable_location_service_message)
    override val enableLocationServiceActionText: String = getString(R.string.enable_location_service_action)
    /**
     * All three dialogs use the same single-action layout.
     */
    override val enableLocationDialogLayout: Int = R.layout.dialog_single_action
    override val locationRationaleTitle: String = getString(R.string.location_rationale_title)
    override val locationRationaleMessage: String = getString(R.string.location_rationale_message)
    override val locationRationaleActionText: String = getString(R.string.location_rationale_action)
    override val locationRationaleDialogLayout: Int = R.layout.dialog_single_action
    // The permission dialog reuses the rationale texts.
    override val locationPermissionTitle: String = getString(R.string.location_rationale_title)
    override val locationPermissionMessage: String = getString(R.string.location_rationale_message)
    override val locationPermissionActionText: String = getString(R.string.location_rationale_action)
    override val locationPermissionDialogLayout: Int = R.layout.dialog_single_action
}
