/*
 * Wherever Robolectric loads this shadow, print only records the job name and adapter in jobs and
 * returns null, so nothing asks the adapter for a layout or a write. The @Resetter method empties
 * jobs between tests.
 */
package `in`.swiggy.android.picker

import android.print.PrintAttributes
import android.print.PrintDocumentAdapter
import android.print.PrintJob
import android.print.PrintManager
import org.robolectric.annotation.Implementation
import org.robolectric.annotation.Implements
import org.robolectric.annotation.Resetter

/**
 * Android's print spooler, which Robolectric lacks: it keeps the jobs handed to the print manager.
 */
@Implements(PrintManager::class)
class ShadowPrintManager {

    @Implementation
    fun print(printJobName: String, documentAdapter: PrintDocumentAdapter, attributes: PrintAttributes?): PrintJob? {
        jobs.add(printJobName to documentAdapter)
        return null
    }

    companion object {
        val jobs = mutableListOf<Pair<String, PrintDocumentAdapter>>()

        @Resetter
        @JvmStatic
        fun reset() = jobs.clear()
    }
}
