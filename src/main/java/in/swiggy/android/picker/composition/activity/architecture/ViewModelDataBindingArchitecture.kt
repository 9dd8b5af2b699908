/*
 * Attaches the view model to the inflated layout. Once data binding creates the binding, the view
 * model is stored under the variable id given by bindingVariable.
 */
package `in`.swiggy.android.picker.composition.activity.architecture

import androidx.databinding.ViewDataBinding
import `in`.swiggy.android.picker.composition.commons.architecture.ViewModelArchitecture

interface ViewModelDataBindingArchitecture<VM> : DataBindingArchitecture, ViewModelArchitecture<VM> {

    val bindingVariable: Int

    override fun setBindings(binding : ViewDataBinding) {
        binding.setVariable(bindingVariable, viewModel)
    }
}
