/*
 * Decides, for each capture result, whether autofocus has settled since startNanos, and when it
 * has, cancels the session's pending timeout and hands the handler one DashboardMapper before
 * dropping it. State lives in the shared CameraSession and carries over between calls: lastAfState
 * remembers the previous AF state, and focusLocked, once set, stays set here. In strict mode,
 * focus counts as locked only when a locked state follows a result seen in ACTIVE_SCAN.
 */
package unnamed;

import android.hardware.camera2.CaptureResult;
import android.hardware.camera2.TotalCaptureResult;

import java.util.concurrent.Future;

/**
 * Checks whether autofocus has settled for a capture result.
 */
public final class AutoFocusCondition implements CaptureResultPredicate {

    public final CameraSession camera;
    public final boolean strictMode;
    public final long startNanos;

    public AutoFocusCondition(CameraSession session, boolean strictMode, long startNanos) {
        this.camera = session;
        this.strictMode = strictMode;
        this.startNanos = startNanos;
    }

    @Override
    public final boolean matchesCaptureResult(TotalCaptureResult result) {
        CameraSession session = camera;
        Integer afState = result.get(CaptureResult.CONTROL_AF_STATE);
        // With no metering regions, focusLocked is never set by this method, so the match depends
        // on an earlier call having set it.
        boolean meteringRegionsSupported = session.regions.length > 0;
        if (meteringRegionsSupported) {
            // Non-strict mode, or a result without an AF state, marks focus locked at once.
            if (strictMode && afState != null) {
                if (session.lastAfState == CaptureResult.CONTROL_AF_STATE_ACTIVE_SCAN) {
                    if (afState == CaptureResult.CONTROL_AF_STATE_FOCUSED_LOCKED) {
                        session.focusLocked = true;
                    } else if (afState == CaptureResult.CONTROL_AF_STATE_NOT_FOCUSED_LOCKED) {
                        session.focusLocked = true;
                    }
                }
            } else {
                session.focusLocked = true;
            }
        }
        // A locked focus still fails unless CaptureTimeCheck.isAfter accepts this result for
        // startNanos, so stale results cannot end the wait.
        if (session.focusLocked && CaptureTimeCheck.isAfter(result, startNanos)) {
            Future<?> pendingTimeout = session.pendingTimeout;
            if (pendingTimeout != null) {
                pendingTimeout.cancel(true);
                session.pendingTimeout = null;
            }
            if (session.handler != null) {
                session.handler.deliver(new DashboardMapper(23));
                session.handler = null;
            }
            return true;
        }
        // lastAfState must already be non-null here, because equals is called on it; it is updated
        // only on results that did not match.
        if (!session.lastAfState.equals(afState) && afState != null) {
            session.lastAfState = afState;
        }
        return false;
    }
}
