package unnamed

/**
 * Where on the page the user touched, in the page's coordinates.
 */
class TouchPoint {
    @JvmField
    var x: Double = 0.0

    @JvmField
    var y: Double = 0.0
}
