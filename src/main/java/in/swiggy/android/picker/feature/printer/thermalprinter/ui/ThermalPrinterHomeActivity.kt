/*
 * Entry point for thermal printing. launch packs the print request into intent extras and starts
 * this activity, and onCreate picks the navigation graph's start screen from those extras.
 * finishWithResult sends status and meta back, which ContainerActivity's onActivityResult reads
 * under REQUEST_CODE_PRINT and forwards to the web page.
 */
package `in`.swiggy.android.picker.feature.printer.thermalprinter.ui

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import androidx.navigation.fragment.NavHostFragment
import `in`.swiggy.android.picker.R
import `in`.swiggy.android.picker.databinding.ActivityThermalPrinterHomeBinding
import `in`.swiggy.android.picker.feature.printer.thermalprinter.utils.PrinterUtils

/**
 * Hosts the thermal printer screens. Launched with a bill it opens on the print-bill screen,
 * otherwise on discovery.
 */
class ThermalPrinterHomeActivity : AppCompatActivity() {

    companion object {
        const val EXTRA_PRINT_TYPE = "print_type"
        const val EXTRA_TIMEOUT = "timeout"
        const val EXTRA_DISPLAY_MSG = "display_msg"
        const val EXTRA_BILL_META = "bill_meta"
        const val EXTRA_ORDER_ID = "order_id"
        const val EXTRA_STATUS = "status"
        const val EXTRA_META = "meta"
        /**
         * Callers match results on this code, as ContainerActivity does before reading
         * EXTRA_STATUS.
         */
        const val REQUEST_CODE_PRINT = 300

        /**
         * With forResult the caller gets the print's outcome back: EXTRA_STATUS and EXTRA_META.
         */
        fun launch(
            activity: Activity,
            forResult: Boolean,
            printType: PrinterUtils.PrintType,
            timeout: Long,
            displayMsg: String,
            billMeta: String,
            orderId: String
        ) {
            // printType travels as its enum name, so the receiver has to convert it back by name.
            val intent = Intent(activity, ThermalPrinterHomeActivity::class.java)
                .putExtra(EXTRA_PRINT_TYPE, printType.name)
                .putExtra(EXTRA_TIMEOUT, timeout)
                .putExtra(EXTRA_DISPLAY_MSG, displayMsg)
                .putExtra(EXTRA_BILL_META, billMeta)
                .putExtra(EXTRA_ORDER_ID, orderId)
            if (forResult) {
                // The result is delivered to the launching activity's onActivityResult with
                // REQUEST_CODE_PRINT.
                @Suppress("DEPRECATION")
                activity.startActivityForResult(intent, REQUEST_CODE_PRINT)
            } else {
                activity.startActivity(intent)
            }
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val binding = ActivityThermalPrinterHomeBinding.inflate(layoutInflater)
        setContentView(binding.root)
        if (savedInstanceState == null) {
            val navController = (supportFragmentManager.findFragmentById(R.id.nav_host_fragment) as NavHostFragment).navController
            val graph = navController.navInflater.inflate(R.xml.thermal_printer_navigation)
            // Only the presence of the print-type extra decides. Every launch() call sets it, so
            // those launches always open on print-bill, while an intent without it keeps the
            // graph's own start.
            if (intent.hasExtra(EXTRA_PRINT_TYPE)) graph.setStartDestination(R.id.thermalPrinterPrintBillFragment)
            // Setting the graph navigates to its start destination, which is why the start has to
            // be changed before this line.
            navController.graph = graph
        }
    }

    /** Ends the screen, handing the outcome to a caller that asked for it. */
    fun finishWithResult(status: PrinterUtils.PrinterStatus, meta: String?) {
        // Every status other than FINISH_SUCCESS gives RESULT_CANCELED. The status name is sent
        // either way, so the caller can tell failures apart.
        val ok = status == PrinterUtils.PrinterStatus.FINISH_SUCCESS
        setResult(if (ok) RESULT_OK else RESULT_CANCELED, Intent().putExtra(EXTRA_STATUS, status.name).putExtra(EXTRA_META, meta))
        // When the activity was started without asking for a result, the result set above goes
        // nowhere.
        finish()
    }
}
