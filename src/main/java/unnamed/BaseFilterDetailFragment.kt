package unnamed

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ArrayAdapter
import android.widget.FrameLayout
import com.garrinix.android.R

/**
 * Base of the filter detail screens (options, slider, date, value): shows the operators the filter
 * offers and the screen's own controls under them ([createFilterView]), and works on a copy of the
 * filter's state in [filterData]. Choosing an operator sets it on the filter and calls
 * [onOperatorSelected].
 */
abstract class BaseFilterDetailFragment : BaseFilterFragment() {

    lateinit var filterData: FilterData

    private val presenter = RelationalOperatorPresenter(this)

    /** The operator shown: the one chosen last, else the filter's own. */
    val selectedOperator: RelationalOperator
        get() = presenter.selectedOperator ?: filterData.operator

    fun getPresenter(): RelationalOperatorPresenter = presenter

    fun currentFilter(): FilterData = filterData

    /** Whether the missing switch starts on for the filter shown. */
    val isMissingChecked: Boolean
        get() = filterData.isMissing

    /** Builds the screen's own controls. */
    abstract fun createFilterView(inflater: LayoutInflater, container: ViewGroup?): View

    /** Shows the controls of [selectedOperator]; [notifyChange] is false for the first showing. */
    abstract fun onOperatorSelected(selectedOperator: RelationalOperator, notifyChange: Boolean)

    /** Takes the filter to show. */
    abstract fun bindFilterData(filterData: FilterData)

    /** Puts the screen's own controls back to how they were opened (a search is closed). */
    abstract fun onClearFilter()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        filterData = originalFilterData
        val operators = filterData.operators
        if (!operators.contains(filterData.operator) && operators.isNotEmpty()) {
            filterData.operator = operators[0]
        }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val view = inflater.inflate(R.layout.fragment_filter_detail_base, container, false)
        val ownOperators = view.findViewById<android.widget.Spinner>(R.id.filter_operators_spinner)
        presenter.operatorsLayout = ownOperators
        presenter.dimmedView = view.findViewById(R.id.filter_operators_divider)
        presenter.actionButton = view.findViewById(R.id.filter_action_button)
        presenter.selectButton = view.findViewById(R.id.filter_select_button)
        presenter.actionButtonEnabled = filterData.hasBarcode()
        presenter.selectButton.setOnClickListener { initViews() }
        val content = view.findViewById<FrameLayout>(R.id.filter_detail_content)
        content.addView(createFilterView(inflater, content))
        // A screen may place the operators among its own controls; the base's picker then hides.
        if (presenter.operatorsLayout !== ownOperators) {
            ownOperators.visibility = View.GONE
        }
        bindFilterData(filterData)
        // The picker reports its first choice once laid out: the screen then shows that operator.
        bindOperators()
        return view
    }

    private fun bindOperators() {
        val operators = filterData.operators
        val spinner = presenter.operatorsLayout
        val adapter = ArrayAdapter(requireContext(), android.R.layout.simple_spinner_item,
            operators.map { it.label.trim() })
        adapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item)
        spinner.adapter = adapter
        spinner.onItemSelectedListener = ItemSelectedListener(presenter, 4)
        spinner.setSelection(operators.indexOf(filterData.operator).coerceAtLeast(0), false)
    }

    /** Shows [text] on the button that ends a search; back then ends it too. */
    fun setSelectParamAsActionButton(text: String) {
        presenter.selectButton.text = text
        presenter.selectButton.visibility = View.VISIBLE
        listener.onBackAllowedChanged(true)
    }

    override fun applyFilter(filterData: FilterData) {
        bindFilterData(filterData)
    }

    override fun initViews() {
        onClearFilter()
        presenter.selectButton.visibility = View.GONE
        listener.onBackAllowedChanged(false)
    }

    companion object {
        /** The start of a filter's value text for [operator], for example "Between ". */
        @JvmStatic
        fun operatorLabel(operator: RelationalOperator): String = operator.label
    }
}
