/*
 * Handles container navigation by passing each request to a fragment container behavior. That
 * behavior must be assigned before either method runs, or the lateinit read throws.
 */
package `in`.swiggy.android.picker

import `in`.swiggy.android.picker.composition.activity.behavior.FragmentContainerBehavior
import `in`.swiggy.android.picker.feature.splash.SplashFragment

class ContainerActivityService : IContainerActivityService {

    lateinit var fragmentContainerBehavior: FragmentContainerBehavior

    override fun clearStack() {
        fragmentContainerBehavior.clearStack()
    }

    override fun launchSplash() {
        // Replaces the current screen with the splash fragment without adding a history entry.
        fragmentContainerBehavior.startFragmentWithoutHistory { SplashFragment.getInstance() }
    }
}
