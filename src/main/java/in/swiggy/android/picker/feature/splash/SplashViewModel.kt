/*
 * Splash lifecycle callbacks whose only own action is opening the web screen, without a location,
 * once the view is created; every other callback defers to the Callbacks defaults.
 */
package `in`.swiggy.android.picker.feature.splash

import `in`.swiggy.android.picker.composition.fragment.callbacks.Callbacks

class SplashViewModel : Callbacks {
    /**
     * Must be assigned before onViewCreated, or the lateinit access throws.
     */
    lateinit var service: ISplashService

    override fun onCreate() {
        super.onCreate()
    }

    override fun onCreateView() {
        super.onCreateView()
    }

    override fun onActivityCreated() {
        super.onActivityCreated()
    }

    override fun onAttach() {
        super.onAttach()
    }

    override fun onViewCreated() {
        // Unlike the other callbacks, this one does not call super.
        service.launchWeb()
    }

    override fun onStart() {
        super.onStart()
    }

    override fun onResume() {
        super.onResume()
    }

    override fun onActivityResult(requestCode: Int) {
        super.onActivityResult(requestCode)
    }

    override fun onPause() {
        super.onPause()
    }

    override fun onStop() {
        super.onStop()
    }

    override fun onDetach() {
        super.onDetach()
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }

    override fun onDestroy() {
        super.onDestroy()
    }
}
