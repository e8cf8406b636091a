package unnamed

import org.json.JSONObject

/**
 * Where a dashlet (or its chart) sits on the page and how big it is, in the page's coordinates.
 * Missing keys read as 0.
 */
data class PositionSizeInfo(
    @JvmField val x: Double,
    @JvmField val y: Double,
    @JvmField val width: Double,
    @JvmField val height: Double,
) {
    constructor(json: JSONObject) : this(
        json.optDouble("x", 0.0),
        json.optDouble("y", 0.0),
        json.optDouble("width", 0.0),
        json.optDouble("height", 0.0),
    )
}
