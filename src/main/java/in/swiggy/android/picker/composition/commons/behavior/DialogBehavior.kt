/*
 * Lets a screen build and show dialogs by tag without duplicates. createDialog reuses a dialog
 * already in the fragment manager, and showDialog skips one already added.
 */
package `in`.swiggy.android.picker.composition.commons.behavior

import androidx.fragment.app.DialogFragment
import androidx.fragment.app.FragmentManager

interface DialogBehavior {

    val fragmentManager: FragmentManager?

    /**
     * Returns the dialog already added under tag, so a shown dialog is reused; otherwise builds a
     * new one.
     */
    @Suppress("UNCHECKED_CAST")
    fun <T : DialogFragment> createDialog(tag: String, creator: () -> T): T =
        fragmentManager?.findFragmentByTag(tag) as? T ?: creator()

    /**
     * Shows the dialog unless it is already added or there is no fragment manager.
     */
    fun showDialog(fragment: DialogFragment, tag: String) {
        val manager = fragmentManager ?: return
        if (!fragment.isAdded && manager.findFragmentByTag(tag) == null) {
            fragment.show(manager, tag)
        }
    }
}
