/*
 * Returns fixed printer lists and scripted print outcomes after suspended delays, and holds
 * constant JSON bill payloads. Both list loaders run on the IO dispatcher, log a line and return
 * four Printer entries on port 9100 after one second. printPdfOverTcpMocked waits two seconds and
 * maps the IP address to a PrinterResult status. The object keeps no mutable state, so calls need
 * no particular order.
 */
package `in`.swiggy.android.picker.feature.printer.thermalprinter.utils

import android.content.Context
import `in`.swiggy.android.picker.feature.printer.thermalprinter.model.Printer
import `in`.swiggy.android.picker.feature.printer.thermalprinter.model.PrinterResult
import java.io.File
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.withContext

object MockFile {
  /**
   * Each call builds a new list, and delay is cancellable, so cancelling the caller stops it
   * before it returns.
   */
  suspend fun loadPrinterListFromStorageMocked1(): List<Printer> = withContext(Dispatchers.IO) {
    PrinterUtils.logDebugInfo("Loading New Printer List1 from Disk")
    val printers = arrayListOf<Printer>()
    printers.add(Printer("Printer1","192.168.0.47","9100"))
    printers.add(Printer("Printer2","192.168.0.49","9100"))
    printers.add(Printer("Printer3","192.168.0.52","9100"))
    printers.add(Printer("Printer4","192.168.0.57","9100"))
    delay(1000)
    return@withContext printers
  }

  /**
   * Same as the first loader with other addresses; of these, only .59 gives success in
   * printPdfOverTcpMocked.
   */
  suspend fun loadPrinterListFromStorageMocked2(): List<Printer> = withContext(Dispatchers.IO) {
    PrinterUtils.logDebugInfo("Loading New Printer List2 from Scanning Ip's")
    val printers = arrayListOf<Printer>()
    printers.add(Printer("Printer1","192.168.0.56","9100"))
    printers.add(Printer("Printer2","192.168.0.58","9100"))
    printers.add(Printer("Printer3","192.168.0.59","9100"))
    printers.add(Printer("Printer4","192.168.0.60","9100"))
    delay(1000)
    return@withContext printers
  }

  // Simulates a print job: the result depends only on the target address.
  suspend fun printPdfOverTcpMocked(context: Context, ipAddress: String, port: String, file: File): PrinterResult = withContext(Dispatchers.IO) {
    delay(2000)
    // Example: .52 from the first list or .59 from the second gives FINISH_SUCCESS.
    if(ipAddress == "192.168.0.52" || ipAddress == "192.168.0.59"){
      PrinterUtils.logDebugInfo("Print Successful with $ipAddress")
      return@withContext PrinterResult(PrinterUtils.PrinterStatus.FINISH_SUCCESS)
    }else if(ipAddress == "192.168.0.47" || ipAddress == "192.168.0.57" || ipAddress == "192.168.0.49" || ipAddress == "192.168.0.52"){
      PrinterUtils.logDebugInfo("Printer unreachable at $ipAddress")
      return@withContext PrinterResult(PrinterUtils.PrinterStatus.FINISH_NO_PRINTER)
    }else{
      // Any other address, such as .56, .58 or .60 from the second list, gets
      // FINISH_PRINTER_DISCONNECTED.
      PrinterUtils.logDebugInfo("Printer busy at $ipAddress")
      return@withContext PrinterResult(PrinterUtils.PrinterStatus.FINISH_PRINTER_DISCONNECTED)
    }
  }

  const val dummyInvoiceNumber = "302178934002517"

  /**
   * Bill metadata with order, invoice, PDF location, paper type "80mm" and invoice_data; its
   * totals agree: 2 × 90.00 = 180.00 itemBill, plus 40.00 carry bag and 12.00 partner fee gives
   * 232.00 grandTotal, with 0.00 discount.
   */
  const val dummyBillMeta: String = """{"order_id":"109591109755","invoice_number":"220221IMitn00003","s3_url":"https://bills-staging.example/renderedTemplate/220221IMitn00003_630d11d4-b308-4332-a9d0-d7779b8801ea.pdf?X-Amz-Algorithm=AWS4-HMAC-SHA256&X-Amz-Credential=YOUR_ACCESS_KEY_ID%2F20220221%2Fap-southeast-1%2Fs3%2Faws4_request&X-Amz-Date=20220221T085041Z&X-Amz-Expires=86400&X-Amz-SignedHeaders=host&X-Amz-Signature=YOUR_SIGNATURE","paper_type":"80mm","invoice_data":{"orderItems":[{"itemName":"Dettol Cool 300G Pouch","itemPrice":"90.00","itemQty":"2"}],"itemBill":"180.00","carryBagCharge":"40.00","deliveryPartnerFee":"12.00","grandTotal":"232.00","taxInvoiceLink":"http://dashboard-staging.example/store/invoice/109591109755","orderID":"109591109755","discount":"0.00"}}"""
  /**
   * JSON array with one billing-copy entry: its itemData and item ID, state "REMOVED", and
   * itemProccessed set to true.
   */
  const val dummyBillingCopyMeta: String = """[{"itemData":{"name":"Britannia","quantity":5,"type":"structure","itemId":"02UURJ19ZT","storePrice":100,"perishable":false,"availableQuantity":0,"imageIds":[],"barcode":[],"description":"","variant":"","itemIdORG":"02UURJ19ZT","locationId":"Others","locationQRCode":""},"itemId":"02UURJ19ZT","state":"REMOVED","itemProccessed":true}]"""

}
