package unnamed

class CacheExpiryCheck(
    private val cache: ServerChecker,
    private val maxAgeMillis: Long,
) {
    suspend operator fun invoke(): Boolean {
        // Once locked, it returns true without reading the pin.
        if (cache.locked) return cache.locked

        val hasPin = (cache.pinLockManagerProvider.get() as PinLockManager).hasPin()
        // Without a pin it stays unlocked, because locked is false at this point.
        if (!hasPin) return cache.locked

        val time = (cache.pinLockManagerProvider.get() as PinLockManager).fetchLockTime()
        // Locks when maxAgeMillis is greater than the fetched time in milliseconds.
        if (maxAgeMillis > time.inMillis) {
            cache.setLockState(true)
        }
        return cache.locked
    }
}
