/*
 * Declares one back-press hook that returns a Boolean and has no default body.
 */
package `in`.swiggy.android.picker.composition.fragment.behavior

interface HandlesBackPressedBehavior {

    // Lifecycle Methods
    fun onBackPress(): Boolean
}
