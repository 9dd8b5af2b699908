/*
 * Shared contract for fragment behaviors: the fragment they act on, a required onAttach, and view
 * hooks that default to doing nothing.
 */
package `in`.swiggy.android.picker.composition.fragment

import android.content.Context
import androidx.annotation.CallSuper
import androidx.fragment.app.Fragment

interface FragmentComposition {

    // Properties
    val fragment: Fragment

    // Lifecycle Methods
    fun onAttach(context: Context)

    @CallSuper
    fun onCreateView() = Unit

    @CallSuper
    fun onDestroyView() = Unit
}
