/*
 * Reports the lock state, setting it when a PIN exists and maxAgeMillis exceeds the PIN
 * repository's lock time.
 */
package unnamed

class CacheExpiryCheck(
    private val cache: ServerChecker,
    private val maxAgeMillis: Long,
) {
    suspend operator fun invoke(): Boolean {
        if (cache.isLocked) return cache.isLocked

        val hasPin = (cache.pinRepositoryProvider.get() as PinRepository).hasPin()
        if (!hasPin) return cache.isLocked

        val time = (cache.pinRepositoryProvider.get() as PinRepository).getLockTime()
        // Example: maxAgeMillis 60000 against a 30-second lock time sets the lock.
        if (maxAgeMillis > time.inWholeMilliseconds) {
            cache.setLocked(true)
        }
        return cache.isLocked
    }
}
