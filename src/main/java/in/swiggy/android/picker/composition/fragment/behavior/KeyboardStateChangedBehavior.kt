/*
 * Ties the common keyboard behavior to the view lifecycle: attachListener on view when the view is
 * created, detachListener on the same view when it is destroyed.
 */
package `in`.swiggy.android.picker.composition.fragment.behavior

import android.view.View
import `in`.swiggy.android.picker.composition.fragment.FragmentComposition

interface KeyboardStateChangedBehavior : FragmentComposition,
        `in`.swiggy.android.picker.composition.commons.behavior.KeyboardStateChangedBehavior {

    // Properties
    val view: View

    // Lifecycle Methods
    override fun onCreateView() = attachListener(view)

    override fun onDestroyView() = detachListener(view)
}
