/*
 * Stand-in for the ESC/POS printing library's TCP connection (library not served); see
 * connection.DeviceConnection.
 */
package tcp

import connection.DeviceConnection
import exceptions.EscPosConnectionException
import java.io.IOException
import java.net.InetSocketAddress
import java.net.Socket

/** A printer reached over TCP, usually on port 9100. */
class TcpConnection(private val address: String, private val port: Int) : DeviceConnection() {

    private var socket: Socket? = null

    override fun connect() {
        if (socket != null) return
        try {
            val opened = Socket()
            opened.connect(InetSocketAddress(address, port), TIMEOUT_MILLIS)
            socket = opened
        } catch (e: IOException) {
            throw EscPosConnectionException("Unable to connect to $this: ${e.message}")
        }
    }

    override fun write(bytes: ByteArray) {
        val out = socket?.getOutputStream() ?: throw EscPosConnectionException("$this is not connected")
        try {
            out.write(bytes)
            out.flush()
        } catch (e: IOException) {
            throw EscPosConnectionException("Unable to send to $this: ${e.message}")
        }
    }

    override fun disconnect() {
        try {
            socket?.close()
        } catch (e: IOException) {
            // Already closed by the printer.
        }
        socket = null
    }

    override fun toString(): String = "$address:$port"

    companion object {
        private const val TIMEOUT_MILLIS = 3000
    }
}
