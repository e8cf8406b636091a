/*
 * Reads pass straight through to the wrapped source, and a failing read is recorded before the
 * exception is rethrown unchanged. The constructor picks the mode: mode 0 stores any Exception in
 * holder itself, and mode 1 writes only IOException instances into the ErrorHolder it was given.
 */
package unnamed;

import java.io.IOException;

public final class ExceptionCapturingSource extends ForwardingSource {

    @Override
    public long read(Buffer sink, long byteCount) {
        try {
            switch (mode) {
                case 0:
                    try {
                        return super.read(sink, byteCount);
                    } catch (Exception e) {
                        holder = e;
                        throw e;
                    }
                case 1:
                default:
                    try {
                        return super.read(sink, byteCount);
                    } catch (Exception e) {
                        // only I/O failures are recorded on the holder
                        if (e instanceof IOException) {
                            ((ErrorHolder) holder).error = (IOException) e;
                        }
                        throw e;
                    }
            }
        } catch (Throwable thrown) {
            // Catches whatever was rethrown above and passes it on without wrapping, so callers
            // see the original exception type.
            throw sneakyThrow(thrown);
        }
    }

    // Rethrows any throwable without declaring it.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }

    /**
     * In mode 0 this is null until a read fails; in mode 1 it is the ErrorHolder.
     */
    public Object holder;

    public ExceptionCapturingSource(ResponseSource source) {
        super(source);
        mode = 0;
    }

    public ExceptionCapturingSource(ErrorHolder errorHolder, BufferedSource bufferedSource) {
        super(bufferedSource);
        mode = 1;
        holder = errorHolder;
    }

    public final int mode;
}
