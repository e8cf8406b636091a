package unnamed

/** Told what the user drew over the page in draw mode: the rectangle, in dp of the page. */
interface SelectionViewListener {
    fun onSelectionDrawn(x: Float, y: Float, width: Float, height: Float)
}
