package app.fenvotro;

import java.io.Closeable;
import java.io.IOException;

import okio.Buffer;
import okio.Timeout;

import org.jetbrains.annotations.NotNull;

/**
 * Being Closeable, a source can be opened in a try-with-resources block.
 */
public interface RawSource extends Closeable {
    long read(@NotNull Buffer sink, long byteCount) throws IOException;
    @NotNull Timeout timeout();
}
