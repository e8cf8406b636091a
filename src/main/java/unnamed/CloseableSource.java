/*
 * Base class for a closeable source that reports cursor info, a size in bytes and an underlying
 * NJ. Subclasses supply all three, and close() hands getSource() to CZ1.c.
 */
package unnamed;

import java.io.Closeable;

public abstract class CloseableSource implements Closeable {
    public abstract q01 getCursorInfo();

    public abstract NJ getSource();

    public abstract long getSizeBytes();

    @Override
    public void close() {
        CZ1.c(getSource());
    }
}
