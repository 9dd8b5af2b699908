/*
 * Lets DiffUtil work out row moves and updates between two printer lists, so an adapter can apply
 * only the changed rows.
 */
package `in`.swiggy.android.picker.feature.printer.thermalprinter.adapters

import androidx.recyclerview.widget.DiffUtil
import `in`.swiggy.android.picker.feature.printer.thermalprinter.model.Printer

/**
 * A printer is the same row when its address and port match; its contents are the same when every
 * field matches.
 */
class PrinterDiffCallback(private val oldList: List<Printer>, private val newList: List<Printer>) : DiffUtil.Callback() {

    override fun getOldListSize(): Int = oldList.size

    override fun getNewListSize(): Int = newList.size

    override fun areItemsTheSame(oldItemPosition: Int, newItemPosition: Int): Boolean {
        val old = oldList[oldItemPosition]
        val new = newList[newItemPosition]
        // Two entries at the same address and port count as one row even when their other fields
        // differ. Such pairs then go to areContentsTheSame.
        return old.ipAddress == new.ipAddress && old.port == new.port
    }

    override fun areContentsTheSame(oldItemPosition: Int, newItemPosition: Int): Boolean =
        oldList[oldItemPosition] == newList[newItemPosition]
}
