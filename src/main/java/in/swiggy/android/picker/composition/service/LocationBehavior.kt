/*
 * Adds location handling on top of the generic permission flow: it pins the permission to fine
 * location, reports whether GPS or network location is switched on, and reads locations through
 * locationProvider. It also opens the system location settings and shows three single-action
 * dialogs for permission, rationale and disabled location services. Implementers supply the texts,
 * layouts, the LocationManager and the LocationSource, plus the fragment and dialog hooks from
 * PermissionsBehavior and DialogBehavior. Callers typically check isPermissionGranted and
 * isLocationServiceEnabled before they ask for a location.
 */
package `in`.swiggy.android.picker.composition.service

import android.Manifest.permission.ACCESS_FINE_LOCATION
import android.annotation.SuppressLint
import android.content.Intent
import android.location.Location
import android.location.LocationManager
import android.provider.Settings
import com.google.android.gms.location.LocationRequest
import `in`.swiggy.android.picker.composition.commons.behavior.DialogBehavior
import `in`.swiggy.android.picker.feature.dialogs.SingleActionDialog
import `in`.swiggy.android.picker.feature.dialogs.SingleActionDismiss
import io.reactivex.Observable
import location.LocationSource

interface LocationBehavior : PermissionsBehavior, DialogBehavior {
    val locationPermissionTitle: String
    val locationPermissionMessage: String
    val locationPermissionActionText: String
    val locationPermissionDialogLayout: Int

    val locationRationaleTitle: String
    val locationRationaleMessage: String
    val locationRationaleActionText: String
    val locationRationaleDialogLayout: Int

    val enableLocationServiceTitle: String
    val enableLocationServiceMessage: String
    val enableLocationServiceActionText: String
    val enableLocationDialogLayout: Int

    val locationManager: LocationManager
    val locationProvider: LocationSource

    /**
     * Because of this override, every permission check and request in PermissionsBehavior targets
     * ACCESS_FINE_LOCATION.
     */
    override val permission: String
        get() = ACCESS_FINE_LOCATION

    /**
     * Lint's missing-permission check is suppressed, so nothing checks the permission at this
     * call; isPermissionGranted is the check callers have.
     */
    @get:SuppressLint("MissingPermission")
    val lastKnownLocation: Observable<Location>
        get() = locationProvider.lastKnownLocation

    val isLocationServiceEnabled: Boolean
        get() {
            // If the device has neither provider, the result is false without calling
            // isProviderEnabled. If only GPS exists and it is off, GPS_PROVIDER is not enabled and
            // NETWORK_PROVIDER is not enabled, so the result is also false.
            if (locationManager.allProviders.contains(LocationManager.GPS_PROVIDER) ||
                locationManager.allProviders.contains(LocationManager.NETWORK_PROVIDER)
            ) {
                return locationManager.isProviderEnabled(LocationManager.GPS_PROVIDER)
                        || locationManager.isProviderEnabled(LocationManager.NETWORK_PROVIDER)
            }

            return false
        }

    /**
     * Delegates to locationProvider with the caller's request, and suppresses the same lint
     * permission check as lastKnownLocation.
     */
    @SuppressLint("MissingPermission")
    fun getCurrentLocation(locationRequest: LocationRequest): Observable<Location> =
        locationProvider.getUpdatedLocation(locationRequest)

    fun launchLocationSettings() {
        val intent = Intent(Settings.ACTION_LOCATION_SOURCE_SETTINGS)
        // Started from the fragment, so the result returns to it under
        // REQUEST_CODE_LOCATION_SETTINGS. Any throwable from startActivityForResult is caught and
        // ignored.
        intent.flags = Intent.FLAG_ACTIVITY_CLEAR_TOP
        try {
            fragment.startActivityForResult(intent, REQUEST_CODE_LOCATION_SETTINGS)
        } catch (t: Throwable) {
            // Failure
        }
    }

    fun showLocationPermissionDialog(listener: () -> Unit) {
        // The same tag goes to createDialog and to showDialog. The lambda builds a
        // SingleActionDialog from the permission texts and layout.
        val dialog = createDialog(TAG_LOCATION_PERMISSION) {
            SingleActionDialog.newInstance(
                title = locationPermissionTitle,
                message = locationPermissionMessage,
                actionText = locationPermissionActionText,
                layout = locationPermissionDialogLayout
            )
        }
        // The listener is wrapped with the dialog and set as its action before the dialog is
        // shown.
        dialog.action.set(SingleActionDismiss(listener, dialog))
        showDialog(dialog, TAG_LOCATION_PERMISSION)
    }

    fun showLocationRationaleDialog(listener: () -> Unit) {
        // Same flow as the permission dialog, using the rationale texts, layout and tag.
        val dialog = createDialog(TAG_LOCATION_RATIONALE) {
            SingleActionDialog.newInstance(
                title = locationRationaleTitle,
                message = locationRationaleMessage,
                actionText = locationRationaleActionText,
                layout = locationRationaleDialogLayout
            )
        }
        dialog.action.set(SingleActionDismiss(listener, dialog))
        showDialog(dialog, TAG_LOCATION_RATIONALE)
    }

    fun showLocationServiceDialog(listener: () -> Unit) {
        // Same flow again, using the location-service texts, layout and tag.
        val dialog = createDialog(TAG_LOCATION_SERVICE) {
            SingleActionDialog.newInstance(
                title = enableLocationServiceTitle,
                message = enableLocationServiceMessage,
                actionText = enableLocationServiceActionText,
                layout = enableLocationDialogLayout
            )
        }
        dialog.action.set(SingleActionDismiss(listener, dialog))
        showDialog(dialog, TAG_LOCATION_SERVICE)
    }

    companion object {
        private const val TAG_LOCATION_PERMISSION = "location_permission"
        private const val TAG_LOCATION_RATIONALE = "location_rationale"
        private const val TAG_LOCATION_SERVICE = "location_service"

        /**
         * Differs from REQUEST_CODE_APP_SETTINGS (1), so a result can be told apart by its request
         * code.
         */
        const val REQUEST_CODE_LOCATION_SETTINGS = 2
    }
}
