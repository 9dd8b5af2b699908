/*
 * Hosts the app's fragments in one container and passes Android events to the web page.
 * FragmentContainerBehavior's calls swap the shown fragment, and a fresh start opens the splash
 * through the view model. Pushes, camera permission results and thermal print results all reach
 * the page through webService. That lookup finds the shown WebFragment's service, and the event is
 * dropped when no such fragment is shown.
 */
package `in`.swiggy.android.picker

import android.app.Activity
import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import androidx.core.content.ContextCompat
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import dagger.MembersInjector
import dagger.android.DispatchingAndroidInjector
import `in`.swiggy.android.picker.composition.activity.architecture.ViewModelDataBindingArchitecture
import `in`.swiggy.android.picker.composition.activity.architecture.ViewModelDependencyInjectionArchitecture
import `in`.swiggy.android.picker.composition.activity.behavior.FragmentContainerBehavior
import `in`.swiggy.android.picker.composition.fragment.behavior.HandlesBackPressedBehavior
import `in`.swiggy.android.picker.feature.notifications.NotificationUtility
import `in`.swiggy.android.picker.feature.printer.thermalprinter.ui.ThermalPrinterHomeActivity
import `in`.swiggy.android.picker.feature.printer.thermalprinter.utils.PrinterUtils
import `in`.swiggy.android.picker.feature.web.WebFragment
import `in`.swiggy.android.picker.feature.web.utils.WebUtils
import org.json.JSONObject

/**
 * The app's single screen host: it shows the splash and web fragments one at a time and passes
 * events from Android to the web page.
 */
class ContainerActivity : AppCompatActivity(),
    ViewModelDependencyInjectionArchitecture<ContainerViewModel>,
    ViewModelDataBindingArchitecture<ContainerViewModel>,
    FragmentContainerBehavior {

    override val activity: Activity get() = this
    override val layout: Int = R.layout.activity_container
    override val bindingVariable: Int = BR.viewModel

    /**
     * These are lateinit and are assigned during injection in onCreate, so reading one before that
     * throws.
     */
    override lateinit var viewModelInjector: MembersInjector<ContainerViewModel>
    override lateinit var viewModel: ContainerViewModel
    override lateinit var androidInjector: DispatchingAndroidInjector<Any>

    /**
     * Hands pushes that were notified while this screen lives on to the web page.
     */
    private val fcmReceiver = object : BroadcastReceiver() {
        // The intent's extras are not read, so the page learns only that a push arrived.
        override fun onReceive(context: Context, intent: Intent) {
            webService()?.sendDataV3(WebUtils.WebEventType.STRING_EVENTS, WebUtils.FIREBASE_PN_TRIGGER_EVENT)
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        // Injection must come before the fragments are restored, since they are injected from here.
        super<ViewModelDependencyInjectionArchitecture>.onCreate(savedInstanceState)
        super<AppCompatActivity>.onCreate(savedInstanceState)
        super<ViewModelDataBindingArchitecture>.onCreate(savedInstanceState)
        // RECEIVER_NOT_EXPORTED accepts broadcasts from this app only, and the receiver is removed
        // again in onDestroy.
        ContextCompat.registerReceiver(
            this, fcmReceiver, IntentFilter(NotificationUtility.FCM_SERVICE_BROADCAST),
            ContextCompat.RECEIVER_NOT_EXPORTED
        )
        // On recreation the fragment manager restores the shown fragment, so the splash is
        // launched only on a fresh start.
        if (savedInstanceState == null) {
            viewModel.containerService.launchSplash()
        }
    }

    override fun onNewIntent(intent: Intent) {
        super.onNewIntent(intent)
        // The web screen reads its URL from the activity's intent, so the new one replaces it.
        setIntent(intent)
        viewModel.onNewIntent()
    }

    override fun onDestroy() {
        // This pairs with the registration in onCreate, because unregistering a receiver that
        // isn't registered throws IllegalArgumentException.
        unregisterReceiver(fcmReceiver)
        super.onDestroy()
    }

    override fun clearStack() {
        // A null name with POP_BACK_STACK_INCLUSIVE pops every back stack entry, and the pop runs
        // asynchronously.
        supportFragmentManager.popBackStack(null, FragmentManager.POP_BACK_STACK_INCLUSIVE)
    }

    override fun startFragmentWithoutHistory(creator: () -> Fragment) {
        // The new fragment is never added to the back stack, so after the clear Back has no
        // earlier fragment to return to.
        clearStack()
        // State loss is allowed: a notification can restart the flow while the screen is stopped.
        supportFragmentManager.beginTransaction()
            .replace(R.id.container, creator())
            .commitAllowingStateLoss()
    }

    @Deprecated("Deprecated in Java")
    override fun onBackPressed() {
        // The shown fragment gets the first chance. Back is consumed only when it implements
        // HandlesBackPressedBehavior and returns true; a null or false result runs the default
        // handling.
        val shown = supportFragmentManager.findFragmentById(R.id.container)
        if ((shown as? HandlesBackPressedBehavior)?.onBackPress() != true) {
            @Suppress("DEPRECATION")
            super.onBackPressed()
        }
    }

    override fun onRequestPermissionsResult(
        requestCode: Int,
        permissions: Array<String>,
        grantResults: IntArray
    ) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)
        // Other request codes get only the default handling from super.
        if (requestCode == WebUtils.PermissionRequestCode.Camera.value) {
            val granted = WebUtils.hasGrantedCameraPermission(requestCode, permissions, grantResults)
            sendCustomEventToWeb(
                WebUtils.WebEventType.CAMERA_PERMISSION,
                if (granted) WebUtils.WebEventRes.SUCCESS else WebUtils.WebEventRes.FAILURE
            )
        }
    }

    /** The outcome of a print the page asked for goes back to the page. */
    @Deprecated("Deprecated in Java")
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        @Suppress("DEPRECATION")
        super.onActivityResult(requestCode, resultCode, data)
        if (requestCode == ThermalPrinterHomeActivity.REQUEST_CODE_PRINT) {
            // Without result data, for example when the printer screen was closed by Back, the
            // status falls back to FINISH_NO_PRINTER. A null meta leaves the "meta" key out.
            val result = JSONObject()
                .put("status", data?.getStringExtra(ThermalPrinterHomeActivity.EXTRA_STATUS) ?: PrinterUtils.PrinterStatus.FINISH_NO_PRINTER.name)
                .put("meta", data?.getStringExtra(ThermalPrinterHomeActivity.EXTRA_META))
            // The page receives a JSON string such as {"status":"FINISH_SUCCESS","meta":"..."}.
            webService()?.sendData(PrinterUtils.EventType.THERMAL_PRINT_RESULT, result.toString())
        }
    }

    /**
     * Sends a result of eventType to the page through sendDataV2, and does nothing when no
     * WebFragment is shown.
     */
    fun sendCustomEventToWeb(eventType: WebUtils.WebEventType, res: WebUtils.WebEventRes) {
        webService()?.sendDataV2(eventType, res)
    }

    /**
     * Returns null when the container holds any other fragment, or when the WebFragment's
     * viewModel is null.
     */
    private fun webService() =
        (supportFragmentManager.findFragmentById(R.id.container) as? WebFragment)?.viewModel?.service
}
