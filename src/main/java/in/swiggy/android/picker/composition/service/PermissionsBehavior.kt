/*
 * Wraps one runtime permission, chosen by the implementer, in helpers that check it, request it
 * through RxPermissions, decide whether to show a rationale and open the app's system settings
 * page. All of them act through the supplied fragment, so they depend on its state.
 */
package `in`.swiggy.android.picker.composition.service

import android.content.Intent
import android.content.pm.PackageManager
import android.net.Uri
import android.os.Build
import android.provider.Settings
import androidx.core.content.ContextCompat
import androidx.fragment.app.Fragment
import com.tbruyelle.rxpermissions2.RxPermissions
import io.reactivex.Observable

interface PermissionsBehavior {
    val permission: String
    val fragment: Fragment
    val rxPermissions: RxPermissions

    val isPermissionGranted: Boolean
        get() = fragment.activity?.let {
            PackageManager.PERMISSION_GRANTED == ContextCompat.checkSelfPermission(it, permission)
        } ?: false

    fun launchAppSettings() {
        val intent = Intent()
        intent.action = Settings.ACTION_APPLICATION_DETAILS_SETTINGS
        // Builds a "package:" URI from the fragment's package name, so the settings screen opens
        // on this app's details page.
        intent.data = Uri.fromParts("package", fragment.context?.packageName, null)
        try {
            fragment.startActivityForResult(intent, REQUEST_CODE_APP_SETTINGS)
        } catch (t: Throwable) {
            // Failure
        }
    }

    /**
     * RxPermissions emits true when the permission is granted and false otherwise.
     */
    fun requestPermission() : Observable<Boolean> = rxPermissions.request(permission)

    fun shouldShowRequestPermissionRationale(): Boolean {
        // Runtime permissions start at API 23 (M), so older devices always get false.
        return if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            fragment.shouldShowRequestPermissionRationale(permission)
        } else {
            // Unsupported
            false
        }
    }

    companion object {
        const val REQUEST_CODE_APP_SETTINGS = 1
    }
}
