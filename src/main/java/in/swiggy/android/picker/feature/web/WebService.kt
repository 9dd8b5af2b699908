/*
 * Forwards each web call unchanged to the held WebFragment, so any reload or data push depends on
 * that fragment being attached first.
 */
package `in`.swiggy.android.picker.feature.web

import `in`.swiggy.android.picker.feature.printer.thermalprinter.utils.PrinterUtils
import `in`.swiggy.android.picker.feature.web.utils.WebUtils

class WebService : IWebService {
    /**
     * Must be assigned before any method runs, or the lateinit access throws.
     */
    lateinit var fragment: WebFragment

    override fun reload() {
        fragment.reload()
    }

    override fun sendData(eventType: PrinterUtils.EventType, data: String) {
        fragment.sendData(eventType, data)
    }

    override fun <T> sendDataV2(eventType: T, responseData: T) {
        fragment.sendDataV2(eventType, responseData)
    }

    override fun sendDataV3(eventType: WebUtils.WebEventType, data: String){
        fragment.sendDataV3(eventType, data)
    }


}
