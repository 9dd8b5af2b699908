/*
 * Stand-in for RxPermissions (served only from JitPack, not reachable here): written from the
 * calls in PermissionsBehavior and SplashModule. Missing permissions are asked for through a
 * headless child fragment of the given fragment.
 */
package com.tbruyelle.rxpermissions2

import android.content.pm.PackageManager
import androidx.core.content.ContextCompat
import androidx.fragment.app.Fragment
import io.reactivex.Observable
import io.reactivex.subjects.AsyncSubject

class RxPermissions(private val fragment: Fragment) {

    /** Emits once: true when every permission is granted, at once or after the user answers. */
    fun request(vararg permissions: String): Observable<Boolean> = Observable.defer {
        val context = fragment.requireContext()
        if (permissions.all { ContextCompat.checkSelfPermission(context, it) == PackageManager.PERMISSION_GRANTED }) {
            Observable.just(true)
        } else {
            val requester = PermissionRequestFragment()
            fragment.childFragmentManager.beginTransaction().add(requester, TAG).commitNow()
            requester.ask(arrayOf(*permissions))
        }
    }

    /** Asks for permissions, reports the answer and removes itself. */
    class PermissionRequestFragment : Fragment() {
        private val result = AsyncSubject.create<Boolean>()

        fun ask(permissions: Array<String>): Observable<Boolean> {
            @Suppress("DEPRECATION")
            requestPermissions(permissions, REQUEST_CODE)
            return result
        }

        @Deprecated("Deprecated in Java")
        override fun onRequestPermissionsResult(requestCode: Int, permissions: Array<String>, grantResults: IntArray) {
            result.onNext(grantResults.isNotEmpty() && grantResults.all { it == PackageManager.PERMISSION_GRANTED })
            result.onComplete()
            // This stub removes its requester fragment after each answer and adds a new one for
            // every request, whereas RxPermissions keeps one headless fragment under its tag and
            // reuses it.
            parentFragmentManager.beginTransaction().remove(this).commitAllowingStateLoss()
        }
    }

    companion object {
        private const val TAG = "RxPermissions"
        private const val REQUEST_CODE = 42
    }
}
