package unnamed

/**
 * How an offset image view placed its drawable: the scale applied and the offsets, in pixels,
 * of the drawable's left and top edges. Views drawn over the image follow these values.
 */
data class ScaleAndOffset(
    @JvmField val leftOffset: Int = 0,
    @JvmField val scale: Float = 1f,
    @JvmField val topOffset: Int = 0
)
