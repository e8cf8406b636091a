/*
 * Keeps one remembered float under an int key, with layout holding either a LayoutInfo or a
 * DeltaConsumer depending on the constructor used. addOffset casts layout to DeltaConsumer and
 * getHorizontalOffset casts it to LayoutInfo, so each method needs the matching constructor.
 */
package unnamed

class LineOffsetCache {
    var cachedLine: Int
    var cachedOffset = 0f
    val layout: Any

    /**
     * Starts with key -1, which no key built from a non-negative offset can equal, so the first
     * lookup always computes.
     */
    constructor(layout: LayoutInfo) {
        this.layout = layout
        this.cachedLine = -1
    }

    constructor(line: Int, layout: DeltaConsumer) {
        this.cachedLine = line
        this.layout = layout
    }

    /**
     * Adds the amount the consumer reports as consumed for this delta to cachedOffset, so repeated
     * calls accumulate.
     */
    suspend fun addOffset(sign: Float) {
        cachedOffset += (layout as DeltaConsumer).consume(sign)
    }

    fun getHorizontalOffset(
        offset: Int,
        start: Boolean,
        useCache: Boolean,
        isRtlCharAtOffset: Boolean,
    ): Float {
        val info = layout as LayoutInfo
        // The offset is tested against its line's start and end only when start is true; otherwise
        // it never counts as a boundary.
        val atBoundary =
            if (start) {
                val lineIndex = TextLayoutUtils.getLineForOffset(
                    info.layout,
                    offset,
                    start,
                )
                val lineStart = info.layout.getLineStart(lineIndex)
                val lineEnd = info.lineEnd(lineIndex)
                offset == lineStart || offset == lineEnd
            } else {
                false
            }

        // Cache key: four slots per offset, by kind of horizontal and whether the offset is on a line edge.
        val line = offset * 4 + (
            if (isRtlCharAtOffset) {
                if (atBoundary) 0 else 1
            } else {
                if (atBoundary) 2 else 3
            }
            )

        // For example, offset 5 with an RTL character and no boundary gives key 5*4+1 = 21, and a
        // hit returns the stored value without asking the layout.
        return if (cachedLine == line) {
            cachedOffset
        } else {
            val horizontal =
                if (isRtlCharAtOffset) {
                    info.primaryHorizontal(offset, start)
                } else {
                    info.secondaryHorizontal(offset, start)
                }

            // With useCache false the value is returned, but the stored key and value are left
            // untouched.
            if (useCache) {
                cachedLine = line
                cachedOffset = horizontal
            }
            horizontal
        }
    }
}
