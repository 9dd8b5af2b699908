/*
 * Always installs a click listener; a null lambda makes clicks do nothing.
 */
package `in`.swiggy.android.picker.databinding.bindingadapters

import android.view.View
import androidx.databinding.BindingAdapter

@BindingAdapter(value = ["onClick"])
fun setOnClick(view: View, onClick: (() -> Unit)?) {
    view.setOnClickListener {
        onClick?.invoke()
    }
}
