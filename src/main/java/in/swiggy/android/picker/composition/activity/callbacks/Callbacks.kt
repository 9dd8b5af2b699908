/*
 * onNewIntent defaults to doing nothing, so implementers override only what they need.
 */
package `in`.swiggy.android.picker.composition.activity.callbacks

/**
 * Activity events that a view model may react to.
 */
interface Callbacks {

    fun onNewIntent() = Unit
}
