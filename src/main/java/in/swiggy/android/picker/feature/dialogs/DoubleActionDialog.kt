/*
 * Builds a two-button dialog whose texts travel in its arguments Bundle and whose layout binds to
 * the dialog itself. newInstance stores the texts and the layout id, and onCreate copies the texts
 * into observable fields. onCreateView then inflates the chosen layout through inflateBound.
 */
package `in`.swiggy.android.picker.feature.dialogs

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.ObservableField
import androidx.fragment.app.DialogFragment

/**
 * A dialog with a title, a message and a positive and a negative action, bound to the layout it is
 * created with. The caller sets the actions; wrapped in PositiveActionDismiss and
 * NegativeActionDismiss they also close the dialog.
 */
class DoubleActionDialog : DialogFragment() {

    companion object {
        private const val ARG_TITLE = "title"
        private const val ARG_MESSAGE = "message"
        private const val ARG_POSITIVE_TEXT = "positive_text"
        private const val ARG_NEGATIVE_TEXT = "negative_text"
        private const val ARG_LAYOUT = "layout"

        fun newInstance(
            title: String,
            message: String,
            positiveText: String,
            negativeText: String,
            layout: Int
        ): DoubleActionDialog = DoubleActionDialog().apply {
            // Arguments survive recreation by the fragment manager, whereas constructor parameters
            // would not.
            arguments = Bundle().apply {
                putString(ARG_TITLE, title)
                putString(ARG_MESSAGE, message)
                putString(ARG_POSITIVE_TEXT, positiveText)
                putString(ARG_NEGATIVE_TEXT, negativeText)
                putInt(ARG_LAYOUT, layout)
            }
        }
    }

    val title = ObservableField<String>()
    val message = ObservableField<String>()
    val positiveText = ObservableField<String>()
    val negativeText = ObservableField<String>()
    /**
     * The actions are not kept in the arguments. After the dialog is recreated they hold null
     * until the caller sets them again.
     */
    val positiveAction = ObservableField<() -> Unit>()
    val negativeAction = ObservableField<() -> Unit>()

    /**
     * This runs before onCreateView, so the fields are filled before the layout binds them.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val args = requireArguments()
        title.set(args.getString(ARG_TITLE))
        message.set(args.getString(ARG_MESSAGE))
        positiveText.set(args.getString(ARG_POSITIVE_TEXT))
        negativeText.set(args.getString(ARG_NEGATIVE_TEXT))
    }

    /**
     * The layout id must name a data-binding layout that declares a dialog variable.
     */
    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View =
        inflateBound(inflater, container, requireArguments().getInt(ARG_LAYOUT))
}
