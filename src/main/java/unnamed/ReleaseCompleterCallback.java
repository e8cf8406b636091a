/*
 * Attaches a completer that finishes a session's release, and triggers that release on demand.
 * Both methods lock the session's lock, so they cannot interleave with each other.
 */
package unnamed;

public final class ReleaseCompleterCallback implements CompleterCallback {
    public final ContextReference mSession;

    public ReleaseCompleterCallback(ContextReference contextReference) {
        this.mSession = contextReference;
    }

    @Override
    public Object onCompleterAttached(CompleterHandler completerHandler) {
        boolean z;
        ContextReference contextReference = this.mSession;
        // The check and the store happen under one lock, so two attachments cannot both see null.
        synchronized (contextReference.lock) {
            if (contextReference.releaseCompleter == null) {
                z = true;
            } else {
                z = false;
            }
            // A second attachment while one is stored fails this check and throws.
            Preconditions.checkState("Release completer expected to be null", z);
            contextReference.releaseCompleter = completerHandler;
            return "Release[session=" + contextReference + "]";
        }
    }

    public void releaseSession() {
        ContextReference contextReference = this.mSession;
        synchronized (contextReference.lock) {
            // Release finishes only in state 5; in any other state this call does nothing.
            if (contextReference.state == 5) {
                contextReference.finishRelease(contextReference.pendingResult);
            }
        }
    }
}
