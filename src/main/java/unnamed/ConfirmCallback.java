package unnamed;

/**
 * Told whether DashboardDiskCache.evictExpired removed the dashboard it was asked about (it had
 * expired).
 */
public interface ConfirmCallback {
    void onResult(boolean evicted);
}
