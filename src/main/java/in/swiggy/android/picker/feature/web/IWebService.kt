/*
 * Declares the calls that reload the web content and push event data to it, accepting printer
 * events, generic values or web events.
 */
package `in`.swiggy.android.picker.feature.web

import `in`.swiggy.android.picker.feature.printer.thermalprinter.utils.PrinterUtils
import `in`.swiggy.android.picker.feature.web.utils.WebUtils

interface IWebService {
    fun reload()
    fun sendData(eventType: PrinterUtils.EventType, data: String)
    fun <T> sendDataV2(eventType: T, responseData: T)
    fun sendDataV3(eventType: WebUtils.WebEventType, data: String)


}
