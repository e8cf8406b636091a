package unnamed

/**
 * The colour picker activity as its pages' host: a colour was tapped, or the choice was confirmed
 * (a page's close button).
 */
interface ColorPickerCallbacks {
    fun onColorSelected(color: Int)

    fun onSelectionConfirmed()
}

/**
 * The callbacks of a page that is not attached to a picker activity: taps go nowhere.
 */
class DummyColorPickerCallbacks : ColorPickerCallbacks {
    override fun onColorSelected(color: Int) {
    }

    override fun onSelectionConfirmed() {
    }
}
