package unnamed

import com.branerix.android.commonui.pin.screen.CUIPINScreenFragment

/**
 * Gives the PIN screen's title its [color] back after a wrong attempt turned it red, and draws
 * the dots again. [kind] tells the places that create one apart.
 */
class DelayedTask(val color: Int, val kind: Int, val fragment: CUIPINScreenFragment) : Runnable {
    override fun run() {
        fragment.pinTitle.setTextColor(color)
        fragment.updatePinDots()
    }
}
