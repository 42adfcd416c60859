package app.fenvotro;

import java.io.Closeable;
import java.io.Flushable;
import java.io.IOException;

import okio.Buffer;

import org.jetbrains.annotations.NotNull;

/**
 * Being Closeable and Flushable, a sink fits try-with-resources and standard flush helpers.
 */
public interface RawSink extends Closeable, Flushable {
    void write(@NotNull Buffer source, long byteCount) throws IOException;

    @NotNull
    IoTimeout timeout();

    void flush() throws IOException;

    void close() throws IOException;
}
