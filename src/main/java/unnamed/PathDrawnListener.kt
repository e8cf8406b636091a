package unnamed

/**
 * Told when the user starts a stroke on the sketch and when the stroke is finished.
 */
interface PathDrawnListener {
    fun onPathStart()

    fun onNewPathDrawn()
}
