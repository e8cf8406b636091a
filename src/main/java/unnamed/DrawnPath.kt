package unnamed

import android.graphics.Paint
import android.graphics.Path

/**
 * One stroke of the sketch: its path and the paint it was drawn with.
 */
class DrawnPath(@JvmField val path: Path, @JvmField val paint: Paint)
