package unnamed

/**
 * What shows a PIN screen on behalf of another listener ([TaggedHolder] kind 7 wraps it): the
 * listener the screen reports to, and the closing of the screen when the user cancels it.
 */
interface PinDialogHost {
    fun getPinListener(): PinScreenListener

    fun dismissPinScreen()
}
