package app.fenvotro;

import java.io.IOException;
import java.nio.channels.WritableByteChannel;

import okio.Buffer;
import okio.ByteString;

import org.jetbrains.annotations.NotNull;

/**
 * Also a WritableByteChannel, so the same sink can be handed to java.nio channel code.
 */
public interface BufferSink extends RawSink, WritableByteChannel {

    @NotNull
    Buffer getBuffer();

    @NotNull
    BufferSink write(@NotNull ByteString byteString) throws IOException;

    @NotNull
    BufferSink write(@NotNull byte[] source) throws IOException;

    @NotNull
    BufferSink write(@NotNull byte[] source, int offset, int byteCount) throws IOException;

    long writeAll(@NotNull RawSource source) throws IOException;

    @NotNull
    BufferSink writeUtf8(@NotNull String string) throws IOException;

    /**
     * The typed writers return this interface so calls can be chained; writeAll returns a long
     * instead.
     */
    @NotNull
    BufferSink writeByte(int b) throws IOException;

    @NotNull
    BufferSink writeShort(int integer) throws IOException;

    @NotNull
    BufferSink writeInt(int integer) throws IOException;

    @NotNull
    BufferSink writeDecimalLong(long v) throws IOException;

    @NotNull
    BufferSink writeHexadecimalUnsignedLong(long v) throws IOException;

    @NotNull
    BufferSink emitCompleteSegments() throws IOException;

    @NotNull
    BufferSink emit() throws IOException;

    /**
     * flush is declared here as well as in RawSink and Flushable; all three name one method.
     */
    void flush() throws IOException;
}
