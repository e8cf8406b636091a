package unnamed

import android.view.MotionEvent
import android.view.View
import com.garrinix.android.sketch.activity.SketchActivity
import com.knef.stickerview.StickerTextView

/**
 * The touch listener of a text sticker on the sketch: it knows the sketch (owner) and the sticker
 * (value), which the sticker's edit and delete actions read; the sticker moves itself.
 */
class StickerTouchListener(
    @JvmField val owner: SketchActivity,
    @JvmField val value: StickerTextView,
) : View.OnTouchListener {
    override fun onTouch(view: View, event: MotionEvent): Boolean = false
}
