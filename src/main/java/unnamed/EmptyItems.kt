package unnamed

/**
 * The empty list of items a holder starts with.
 */
class EmptyItems private constructor() {
    companion object {
        @JvmField
        val INSTANCE: List<Any> = emptyList()
    }
}
