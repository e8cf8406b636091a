package unnamed

import java.io.File

/**
 * What the sketch screen is opened with to annotate a dashboard picture: the picture and where it
 * is saved, the colours, the texts of the screen and of sharing, and the activity told of the
 * user's colour choice. Unset values keep their markers (orientation -910, colour -703010).
 */
class SketchRequest {
    @JvmField
    var deviceOrientation = -910

    @JvmField
    var defaultColor = -703010

    @JvmField
    var paletteIndex = -1

    @JvmField
    var colorPickerType: ColorPickerType? = null

    @JvmField
    var title: String? = null

    @JvmField
    var callback: SketchCallback? = null

    @JvmField
    var disabledActions: Array<EditAction> = emptyArray()

    @JvmField
    var snapshot: File? = null

    @JvmField
    var directory: String? = null

    @JvmField
    var filename: String? = null

    @JvmField
    var exitTitle: String? = null

    @JvmField
    var exitMessage: String? = null

    @JvmField
    var shareUsingTitle: String? = null

    @JvmField
    var subject: String? = null

    @JvmField
    var description: String? = null

    companion object {
        @JvmField
        var instance: SketchRequest? = null
    }
}

/**
 * The activity that opened the sketch screen: it keeps the colour and palette the user picked
 * there for the next sketch.
 */
interface SketchCallback {
    fun onPaintColorPicked(color: Int, paletteIndex: Int)
}
