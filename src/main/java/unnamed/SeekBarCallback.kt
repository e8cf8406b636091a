package unnamed

/**
 * Told when the user moves a slider screen's thumbs (kind 0 the two-thumb slider, 1 the one-thumb
 * slider): the selection now counts and is written to the filter.
 */
class SeekBarCallback(private val fragment: SliderFilterFragment, private val kind: Int) {
    fun onRangeChanged(minProgress: Int, maxProgress: Int) {
        if (kind == 0) {
            fragment.dualThumbApplicable = true
            fragment.showMinValue(fragment.dualThumbSeekbarAdapter, fragment.dualThumbSeekbarAdapter.minIndex)
            fragment.showMaxValue(fragment.dualThumbSeekbarAdapter, fragment.dualThumbSeekbarAdapter.maxIndex)
        } else {
            fragment.singleThumbApplicable = true
            fragment.updateSingleThumbText()
        }
        fragment.applyRangeFilter(fragment.selectedOperator)
    }
}
