package unnamed

import android.view.View
import kotlinx.coroutines.Dispatchers

/**
 * Holds three values. Kind 3 holds the app's coroutine dispatchers: the main dispatcher first, then
 * the default one, then the one for blocking IO. Kind 18 is a story navigation bar's popup: the
 * add button (secondary) and the cards' adapter (tertiary).
 */
class TypedHolder2 {
    @JvmField val primary: Any?
    @JvmField var secondary: Any?
    @JvmField var tertiary: Any?

    constructor(kind: Int, flag: Byte) {
        when (kind) {
            3 -> {
                primary = Dispatchers.Main
                secondary = Dispatchers.Default
                tertiary = Dispatchers.IO
            }
            18 -> {
                primary = null
                secondary = null
                tertiary = null
            }
            else -> throw IllegalArgumentException("Unknown holder kind $kind")
        }
    }

    constructor(primary: Any?, secondary: Any?, tertiary: Any?) {
        this.primary = primary
        this.secondary = secondary
        this.tertiary = tertiary
    }

    // stories: kind 18, the story navigation bar's popup.
    /** What a tap on the popup's add button does; null leaves the button inert. */
    @JvmField
    var clickListener: View.OnClickListener? = null

    fun bindClickAction(listener: View.OnClickListener?) {
        clickListener = listener
        (secondary as View).setOnClickListener(listener)
    }

    /** Sets what a tap on the add button does now; clickListener stays as bound. */
    fun setClickAction(listener: View.OnClickListener?) {
        (secondary as View).setOnClickListener(listener)
    }
}
