package app.socket;

import java.io.IOException;
import java.io.InputStream;
import java.net.Socket;

/**
 * Static entry points that only forward to BufferFactory and SocketStreamFactory. Null handling
 * and thrown exceptions are whatever those classes do.
 */
public final class SocketStreams {
  public static final BufferedSink bufferSink(Sink sink) {
    return BufferFactory.bufferSink(sink);
  }

  public static final BufferedSource bufferSource(Source source) {
    return BufferFactory.bufferSource(source);
  }

  public static final boolean isAndroidGetsocknameError(AssertionError e) {
    return SocketStreamFactory.isAndroidGetsocknameError(e);
  }

  public static final Sink socketSink(Socket socket) throws IOException {
    return SocketStreamFactory.socketSink(socket);
  }

  public static final Source streamSource(InputStream input) {
    return SocketStreamFactory.streamSource(input);
  }

  public static final Source socketSource(Socket socket) throws IOException {
    return SocketStreamFactory.socketSource(socket);
  }
}
