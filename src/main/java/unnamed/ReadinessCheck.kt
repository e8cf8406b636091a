/*
 * Suspends while the owner refreshes its state, and returns nothing.
 */
package unnamed

class ReadinessCheck(private val owner: MutableStateHolder) {
    suspend fun check() {
        owner.refresh()
    }
}
