/*
 * Widens ByteChannel with five operations on buffered data, pending writes and blocking mode,
 * whose behaviour is left to implementing classes.
 */
package app.io;

import java.io.IOException;
import java.nio.ByteBuffer;
import java.nio.channels.ByteChannel;

public interface WrappedChannel extends ByteChannel {

    int readAvailable(ByteBuffer dst) throws IOException;

    boolean hasBuffered();

    void flushBuffer() throws IOException;

    boolean isWritePending();

    boolean isBlocking();
}
