/*
 * An input stream that notifies its connection's close listener before closing the wrapped stream.
 * close is synchronized, so concurrent closes run one at a time.
 */
package unnamed;

import java.io.IOException;
import java.io.InputStream;
import java.io.PushbackInputStream;

public final class ConnectionInputStream extends PushbackInputStream {
    public final StreamConnection connection;

    public ConnectionInputStream(StreamConnection connection, InputStream stream) {
        // A pushback buffer of one byte lets readers peek at a single byte and unread it.
        super(stream, 1);
        this.connection = connection;
    }

    @Override
    public final synchronized void close() throws IOException {
        // Let the connection release its resources before the stream closes.
        this.connection.closeListener.release();
        super.close();
    }
}
