/*
 * Wraps okio's Okio factory calls in static methods. Sockets and input streams become raw Source
 * or Sink objects, which bufferSource and bufferSink can then wrap for buffered reads and writes.
 */
package app.socket;

import java.io.IOException;
import java.io.InputStream;
import java.net.Socket;

import okio.BufferedSink;
import okio.BufferedSource;
import okio.Okio;
import okio.Sink;
import okio.Source;

/**
 * Static entry points that only forward to okio's Okio. Null handling and thrown exceptions are
 * whatever Okio does.
 */
public final class SocketStreams {
  public static final BufferedSink bufferSink(Sink sink) {
    return Okio.buffer(sink);
  }

  public static final BufferedSource bufferSource(Source source) {
    return Okio.buffer(source);
  }

  /**
   * Hands the AssertionError to okio's own check for the Android getsockname failure and returns
   * its answer unchanged.
   */
  public static final boolean isAndroidGetsocknameError(AssertionError e) {
    return Okio.isAndroidGetsocknameError(e);
  }

  public static final Sink socketSink(Socket socket) throws IOException {
    return Okio.sink(socket);
  }

  public static final Source streamSource(InputStream input) {
    return Okio.source(input);
  }

  public static final Source socketSource(Socket socket) throws IOException {
    return Okio.source(socket);
  }
}
