/*
 * Shows a view for true; both false and null hide it with GONE.
 */
package `in`.swiggy.android.picker.databinding.bindingadapters

import android.view.View
import androidx.databinding.BindingAdapter

@BindingAdapter(value = ["bindVisibility"])
fun bindVisibility(view: View, visible: Boolean?) {
    view.visibility = when (visible) {
        true -> View.VISIBLE
        else -> View.GONE
    }
}
