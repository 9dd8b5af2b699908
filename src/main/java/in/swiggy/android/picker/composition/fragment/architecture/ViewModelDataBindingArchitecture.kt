/*
 * Joins data-binding inflation with a view model: inflation runs DataBindingArchitecture's
 * version, whose setBindings call lands in the override here and stores viewModel in the binding.
 */
package `in`.swiggy.android.picker.composition.fragment.architecture

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.annotation.CallSuper
import androidx.databinding.ViewDataBinding
import `in`.swiggy.android.picker.composition.commons.architecture.ViewModelArchitecture

interface ViewModelDataBindingArchitecture<VM> : ViewModelArchitecture<VM>, DataBindingArchitecture {

    // Properties
    val bindingVariable: Int

    // Lifecycle Methods
    @CallSuper
    override fun onCreateView() = super.onCreateView()

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View =
            super<DataBindingArchitecture>.onCreateView(inflater, container, savedInstanceState)

    @CallSuper
    override fun onDestroyView() = super.onDestroyView()

    override fun setBindings(dataBinding: ViewDataBinding) {
        // viewModel goes into the slot with the bindingVariable id, so the layout must declare a
        // variable with that id.
        dataBinding.setVariable(bindingVariable, viewModel)
    }
}
