package unnamed

import com.garrinix.android.sketch.activity.SketchActivity

/** A tap on the picture (not a stroke) asks for a text to put there. */
class SketchTextBoxListener(private val activity: SketchActivity) : TextBoxListener {
    override fun onTextBoxRequested(x: Float, y: Float) {
        activity.showAddTextDialog()
    }
}
