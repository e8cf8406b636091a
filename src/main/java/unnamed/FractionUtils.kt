package unnamed

/**
 * Converts between a view's horizontal position and the same position as a fraction of its
 * width, for the sliding layouts' xFraction property (used by slide animations).
 */
object FractionUtils {
    /**
     * A zero width (before layout) gives 0.
     */
    @JvmStatic
    fun toFraction(position: Float, width: Int): Float = if (width == 0) 0f else position / width

    @JvmStatic
    fun fromFraction(fraction: Float, width: Int): Float = fraction * width
}
