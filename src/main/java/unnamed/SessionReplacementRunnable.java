/*
 * Runs a deferred camera session callback in one of two modes. Mode 0 tells the session's state
 * callback that the replacement session is ready. Any other mode removes the session from the
 * shared open and closing sets under their lock and finishes it. It then reports onClosed to the
 * state callback, or logs at level 5 when the session has no underlying capture session.
 */
package unnamed;

import java.util.LinkedHashSet;
import java.util.Objects;

public final class SessionReplacementRunnable implements Runnable {
    public final int mode;
    public final CameraSession session;
    public final CameraSession replacementSession;

    public SessionReplacementRunnable(CameraSession captureSession, CameraSession captureSession2, int mode) {
        this.mode = mode;
        this.session = captureSession;
        this.replacementSession = captureSession2;
    }

    @Override
    public final void run() {
        int currentMode = this.mode;
        CameraSession captureSession = this.session;
        switch (currentMode) {
            case 0:
                // Throws NullPointerException here if no state callback is set, before the call is
                // made.
                Objects.requireNonNull(captureSession.stateCallback);
                captureSession.stateCallback.onReady(this.replacementSession);
                return;
            default:
                CameraSession captureSession2 = this.replacementSession;
                TaskState captureConfigBuilder = captureSession.taskState;
                // Both removals happen under one lock, so a thread holding that lock sees them
                // together.
                synchronized (captureConfigBuilder.lock) {
                    ((LinkedHashSet) captureConfigBuilder.openSessions).remove(captureSession);
                    ((LinkedHashSet) captureConfigBuilder.closingSessions).remove(captureSession);
                }
                captureSession.onSessionFinished(captureSession2);
                // onClosed fires only when a capture session exists; otherwise the log line is the
                // only trace of the close.
                if (captureSession.captureSession != null) {
                    Objects.requireNonNull(captureSession.stateCallback);
                    captureSession.stateCallback.onClosed(captureSession2);
                    return;
                } else {
                    Log2.log(5, "SyncCaptureSessionBase");
                    return;
                }
        }
    }
}
