package unnamed

import com.garrinix.android.views.seekbar.VerticalSeekBar

/**
 * The values of a slider filter on a [VerticalSeekBar]: a numeric range from [minValue] to
 * [maxValue], or (type 1) the filter's options in that range. A thumb's position counts from
 * [minValue]; the selected ends are [selectedMin] and [selectedMax].
 */
abstract class BaseSeekBarAdapter private constructor(
    @JvmField val seekBar: VerticalSeekBar,
    @JvmField val items: ArrayList<FilterOption>,
    @JvmField val minValue: Int,
    @JvmField val maxValue: Int,
    @JvmField val callback: SeekBarCallback,
    @JvmField val type: Int,
) {
    constructor(seekBar: VerticalSeekBar, minValue: Int, maxValue: Int, callback: SeekBarCallback) :
        this(seekBar, ArrayList(), minValue, maxValue, callback, 0)

    constructor(seekBar: VerticalSeekBar, items: ArrayList<FilterOption>, minValue: Int, maxValue: Int, callback: SeekBarCallback) :
        this(seekBar, items, minValue, maxValue, callback, 1)

    @JvmField
    val rangeMin: Int = minValue

    @JvmField
    var selectedMin: Int = minValue

    @JvmField
    var selectedMax: Int = maxValue

    /** The thumbs' positions, counted from [minValue]. */
    @JvmField
    var minProgress: Int = 0

    @JvmField
    var maxProgress: Int = maxValue - minValue

    /** The lower end: an option's index for type 1, else the value itself. */
    val minIndex: Int
        get() = if (type == 1) minProgress.coerceIn(0, Math.max(items.size - 1, 0)) else selectedMin

    /** The upper end: an option's index for type 1, else the value itself. */
    val maxIndex: Int
        get() = if (type == 1) maxProgress.coerceIn(0, Math.max(items.size - 1, 0)) else selectedMax

    /** The value at a thumb position. */
    abstract fun getValueAt(index: Int): Int

    fun scaledValue(offset: Int): Int = getValueAt(offset)

    /**
     * A thumb was moved: the ends follow the positions (an option's value for type 1) and the
     * screen is told.
     */
    fun onRangeChanged(minProgress: Int, maxProgress: Int) {
        this.minProgress = minProgress
        this.maxProgress = maxProgress
        selectedMin = if (type == 1) scaledValue(minProgress) else rangeMin + minProgress
        selectedMax = if (type == 1) scaledValue(maxProgress) else rangeMin + maxProgress
        callback.onRangeChanged(minProgress, maxProgress)
    }
}
