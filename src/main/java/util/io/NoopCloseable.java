/*
 * A Closeable whose close does nothing, shared through the single static INSTANCE.
 */
package util.io;

import java.io.Closeable;

public final class NoopCloseable implements Closeable {
    public static final NoopCloseable INSTANCE = new NoopCloseable();

    @Override
    public final void close() {}
}
