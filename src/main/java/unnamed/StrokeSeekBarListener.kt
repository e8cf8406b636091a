package unnamed

import android.view.View
import android.widget.SeekBar
import com.garrinix.android.sketch.activity.SketchActivity

/** The tool picker's two bars: the stroke width (0 to 29 px) and the brush's alpha (0 to 255). */
class StrokeSeekBarListener(
    private val activity: SketchActivity,
    private val strokeWidthSeekBar: SeekBar,
) : SeekBar.OnSeekBarChangeListener {
    override fun onProgressChanged(seekBar: SeekBar, progress: Int, fromUser: Boolean) {
        val drawView = activity.drawView
        if (seekBar === strokeWidthSeekBar) {
            drawView.setPaintWidthPx(progress)
        } else {
            // The brush keeps this alpha when the user comes back to it from the eraser.
            activity.initialPaintAlpha = progress
            drawView.setPaintToDraw(drawView.getPaintColor(), progress)
        }
    }

    override fun onStartTrackingTouch(seekBar: SeekBar) {}

    override fun onStopTrackingTouch(seekBar: SeekBar) {}
}
