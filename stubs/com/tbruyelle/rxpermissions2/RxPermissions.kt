/*
 * Stand-in for RxPermissions (served only from JitPack, not reachable here): written from the
 * calls in PermissionsBehavior and SplashModule. Missing permissions are asked for through a
 * headless child fragment of the given fragment.
 */
package com.tbruyelle.rxpermissions2

import android.content.pm.PackageManager
import androidx.activity.result.contract.ActivityResultContracts
import androidx.core.content.ContextCompat
import androidx.fragment.app.Fragment
import io.reactivex.Observable
import io.reactivex.subjects.PublishSubject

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
        private val result = PublishSubject.create<Boolean>()
        private val launcher = registerForActivityResult(ActivityResultContracts.RequestMultiplePermissions()) { answers ->
            result.onNext(answers.isNotEmpty() && answers.values.all { it })
            result.onComplete()
            parentFragmentManager.beginTransaction().remove(this).commitAllowingStateLoss()
        }

        fun ask(permissions: Array<String>): Observable<Boolean> {
            launcher.launch(permissions)
            return result
        }
    }

    companion object {
        private const val TAG = "RxPermissions"
    }
}
