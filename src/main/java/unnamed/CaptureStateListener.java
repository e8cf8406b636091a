package unnamed;

/**
 * Hears the state changes of a camera capture session and the end of calls that yield nothing.
 */
public interface CaptureStateListener {
    void onVoidResult(Object result);

    void onStateChanged(CaptureOptions options);

    void onNothing();
}
