/*
 * Builds a fragment's view from the layout resource with data binding and lets the implementer
 * fill the binding through setBindings before the root view is returned. The no-argument view
 * hooks only pass through to FragmentComposition's empty defaults.
 */
package `in`.swiggy.android.picker.composition.fragment.architecture

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.annotation.CallSuper
import androidx.annotation.LayoutRes
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import `in`.swiggy.android.picker.composition.fragment.FragmentComposition

interface DataBindingArchitecture : FragmentComposition {

    // Properties
    @get:LayoutRes
    val layout: Int

    // Lifecycle Methods
    @CallSuper
    override fun onCreateView() = super.onCreateView()

    fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        // attachToRoot is false, so the container only supplies layout params and the returned
        // root is not yet added to it.
        val binding = DataBindingUtil.inflate<ViewDataBinding>(
                inflater,
                layout,
                container,
                false)

        setBindings(binding)

        return binding.root
    }

    @CallSuper
    override fun onDestroyView() = super.onDestroyView()

    // Abstract Methods
    fun setBindings(dataBinding: ViewDataBinding)
}
