package unnamed

/**
 * The state of the next-screen flow before the first navigation; one shared instance.
 */
class IdleState private constructor() {
    companion object {
        @JvmField
        val INSTANCE = IdleState()
    }
}
