/*
 * A queued task that resets one stream on a MultiplexedConnection with code 9 and drops the
 * stream's id from the connection's pendingPushStreams. The four-argument constructor sets mode 1
 * and the five-argument one sets mode 0. execute runs the same steps for either mode.
 */
package unnamed;

import java.io.IOException;
import java.util.List;

public final class StreamCloseTask extends QueuedTask {
    public final int mode;
    public final MultiplexedConnection connection;
    public final int streamId;

    public StreamCloseTask(String str, MultiplexedConnection connection, int i, List list) {
        super(str, true);
        this.mode = 1;
        this.connection = connection;
        this.streamId = i;
    }

    @Override
    public final long execute() {
        int i = this.mode;
        MultiplexedConnection connection = this.connection;
        switch (i) {
            case 0:
                // Throws NullPointerException before any write if pushObserver is null.
                connection.pushObserver.getClass();
                try {
                    // An IOException from writing the reset is swallowed and skips the removal, so
                    // the id stays pending.
                    connection.frameWriter.resetStream(this.streamId, 9);
                    // The set is changed only while holding the connection's monitor.
                    synchronized (connection) {
                        connection.pendingPushStreams.remove(this.streamId);
                    }
                } catch (IOException unused) {
                }
                // Returns -1 whether or not the write succeeded.
                return -1L;
            default:
                connection.pushObserver.getClass();
                try {
                    connection.frameWriter.resetStream(this.streamId, 9);
                    synchronized (connection) {
                        connection.pendingPushStreams.remove(this.streamId);
                    }
                } catch (IOException unused2) {
                }
                return -1L;
        }
    }

    public StreamCloseTask(String str, MultiplexedConnection connection, int i, List list, boolean z) {
        super(str, true);
        this.mode = 0;
        this.connection = connection;
        this.streamId = i;
    }
}
