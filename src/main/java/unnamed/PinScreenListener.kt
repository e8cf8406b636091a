package unnamed

import com.branerix.android.commonui.pin.screen.CUIPINScreenFragment

/**
 * The app's side of a PIN screen: it knows the stored PIN and acts on what the user entered.
 */
interface PinScreenListener {
    /** Length of the stored PIN, for the dots shown while it is entered. */
    fun getPinLength(): Int

    /** Whether [pin] is the stored PIN. */
    fun isPinValid(fragment: CUIPINScreenFragment, pin: CharArray): Boolean

    fun onPinScreenShown(fragment: CUIPINScreenFragment)

    /** A new PIN was entered and repeated: it is to be kept. */
    fun onPinEntered(fragment: CUIPINScreenFragment, pin: CharArray)

    /** A wrong PIN was entered; [errorCode] is the count of wrong attempts so far, or null. */
    fun onPinError(fragment: CUIPINScreenFragment, errorCode: Int?)

    fun onPinCancelled(fragment: CUIPINScreenFragment)

    fun onForgotPin(fragment: CUIPINScreenFragment)

    /** The screen is done and closes. */
    fun onPinScreenClosed(fragment: CUIPINScreenFragment)

    fun onOptionsRequested(fragment: CUIPINScreenFragment) {}

    fun onLogout(fragment: CUIPINScreenFragment) {}

    /** The stored PIN was confirmed by the user. */
    fun onPinConfirmed(fragment: CUIPINScreenFragment, pin: CharArray) {}
}
