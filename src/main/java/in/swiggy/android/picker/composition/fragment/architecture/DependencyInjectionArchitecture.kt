/*
 * Injects the fragment through Dagger's support injection in onAttach and hands
 * childFragmentInjector to child fragments that ask this fragment for an injector.
 */
package `in`.swiggy.android.picker.composition.fragment.architecture

import android.content.Context
import androidx.annotation.CallSuper
import dagger.android.AndroidInjector
import dagger.android.DispatchingAndroidInjector
import dagger.android.HasAndroidInjector
import dagger.android.support.AndroidSupportInjection
import `in`.swiggy.android.picker.composition.fragment.FragmentComposition

interface DependencyInjectionArchitecture : FragmentComposition, HasAndroidInjector {

    // Properties
    var childFragmentInjector: DispatchingAndroidInjector<Any>

    // Lifecycle Methods
    @CallSuper
    override fun onCreateView() = super.onCreateView()

    /**
     * childFragmentInjector is returned as is, so it must be assigned before any child fragment
     * requests an injector.
     */
    override fun androidInjector(): AndroidInjector<Any> = childFragmentInjector

    override fun onAttach(context: Context) =
            AndroidSupportInjection.inject(fragment)

    @CallSuper
    override fun onDestroyView() = super.onDestroyView()
}
