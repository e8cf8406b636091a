/*
 * Runs the configured blocking work while holding a permit of mutexGate, so callers beyond its
 * permit count wait their turn.
 */
package unnamed

import kotlinx.coroutines.runInterruptible
import kotlinx.coroutines.sync.Semaphore
import kotlinx.coroutines.sync.withPermit

internal class SemaphoreLimitedRunner(
    private val dispatcher: LimitConfig,
    private val semaphore: SemaphoreHolder,
    private val mutexGate: Semaphore,
    private val scopeProvider: ScopeProvider
) {
    /**
     * runInterruptible interrupts the blocking run if the coroutine is cancelled, and withPermit
     * releases the permit either way.
     */
    suspend fun runLimited(): LimitResult = mutexGate.withPermit {
        runInterruptible(ao0.X) { dispatcher.run() }
    }
}
