/*
 * Supplies data in one of two modes chosen by kind: for kind 0 the held value is a file that is
 * memory-mapped into a ByteBuffer, and for any other kind the held value is handed back unchanged.
 * loadData reports the result through the callback, and getDataClass names the type that will
 * arrive there. Neither cancel nor cleanup changes any state.
 */
package unnamed;

import android.util.Log;

import java.io.File;
import java.io.IOException;
import java.nio.ByteBuffer;

public final class ByteBufferFetcher implements DataFetcher {
    /**
     * Selects the mode; 0 means the held value must be a File, and any other value passes the held
     * object through as is.
     */
    public final int kind;
    public final Object this_value;

    public ByteBufferFetcher(Object obj, int i) {
        this.kind = i;
        this.this_value = obj;
    }

    private final void begin() {
    }

    private final void end() {
    }

    private final void pause() {
    }

    private final void resume() {
    }

    @Override
    public final Class getDataClass() {
        // Kind 0 always reports ByteBuffer; other kinds report the runtime class of the held
        // value, so that value must not be null.
        switch (this.kind) {
            case 0:
                return ByteBuffer.class;
            default:
                return this.this_value.getClass();
        }
    }

    @Override
    public final void cancel() {
        int i = this.kind;
    }

    @Override
    public final void cleanup() {
        int i = this.kind;
    }

    @Override
    public final void loadData(Priority priority, DataFetcherCallback callback) {
        switch (this.kind) {
            case 0:
                try {
                    // The cast throws ClassCastException if kind 0 was built with a non-File
                    // value; an IOException from mapping goes to onError instead of onSuccess.
                    callback.onSuccess(FileBuffers.mapFile((File) this.this_value));
                    return;
                } catch (IOException e) {
                    Log.isLoggable("ByteBufferFileLoader", 3);
                    callback.onError(e);
                    return;
                }
            default:
                callback.onSuccess(this.this_value);
                return;
        }
    }

    @Override
    public final int getDataSource() {
        // Both branches return 1, so the source code does not depend on kind.
        switch (this.kind) {
            case 0:
                return 1;
            default:
                return 1;
        }
    }
}
