/*
 * Shows the web page through a data-bound layout and carries native events into it. sendData,
 * sendDataV2 and sendDataV3 differ only in how they name the event, and all of them end in
 * dispatchToPage. The binding is held from setBindings until onDestroyView, so reloads and events
 * sent while no view exists do nothing. Back presses reach the page only while the WebUtils flag
 * is on.
 */
package `in`.swiggy.android.picker.feature.web

import android.content.Context
import android.location.Location
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.ViewDataBinding
import androidx.fragment.app.Fragment
import dagger.MembersInjector
import dagger.android.DispatchingAndroidInjector
import `in`.swiggy.android.picker.BR
import `in`.swiggy.android.picker.R
import `in`.swiggy.android.picker.composition.fragment.architecture.ViewModelDataBindingArchitecture
import `in`.swiggy.android.picker.composition.fragment.architecture.ViewModelDependencyInjectionArchitecture
import `in`.swiggy.android.picker.composition.fragment.behavior.HandlesBackPressedBehavior
import `in`.swiggy.android.picker.databinding.FragmentWebBinding
import `in`.swiggy.android.picker.feature.printer.thermalprinter.utils.PrinterUtils
import `in`.swiggy.android.picker.feature.web.utils.WebUtils
import org.json.JSONObject

/**
 * Shows the picker web app. Events go into the page as DOM events: the event type is the event's
 * name and the data its detail text.
 */
class WebFragment : Fragment(),
    ViewModelDependencyInjectionArchitecture<WebViewModel>,
    ViewModelDataBindingArchitecture<WebViewModel>,
    HandlesBackPressedBehavior {

    companion object {
        private const val ARG_LOCATION = "location"

        fun getInstance(): WebFragment = WebFragment()

        /**
         * The location goes in the arguments bundle, which Android restores when it recreates the
         * fragment.
         */
        fun getInstance(location: Location): WebFragment = WebFragment().apply {
            arguments = Bundle().apply { putParcelable(ARG_LOCATION, location) }
        }
    }

    override val fragment: Fragment get() = this
    override val layout: Int = R.layout.fragment_web
    override val bindingVariable: Int = BR.viewModel

    override lateinit var viewModel: WebViewModel
    override lateinit var viewModelInjector: MembersInjector<WebViewModel>
    override lateinit var childFragmentInjector: DispatchingAndroidInjector<Any>

    private var binding: FragmentWebBinding? = null

    override fun onAttach(context: Context) {
        super<ViewModelDependencyInjectionArchitecture>.onAttach(context)
        super<Fragment>.onAttach(context)
    }

    override fun onCreateView() {
        super<ViewModelDependencyInjectionArchitecture>.onCreateView()
        super<ViewModelDataBindingArchitecture>.onCreateView()
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        onCreateView()
        return super<ViewModelDataBindingArchitecture>.onCreateView(inflater, container, savedInstanceState)
    }

    override fun setBindings(dataBinding: ViewDataBinding) {
        // The cast requires layout to stay fragment_web.
        binding = dataBinding as FragmentWebBinding
        super<ViewModelDataBindingArchitecture>.setBindings(dataBinding)
    }

    override fun onDestroyView() {
        super<ViewModelDependencyInjectionArchitecture>.onDestroyView()
        super<ViewModelDataBindingArchitecture>.onDestroyView()
        super<Fragment>.onDestroyView()
        // Cleared after the super calls so the web view is not kept after its view is destroyed.
        binding = null
    }

    /**
     * With the page listening for the back button, the press goes to the page instead of closing
     * the screen.
     */
    override fun onBackPress(): Boolean {
        if (!WebUtils.shouldSendBackPressEventToWeb) return false
        // The event carries empty detail text and goes through the view model's service, not
        // straight to dispatchToPage.
        viewModel.service.sendDataV3(WebUtils.WebEventType.HARDWARE_BACK_BUTTON, "")
        return true
    }

    fun reload() {
        binding?.webview?.reload()
    }

    fun sendData(eventType: PrinterUtils.EventType, data: String) = dispatchToPage(eventType.name, data)

    /**
     * Both arguments go through toString, so any type is accepted and a null one arrives as the
     * text null.
     */
    fun <T> sendDataV2(eventType: T, responseData: T) = dispatchToPage(eventType.toString(), responseData.toString())

    fun sendDataV3(eventType: WebUtils.WebEventType, data: String) = dispatchToPage(eventType.name, data)

    /** Page calls arrive on the web view's bridge thread, so the script is posted to its own. */
    private fun dispatchToPage(eventType: String, data: String) {
        // JSONObject.quote makes each string a quoted, escaped JavaScript literal. For
        // THERMAL_PRINT_RESULT with data {"ok":true}, the script is window.dispatchEvent(new
        // CustomEvent("THERMAL_PRINT_RESULT", { detail: "{\"ok\":true}" }));
        val script = "window.dispatchEvent(new CustomEvent(${JSONObject.quote(eventType)}, " +
                "{ detail: ${JSONObject.quote(data)} }));"
        // Without a view the event is dropped, not queued.
        val webView = binding?.webview ?: return
        webView.post { webView.evaluateJavascript(script, null) }
    }
}
