/*
 * Groups WebView helpers: a settings change that lets media play without a user gesture, camera
 * permission and hardware checks, and a process-wide flag that records whether hardware back
 * presses should be forwarded to web content. The nested enums name the camera request code, the
 * kinds of web events and their success or failure results.
 */
package `in`.swiggy.android.picker.feature.web.utils

import android.Manifest
import android.app.Activity
import android.content.Context
import android.content.pm.PackageManager
import android.webkit.WebView

import androidx.core.content.ContextCompat

object WebUtils {

    /**
     * Shared mutable state for every caller of this object; it starts false and only
     * toggleSendingBackPressEventToWeb can change it.
     */
    var shouldSendBackPressEventToWeb = false
        private set
    const val FIREBASE_PN_TRIGGER_EVENT = "NOTIFICATION_TRIGGER"

    fun disableMediaPlaybackUserGesture(webView: WebView) {
        webView.settings.apply {
            mediaPlaybackRequiresUserGesture = false
        }
    }

    /**
     * Intended for a permission-result callback: it returns true only when the request code is
     * Camera (100), the first permission is CAMERA and the first result is granted; any later
     * entries are ignored.
     */
    fun hasGrantedCameraPermission(
        requestCode: Int,
        permissions: Array<String>,
        grantResults: IntArray
    ): Boolean {
        if (requestCode != PermissionRequestCode.Camera.value) {
            return false
        }
        // Arrays are empty when the permission request was interrupted
        return Manifest.permission.CAMERA == permissions.getOrNull(0) && grantResults.getOrNull(0) == PackageManager.PERMISSION_GRANTED
    }

    fun isBackCameraHardwarePresent(context: Context): Boolean {
        return context.packageManager.hasSystemFeature(PackageManager.FEATURE_CAMERA)
    }

    fun isCameraPermissionAlreadyGranted(activity: Activity): Boolean {
        return ContextCompat.checkSelfPermission(
            activity, Manifest.permission.CAMERA
        ) == PackageManager.PERMISSION_GRANTED
    }

    fun toggleSendingBackPressEventToWeb(enabled: Boolean) {
        shouldSendBackPressEventToWeb = enabled
    }

    enum class PermissionRequestCode(val value: Int) {
        Camera(100)
    }

    enum class WebEventType { CAMERA_PERMISSION, HARDWARE_BACK_BUTTON, STRING_EVENTS, OBJECT_EVENTS }

    enum class WebEventRes { SUCCESS, FAILURE }
}
