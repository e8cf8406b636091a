package unnamed

import android.widget.CompoundButton

/**
 * The missing switch of a filter detail screen: on a change the screen writes the missing
 * operator's value anew. kind 2 is the slider screen, 3 the value screen.
 */
class OnMissingCheckedChangeListener(
    private val target: Any,
    private val isMissing: Boolean,
    private val kind: Int,
) : CompoundButton.OnCheckedChangeListener {
    override fun onCheckedChanged(buttonView: CompoundButton, isChecked: Boolean) {
        when (kind) {
            2 -> (target as SliderFilterFragment).applyMissingFilter(isMissing)
            else -> (target as FilterValueFragment).updateMissingState(isMissing)
        }
    }
}
