/*
 * Declares only the two hooks; each implementer decides how keyboard changes are detected.
 */
package `in`.swiggy.android.picker.composition.commons.behavior

import android.view.View

/**
 * Follows the soft keyboard on a view: the listener is attached with the view and detached with
 * it.
 */
interface KeyboardStateChangedBehavior {

    fun attachListener(view: View)

    fun detachListener(view: View)
}
