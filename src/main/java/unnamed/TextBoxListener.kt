package unnamed

/**
 * Told where the user tapped the sketch without drawing, so a text box can be placed there.
 */
interface TextBoxListener {
    fun onTextBoxRequested(x: Float, y: Float)
}
