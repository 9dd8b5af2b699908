/*
 * Lets a screen's code swap the hosted fragment and empty the back stack without knowing the
 * activity class.
 */
package `in`.swiggy.android.picker.composition.activity.behavior

import androidx.fragment.app.Fragment

/**
 * An activity that hosts one fragment at a time in its container.
 */
interface FragmentContainerBehavior {

    fun clearStack()

    /**
     * Replaces the shown fragment with the one creator builds, leaving nothing to go back to.
     */
    fun startFragmentWithoutHistory(creator: () -> Fragment)
}
