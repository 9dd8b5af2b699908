/*
 * Each accepted connection is read to end of stream and appended under a lock, so bytes() returns
 * everything received so far in arrival order. close ends the accept loop, because accept then
 * throws. Port 0 picks a free port, which the port property reports.
 */
package `in`.swiggy.android.picker

import java.io.ByteArrayOutputStream
import java.io.Closeable
import java.net.InetAddress
import java.net.ServerSocket
import kotlin.concurrent.thread

/**
 * A thermal printer on this machine: a TCP listener on 127.0.0.1 that keeps every byte sent to it.
 * Discovery's probes connect and send nothing.
 */
class PrinterStandIn(port: Int = 0) : Closeable {

    private val server = ServerSocket(port, 50, InetAddress.getByName("127.0.0.1"))
    private val received = ByteArrayOutputStream()

    val port: Int get() = server.localPort

    init {
        thread(isDaemon = true) {
            while (true) {
                val client = try {
                    server.accept()
                } catch (e: Exception) {
                    break
                }
                val bytes = client.use { it.getInputStream().readBytes() }
                synchronized(received) { received.write(bytes) }
            }
        }
    }

    fun bytes(): ByteArray = synchronized(received) { received.toByteArray() }

    override fun close() = server.close()
}
