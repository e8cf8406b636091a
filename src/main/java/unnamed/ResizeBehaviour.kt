package unnamed

/**
 * What the sketch does with its strokes when the view changes size: drop them, or scale them to
 * the new size.
 */
enum class ResizeBehaviour {
    CLEAR,
    FIT_XY,
}
