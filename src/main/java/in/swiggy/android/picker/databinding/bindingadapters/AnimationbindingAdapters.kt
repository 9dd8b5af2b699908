/*
 * Starts an ImageView's frame animation when the bound value is true; a false value leaves the
 * drawable untouched.
 */
package `in`.swiggy.android.picker.databinding.bindingadapters

import android.graphics.drawable.AnimationDrawable
import android.widget.ImageView
import androidx.databinding.BindingAdapter

@BindingAdapter(value = ["bindVisibility"])
fun bindVisibility(view: ImageView, visible: Boolean) {
    if (visible) {
        val drawable = view.drawable
        if (drawable is AnimationDrawable) {
            drawable.start()
        }
    }
}
