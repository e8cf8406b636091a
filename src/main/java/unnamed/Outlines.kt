package unnamed

/**
 * Shared text building steps.
 */
object Outlines {
    /**
     * prefix, first, separator, second and end, in that order.
     */
    @JvmStatic
    fun builderOf(prefix: String, first: Int, separator: String, end: String, second: Int): StringBuilder =
        StringBuilder(prefix).append(first).append(separator).append(second).append(end)

    /**
     * prefix, middle and end, in that order.
     */
    @JvmStatic
    fun buildPath(prefix: String, middle: String?, end: String): StringBuilder =
        StringBuilder(prefix).append(middle).append(end)
}
