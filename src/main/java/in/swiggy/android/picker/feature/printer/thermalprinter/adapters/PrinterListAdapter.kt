/*
 * Shows a list of Printer rows in a RecyclerView. setData diffs the current list against the new
 * one, swaps in the new list, then dispatches the computed changes. onCreateViewHolder inflates a
 * DeviceItemBinding row, and onBindViewHolder hands the printer at each position to the holder,
 * which sets it on the binding.
 */
package `in`.swiggy.android.picker.feature.printer.thermalprinter.adapters

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.RecyclerView
import `in`.swiggy.android.picker.databinding.DeviceItemBinding
import `in`.swiggy.android.picker.feature.printer.thermalprinter.model.Printer

class PrinterListAdapter : RecyclerView.Adapter<PrinterListAdapter.PrinterViewHolder>() {
    /**
     * Replaced only by setData; it starts empty, so the item count is zero until the first call.
     */
    private var printers = emptyList<Printer>()

    /**
     * ViewHolder for RecyclerView: binds one [Printer] to a device item row
     * of the [PrinterListAdapter].
     */
    class PrinterViewHolder(private val binding : DeviceItemBinding) : RecyclerView.ViewHolder(binding.root) {

        fun bind(result: Printer){
            binding.printer = result
            binding.executePendingBindings()
        }

        companion object {
            fun from(parent: ViewGroup): PrinterViewHolder {
                val layoutInflater = LayoutInflater.from(parent.context)
                val binding = DeviceItemBinding.inflate(layoutInflater, parent, false)
                return PrinterViewHolder(binding)
            }
        }
    }

    override fun getItemCount(): Int = printers.size

    fun setData(newData: List<Printer>){
            val printerDiffUtil = PrinterDiffCallback(printers, newData)
            val diffUtilResult = DiffUtil.calculateDiff(printerDiffUtil)
            // The list is swapped before dispatching because the dispatched updates make the
            // RecyclerView read getItemCount and bind rows against the new list.
            printers = newData
            diffUtilResult.dispatchUpdatesTo(this)
    }

    override fun onBindViewHolder(holder: PrinterViewHolder, position: Int) {
        val printerData = printers[position]
        holder.bind(printerData)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): PrinterViewHolder {
        return PrinterViewHolder.from(parent)
    }
}
