/*
 * Relays each lifecycle callback to the same-named SplashViewModel method, while the two
 * architecture interfaces handle injection and the data binding of fragment_splash to the
 * viewModel variable. On the way up, the fragment's super call runs before the view model hears of
 * the event. On the way down, from onPause on, the view model is told first, while the fragment is
 * still in its earlier state.
 */
package `in`.swiggy.android.picker.feature.splash

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import dagger.MembersInjector
import dagger.android.DispatchingAndroidInjector
import `in`.swiggy.android.picker.BR
import `in`.swiggy.android.picker.R
import `in`.swiggy.android.picker.composition.fragment.architecture.ViewModelDataBindingArchitecture
import `in`.swiggy.android.picker.composition.fragment.architecture.ViewModelDependencyInjectionArchitecture

/**
 * The first screen; it forwards its lifecycle to SplashViewModel, which opens the web screen.
 */
class SplashFragment : Fragment(),
    ViewModelDependencyInjectionArchitecture<SplashViewModel>,
    ViewModelDataBindingArchitecture<SplashViewModel> {

    companion object {
        fun getInstance(): SplashFragment = SplashFragment()
    }

    override val fragment: Fragment get() = this
    override val layout: Int = R.layout.fragment_splash
    override val bindingVariable: Int = BR.viewModel

    override lateinit var viewModel: SplashViewModel
    override lateinit var viewModelInjector: MembersInjector<SplashViewModel>
    override lateinit var childFragmentInjector: DispatchingAndroidInjector<Any>

    /**
     * viewModel is lateinit and is read at the end of this method, so it has to be assigned by
     * then or Kotlin throws UninitializedPropertyAccessException.
     */
    override fun onAttach(context: Context) {
        // Fragment and both interfaces declare these callbacks, so each super call names its
        // supertype.
        super<ViewModelDependencyInjectionArchitecture>.onAttach(context)
        super<Fragment>.onAttach(context)
        viewModel.onAttach()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        viewModel.onCreate()
    }

    /**
     * This is the hook both interfaces declare; injection runs before binding.
     */
    override fun onCreateView() {
        super<ViewModelDependencyInjectionArchitecture>.onCreateView()
        super<ViewModelDataBindingArchitecture>.onCreateView()
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        onCreateView()
        viewModel.onCreateView()
        return super<ViewModelDataBindingArchitecture>.onCreateView(inflater, container, savedInstanceState)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        viewModel.onViewCreated()
    }

    /**
     * Kept despite the deprecation so the view model still hears of these events; the warning is
     * suppressed on the super call.
     */
    @Deprecated("Deprecated in Java")
    override fun onActivityCreated(savedInstanceState: Bundle?) {
        @Suppress("DEPRECATION")
        super.onActivityCreated(savedInstanceState)
        viewModel.onActivityCreated()
    }

    override fun onStart() {
        super.onStart()
        viewModel.onStart()
    }

    override fun onResume() {
        super.onResume()
        viewModel.onResume()
    }

    @Deprecated("Deprecated in Java")
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        @Suppress("DEPRECATION")
        super.onActivityResult(requestCode, resultCode, data)
        // Only the request code is passed on; resultCode and data are not.
        viewModel.onActivityResult(requestCode)
    }

    override fun onPause() {
        viewModel.onPause()
        super.onPause()
    }

    override fun onStop() {
        viewModel.onStop()
        super.onStop()
    }

    override fun onDestroyView() {
        // Order: the view model, then the injection interface, then the binding interface, and
        // finally Fragment.
        viewModel.onDestroyView()
        super<ViewModelDependencyInjectionArchitecture>.onDestroyView()
        super<ViewModelDataBindingArchitecture>.onDestroyView()
        super<Fragment>.onDestroyView()
    }

    override fun onDestroy() {
        viewModel.onDestroy()
        super.onDestroy()
    }

    override fun onDetach() {
        viewModel.onDetach()
        super.onDetach()
    }
}
