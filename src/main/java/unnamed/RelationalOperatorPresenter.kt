package unnamed

import android.view.View
import android.widget.Button
import android.widget.ImageButton
import android.widget.Spinner

/**
 * The controls a filter detail screen shows above its filter: the operator picker (whose choice
 * goes to [view]), the line under it, the scan button (for filters that take a barcode) and the
 * button that ends a search. [selectedOperator] is null until the picker reports its first choice.
 */
class RelationalOperatorPresenter(@JvmField val view: BaseFilterDetailFragment) {
    lateinit var operatorsLayout: Spinner
    lateinit var dimmedView: View
    lateinit var actionButton: ImageButton
    lateinit var selectButton: Button
    var actionButtonEnabled = false

    /** The operator chosen last; it is the filter's operator from then on. */
    var selectedOperator: RelationalOperator? = null
        set(value) {
            field = value
            if (value != null) {
                view.filterData.operator = value
            }
        }

    companion object {
        /** The operator of the filter's picker whose label is [label]; the filter's own when none. */
        @JvmStatic
        fun resolveOperator(presenter: RelationalOperatorPresenter, label: String?): RelationalOperator {
            val filter = presenter.view.filterData
            return filter.operators.firstOrNull { it.label.trim() == label } ?: filter.operator
        }
    }
}
