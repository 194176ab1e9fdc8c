/*
 * Wraps a ByteChannel and forwards reads, writes, open state and close to it. The buffer-related
 * WrappedChannel calls reach the inner channel only when it is itself a WrappedChannel. Otherwise
 * they report no buffered data and no pending write, and do nothing on flush.
 */
package app.io;

import java.io.IOException;
import java.nio.ByteBuffer;
import java.nio.channels.ByteChannel;
import java.nio.channels.SocketChannel;

/**
 * Delegates to a {@link ByteChannel}. The wrapper-specific calls are forwarded only
 * when the wrapped channel is itself a {@link WrappedChannel}.
 */
@Deprecated
public class ChannelWrapper implements WrappedChannel {

    public final ByteChannel channel;

    @Deprecated
    public ChannelWrapper(ByteChannel channel) {
        this.channel = channel;
    }

    @Deprecated
    public ChannelWrapper(WrappedChannel channel) {
        // Compiles because a WrappedChannel is a ByteChannel; it stores into the same field as the
        // other constructor.
        this.channel = channel;
    }

    @Override
    public void close() throws IOException {
        channel.close();
    }

    @Override
    public int readAvailable(ByteBuffer dst) throws IOException {
        // A plain channel reports 0 bytes available, not -1, so end-of-stream is not visible here.
        return channel instanceof WrappedChannel ? ((WrappedChannel) channel).readAvailable(dst) : 0;
    }

    @Override
    public boolean hasBuffered() {
        return channel instanceof WrappedChannel && ((WrappedChannel) channel).hasBuffered();
    }

    @Override
    public boolean isOpen() {
        return channel.isOpen();
    }

    @Override
    public void flushBuffer() throws IOException {
        if (channel instanceof WrappedChannel) {
            ((WrappedChannel) channel).flushBuffer();
        }
    }

    @Override
    public boolean isWritePending() {
        return channel instanceof WrappedChannel && ((WrappedChannel) channel).isWritePending();
    }

    @Override
    public int read(ByteBuffer dst) throws IOException {
        return channel.read(dst);
    }

    @Override
    public int write(ByteBuffer src) throws IOException {
        return channel.write(src);
    }

    @Override
    public boolean isBlocking() {
        // A SocketChannel reports its real mode and a WrappedChannel is asked; any other channel
        // is treated as non-blocking.
        if (channel instanceof SocketChannel) {
            return ((SocketChannel) channel).isBlocking();
        }
        if (channel instanceof WrappedChannel) {
            return ((WrappedChannel) channel).isBlocking();
        }
        return false;
    }
}
