package app.fenvotro;

import java.io.Closeable;
import java.io.Flushable;
import java.io.IOException;

import okio.Buffer;
import okio.Timeout;

import org.jetbrains.annotations.NotNull;

/**
 * Being Closeable and Flushable, a sink fits try-with-resources and standard flush helpers.
 */
public interface RawSink extends Closeable, Flushable {
    void write(@NotNull Buffer source, long byteCount) throws IOException;

    @NotNull
    Timeout timeout();

    void flush() throws IOException;

    void close() throws IOException;
}
