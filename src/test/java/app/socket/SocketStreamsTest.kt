/*
 * Tests SocketStreams over a real loopback connection: a line written through a buffered client
 * sink must arrive intact at the accepted peer. It also reads a plain input stream through
 * streamSource. Finally it checks that isAndroidGetsocknameError accepts an AssertionError
 * wrapping a "getsockname failed" exception and rejects other text.
 */
package app.socket

import java.io.ByteArrayInputStream
import java.net.InetAddress
import java.net.ServerSocket
import java.net.Socket
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test

class SocketStreamsTest {

    @Test
    fun socketAndStreamCallsGoThroughOkio() {
        // Port 0 lets the OS pick a free port; the client connects before accept runs, and the
        // backlog of 1 lets that connection queue.
        ServerSocket(0, 1, InetAddress.getLoopbackAddress()).use { server ->
            Socket(server.inetAddress, server.localPort).use { client ->
                server.accept().use { peer ->
                    SocketStreams.bufferSink(SocketStreams.socketSink(client)).writeUtf8("ping\n").flush()
                    assertEquals("ping", SocketStreams.bufferSource(SocketStreams.socketSource(peer)).readUtf8LineStrict())
                }
            }
        }
        assertEquals("data", SocketStreams.bufferSource(SocketStreams.streamSource(ByteArrayInputStream("data".toByteArray()))).readUtf8())
        assertTrue(SocketStreams.isAndroidGetsocknameError(AssertionError(Exception("getsockname failed"))))
        assertFalse(SocketStreams.isAndroidGetsocknameError(AssertionError("other")))
    }
}
