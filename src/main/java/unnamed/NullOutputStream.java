/*
 * OutputStream that discards everything written: each write overload returns at once without
 * looking at its arguments. INSTANCE can be shared because the stream holds no state.
 */
package unnamed;

import java.io.OutputStream;

public final class NullOutputStream extends OutputStream {
    public static final NullOutputStream INSTANCE = new NullOutputStream();

    @Override // java.io.OutputStream
    public final void write(byte[] b) {
    }

    @Override // java.io.OutputStream
    public final void write(byte[] b, int off, int len) {
    }

    @Override // java.io.OutputStream
    public final void write(int b) {
    }
}
