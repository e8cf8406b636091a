package unnamed

/**
 * Hands each value it is given on to where its owner wants it.
 */
interface ValueForwarder {
    fun forward(value: Any?)
}
