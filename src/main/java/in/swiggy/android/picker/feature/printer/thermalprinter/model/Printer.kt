/*
 * Holds a printer's name, IP address, port and optional MAC address, and implements Parcelable so
 * it can be passed as a navigation argument.
 */
package `in`.swiggy.android.picker.feature.printer.thermalprinter.model

import android.os.Parcel
import android.os.Parcelable

data class Printer(
    val name: String,
    val ipAddress: String,
    val port: String,
    val macAddress: String? = null
) : Parcelable {
    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(out: Parcel, flags: Int) {
        out.writeString(name)
        out.writeString(ipAddress)
        out.writeString(port)
        out.writeString(macAddress)
    }

    companion object CREATOR : Parcelable.Creator<Printer> {
        override fun createFromParcel(parcel: Parcel): Printer {
            // Fields are read in the order writeToParcel writes them. The first three are never
            // null there, so !! holds, while macAddress may come back null.
            return Printer(parcel.readString()!!, parcel.readString()!!, parcel.readString()!!, parcel.readString())
        }

        override fun newArray(size: Int): Array<Printer?> {
            return arrayOfNulls(size)
        }
    }
}
