/*
 * Callbacks for transfer start, pause, progress, seek, finish and cancel.
 */
package unnamed;

public interface TransferCallbacks {
    void onStart();
    void onPause();
    void onProgress(long value);
    void onFinish();
    void onSeek(long value);
    void onCancel();
}
