/*
 * During onCreate, inflates the activity's layout as its content view with data binding. It then
 * passes the resulting binding to setBindings, where implementers attach their variables.
 */
package `in`.swiggy.android.picker.composition.activity.architecture

import android.os.Bundle
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import `in`.swiggy.android.picker.composition.activity.ActivityComposition

interface DataBindingArchitecture : ActivityComposition {

    val layout: Int

    override fun onCreate(savedInstanceState: Bundle?) {
        setBindings(
            DataBindingUtil.setContentView(
                activity,
                layout
            )
        )
    }

    fun setBindings(binding: ViewDataBinding)
}
