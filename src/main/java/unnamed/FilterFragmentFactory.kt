package unnamed

import android.os.Bundle

/**
 * Builds the detail screen for a filter by its kind: options for list and query filters, a slider,
 * a date, or a typed value. [position] is the filter's place in its list; [isNewlyCreated] whether
 * it is among the changed filters already.
 */
object FilterFragmentFactory {
    @JvmStatic
    fun create(position: Int, filter: FilterData, isNewlyCreated: Boolean): BaseFilterDetailFragment {
        val fragment = when (filter.mode) {
            FilterMode.SLIDER -> SliderFilterFragment()
            FilterMode.DATE -> DateFilterFragment()
            FilterMode.VALUE -> FilterValueFragment()
            else -> FilterDetailFragment()
        }
        fragment.arguments = Bundle().apply {
            putInt("selected_filter_position", position)
            putBoolean("is_newly_created", isNewlyCreated)
            putParcelable("selected_filter", filter)
        }
        return fragment
    }
}
