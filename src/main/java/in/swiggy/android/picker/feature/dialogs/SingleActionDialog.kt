/*
 * Builds a one-button dialog, and also defines inflateBound, which both dialogs in this package
 * use to bind their chosen layout to themselves. newInstance puts the texts and layout id into the
 * arguments Bundle. They come back out in onCreate and onCreateView.
 */
package `in`.swiggy.android.picker.feature.dialogs

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.databinding.ObservableField
import androidx.databinding.ViewDataBinding
import androidx.fragment.app.DialogFragment
import `in`.swiggy.android.picker.BR

/**
 * A dialog with a title, a message and one action, bound to the layout it is created with. The
 * caller sets action; wrapped in SingleActionDismiss it also closes the dialog.
 */
class SingleActionDialog : DialogFragment() {

    companion object {
        private const val ARG_TITLE = "title"
        private const val ARG_MESSAGE = "message"
        private const val ARG_ACTION_TEXT = "action_text"
        private const val ARG_LAYOUT = "layout"

        fun newInstance(title: String, message: String, actionText: String, layout: Int): SingleActionDialog =
            SingleActionDialog().apply {
                arguments = Bundle().apply {
                    putString(ARG_TITLE, title)
                    putString(ARG_MESSAGE, message)
                    putString(ARG_ACTION_TEXT, actionText)
                    putInt(ARG_LAYOUT, layout)
                }
            }
    }

    val title = ObservableField<String>()
    val message = ObservableField<String>()
    val actionText = ObservableField<String>()
    /**
     * The action is not kept in the arguments, so after the dialog is recreated it is null until
     * the caller sets it again.
     */
    val action = ObservableField<() -> Unit>()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val args = requireArguments()
        title.set(args.getString(ARG_TITLE))
        message.set(args.getString(ARG_MESSAGE))
        actionText.set(args.getString(ARG_ACTION_TEXT))
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View =
        inflateBound(inflater, container, requireArguments().getInt(ARG_LAYOUT))
}

/**
 * Inflates a dialog's data-binding layout with the dialog as its dialog variable.
 */
internal fun DialogFragment.inflateBound(inflater: LayoutInflater, container: ViewGroup?, layout: Int): View {
    // The view is not attached to container, because the fragment framework adds the returned root
    // itself.
    val binding = DataBindingUtil.inflate<ViewDataBinding>(inflater, layout, container, false)
    // setVariable returns false and binds nothing when the layout declares no dialog variable.
    binding.setVariable(BR.dialog, this)
    // Binding runs now instead of on the next frame, so the texts are in place when the view is
    // first shown.
    binding.executePendingBindings()
    return binding.root
}
