/*
 * Callbacks telling a listener that a scan finished or was cancelled.
 */
package unnamed;

public interface ScanCallback {
    void onScanFinished();
    
    void onScanCancelled();
}
