/*
 * Extends fragment injection so that, once the fragment itself is injected in onAttach,
 * viewModelInjector injects the members of viewModel; the other hooks delegate to
 * DependencyInjectionArchitecture.
 */
package `in`.swiggy.android.picker.composition.fragment.architecture

import android.content.Context
import androidx.annotation.CallSuper
import dagger.MembersInjector
import dagger.android.AndroidInjector
import `in`.swiggy.android.picker.composition.commons.architecture.ViewModelArchitecture

interface ViewModelDependencyInjectionArchitecture<VM> : ViewModelArchitecture<VM>, DependencyInjectionArchitecture {

    // Properties
    var viewModelInjector: MembersInjector<VM>

    // Lifecycle Methods
    @CallSuper
    override fun onCreateView() = super<DependencyInjectionArchitecture>.onCreateView()

    override fun androidInjector(): AndroidInjector<Any> =
            super<DependencyInjectionArchitecture>.androidInjector()

    override fun onAttach(context: Context) {
        super<DependencyInjectionArchitecture>.onAttach(context)
        // Runs after the fragment injection, so an injector or view model set by that step is
        // ready here.
        viewModelInjector.injectMembers(viewModel)
    }

    @CallSuper
    override fun onDestroyView() = super<DependencyInjectionArchitecture>.onDestroyView()
}
