/*
 * Stand-in for the ESC/POS printing library the app used, which no registry serves: written from
 * ThermalPrinterRepository's calls. A printer is a device; in runs and tests it is a TCP listener
 * on this machine.
 */
package connection

import exceptions.EscPosConnectionException

/** A byte channel to a printer. */
abstract class DeviceConnection {

    @Throws(EscPosConnectionException::class)
    abstract fun connect()

    @Throws(EscPosConnectionException::class)
    abstract fun write(bytes: ByteArray)

    abstract fun disconnect()
}
