/*
 * Drives a filter detail screen where a range filter is edited either with vertical seekbars and
 * two numeric edit texts or with an is-missing switch. createFilterView looks up the views,
 * bindFilterData builds a slider adapter for each seekbar, and onOperatorSelected shows the
 * controls for the chosen operator before calling applyRangeFilter or applyMissingFilter. Those
 * two methods write selectedValuesJson, displayValue and the applied flag onto currentFilter() and
 * report through listener.onFilterChanged. Separate initialized flags make the first call per mode
 * restore from the stored JSON, while later calls save the current control state.
 */
package unnamed

import android.text.InputType
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import android.widget.LinearLayout
import android.widget.RelativeLayout
import android.widget.TextView
import androidx.appcompat.widget.SwitchCompat
import com.garrinix.android.R
import com.garrinix.android.views.seekbar.VerticalSeekBar
import org.json.JSONArray
import org.json.JSONException

class SliderFilterFragment : BaseFilterDetailFragment() {

    private lateinit var maxValueLabelTextView: TextView
    private lateinit var minValueLabelTextView: TextView
    /**
     * Both edit texts are public and double as read-outs: showMinValue and showMaxValue write the
     * shown values into them, and for single-thumb operators applyRangeFilter reads the value to
     * store back from maxSelectedValueEditText.
     */
    lateinit var maxSelectedValueEditText: EditText
    lateinit var minSelectedValueEditText: EditText
    private lateinit var propositionTextView: TextView

    /**
     * Each adapter is first built in bindFilterData and then rebuilt once more on the first
     * applyRangeFilter call for its mode, which also attaches it to its seekbar and restores the
     * saved selection.
     */
    lateinit var singleThumbSeekbarAdapter: SliderFilterAdapter
    private lateinit var singleThumbSeekbar: VerticalSeekBar
    lateinit var dualThumbSeekbarAdapter: SliderFilterAdapter
    private lateinit var dualThumbSeekbar: VerticalSeekBar
    private lateinit var sliderLayout: RelativeLayout
    private lateinit var missingLayout: LinearLayout
    private lateinit var missingSwitch: SwitchCompat
    private lateinit var missingTv: TextView

    /**
     * Set once the matching adapter has been rebuilt and restored in applyRangeFilter; until then
     * a call restores from the stored JSON instead of writing the current slider state.
     */
    private var singleThumbInitialized = false
    private var dualThumbInitialized = false
    /**
     * Hold the result of restoreSelection and decide whether the edit texts show real values or a
     * dash.
     */
    var singleThumbApplicable: Boolean = false
    var dualThumbApplicable: Boolean = false

    /**
     * Missing state the filter had when applyMissingFilter first ran; later calls compare the
     * switch against it to report whether the applied control changed.
     */
    private var initialMissingState: Boolean = false

    /**
     * Shared by both missing operators, so only the first applyMissingFilter call in the
     * fragment's life reads the stored JSON.
     */
    private var filterInitialized = false
    /**
     * Operators that get slider highlighting; GREATER_THAN, LESS_THAN and NOT_EQUAL also show a
     * slider in onOperatorSelected but are absent here, so their sliders get highlighting turned
     * off.
     */
    private val sliderOperators = arrayOf(
        RelationalOperator.GREATER_OR_EQUAL,
        RelationalOperator.LESS_OR_EQUAL,
        RelationalOperator.EQUAL,
        RelationalOperator.BETWEEN,
        RelationalOperator.OUTSIDE
    )

    override fun onClearFilter() {
        // Nothing to do
    }

    /**
     * With a restored dual selection, returns the range text built from the current min and max
     * indices, writing both values into the edit texts on the way; otherwise puts a dash in both
     * fields and falls back to the filter's stored displayValue.
     */
    fun buildSelectedText(et: RelationalOperator): String =
        if (dualThumbApplicable) {
            buildRangeText(
                et,
                showMinValue(dualThumbSeekbarAdapter, dualThumbSeekbarAdapter.minIndex),
                showMaxValue(dualThumbSeekbarAdapter, dualThumbSeekbarAdapter.maxIndex))
        } else {
            maxSelectedValueEditText.setText("-")
            minSelectedValueEditText.setText("-")
            currentFilter().displayValue
        }

    /**
     * Adapters of type 1 show the label of the item at index i, while any other type shows the
     * index itself, so index 4 reads "4". The value is written to the min field and returned for
     * the JSON and display text.
     */
    fun showMinValue(lf: SliderFilterAdapter, i: Int): String {
        val value = if (lf.type == 1) lf.items[i].label else i.toString()
        minSelectedValueEditText.setText(value)
        return value
    }

    fun showMaxValue(lf: SliderFilterAdapter, i: Int): String {
        val value = if (lf.type == 1) lf.items[i].label else i.toString()
        maxSelectedValueEditText.setText(value)

        return value
    }

    /**
     * Equal ends collapse to one value: min "5" and max "5" give the operator label plus "5",
     * while min "3" and max "7" give the label plus "3, 7".
     */
    private fun buildRangeText(et: RelationalOperator, s: String, atMax: String) =
        if (atMax == s) BaseFilterDetailFragment.operatorLabel(et) + atMax
        else BaseFilterDetailFragment.operatorLabel(et) + s + ", " + atMax

    /**
     * Refreshes only the max field, since single-thumb operators hide the min field.
     */
    fun updateSingleThumbText() {
        if (singleThumbApplicable) {
            showMaxValue(singleThumbSeekbarAdapter, singleThumbSeekbarAdapter.maxIndex)
        } else {
            maxSelectedValueEditText.setText("-")
        }
    }

    /**
     * Records an is-missing or is-not-missing choice on the current filter and notifies the
     * listener. The first call only restores: it takes the first stored value as display text,
     * unless the raw JSON mentions NO_FILTER, is an empty array or fails to parse, in which case
     * the display stays empty. Later calls store a one-element array holding the missing label
     * when the switch is on, or NO_FILTER when it is off.
     */
    fun applyMissingFilter(isMissing: Boolean) {
        var displayValue = ""
        var missingOption = "NO_FILTER"
        var appliedControlValueChanged = false

        if (!filterInitialized) {
            try {
                val valueJson = currentFilter().selectedValuesJson
                val json = JSONArray(valueJson)
                if (json.length() > 0 && !valueJson.contains("NO_FILTER")) {
                    displayValue = json[0].toString()
                }
            } catch (e: JSONException) {
                // Nothing to do
            }

            currentFilter().displayValue = displayValue
            filterInitialized = true
            // Read before the isMissing assignment below, which replaces the stored flag with the
            // switch state.
            initialMissingState = currentFilter().isMissing
        } else {
            if (isMissing) {
                displayValue = getString(R.string.cd_is_missing)
                if (missingSwitch.isChecked) {
                    missingOption = getString(R.string.cd_is_missing)
                }
            } else {
                displayValue = getString(R.string.cd_is_not_missing)
                if (missingSwitch.isChecked) {
                    missingOption = getString(R.string.cd_is_not_missing)
                }
            }
            // With the switch on under IS_MISSING the single array element is the cd_is_missing
            // string; with it off the array holds "NO_FILTER" while displayValue still carries the
            // operator's label.
            val valueJson = "[\"" + missingOption + "\"]"
            currentFilter().displayValue = displayValue
            currentFilter().selectedValuesJson = valueJson
            // Only a difference from the state captured on the first call counts as a change; the
            // first call itself always reports false.
            if (missingSwitch.isChecked != initialMissingState) {
                appliedControlValueChanged = true
            }
        }
        // In both branches the switch alone decides whether the filter is marked missing and
        // applied.
        currentFilter().isMissing = missingSwitch.isChecked
        currentFilter().applied = missingSwitch.isChecked
        // The third argument is true when the display text is non-blank, which on a first call
        // fails whenever nothing was restored.
        listener.onFilterChanged(currentFilter(), displayValue,
            !FilterUtils.isBlankString(displayValue), appliedControlValueChanged)
    }

    /**
     * Saves the slider selection for comparison operators and notifies the listener, always
     * marking the filter applied and reporting no change to the applied control. The first call
     * for each thumb mode rebuilds and restores the adapter and keeps the stored text; later calls
     * read the current slider or edit-text state and overwrite selectedValuesJson and
     * displayValue.
     */
    fun applyRangeFilter(et: RelationalOperator) {
        val displayValue: String?

        if (et == RelationalOperator.BETWEEN || et == RelationalOperator.OUTSIDE) {
            if (!dualThumbInitialized) {
                dualThumbSeekbarAdapter = createAdapter(dualThumbSeekbar, SeekBarCallback(this, 0))
                maxValueLabelTextView.text = dualThumbSeekbarAdapter.maxValue.toString()
                minValueLabelTextView.text = dualThumbSeekbarAdapter.minValue.toString()
                dualThumbSeekbar.adapter = dualThumbSeekbarAdapter
                // restoreSelection reports whether the stored JSON gave the dual seekbar a usable
                // selection; buildSelectedText then uses that to choose between range text and the
                // stored display value.
                dualThumbApplicable = dualThumbSeekbarAdapter.restoreSelection(dualThumbSeekbar, currentFilter().selectedValuesJson)
                displayValue = buildSelectedText(et)
                dualThumbInitialized = true
            } else {
                // The shown values, item labels for labelled adapters, are stored and displayed here.
                val atMin = showMinValue(dualThumbSeekbarAdapter, dualThumbSeekbarAdapter.minIndex)
                val atMax = showMaxValue(dualThumbSeekbarAdapter, dualThumbSeekbarAdapter.maxIndex)
                // The max value comes first: min "3" and max "7" store ["7","3"] and display the
                // operator label plus "3, 7".
                val valueJson = "[\"" + atMax + "\",\"" + atMin + "\"]"
                currentFilter().selectedValuesJson = valueJson
                displayValue = buildRangeText(et, atMin, atMax)
            }
            currentFilter().displayValue = displayValue
        } else {
            if (!singleThumbInitialized) {
                singleThumbSeekbarAdapter = createAdapter(singleThumbSeekbar, SeekBarCallback(this, 1))
                maxValueLabelTextView.text = singleThumbSeekbarAdapter.maxValue.toString()
                minValueLabelTextView.text = singleThumbSeekbarAdapter.minValue.toString()
                singleThumbSeekbar.adapter = singleThumbSeekbarAdapter
                singleThumbApplicable = singleThumbSeekbarAdapter.restoreSelection(singleThumbSeekbar, currentFilter().selectedValuesJson)
                updateSingleThumbText()
                // The stored display text is reused as is; unlike the dual branch, nothing writes
                // displayValue back here.
                displayValue = currentFilter().displayValue
                singleThumbInitialized = true
            } else {
                // The stored value is whatever the max field currently shows, typed or set by
                // showMaxValue; for example "42" under LESS_OR_EQUAL stores ["42"] and displays
                // the operator label plus "42".
                val maxSelectedValue = maxSelectedValueEditText.text.toString()
                currentFilter().selectedValuesJson = "[\"$maxSelectedValue\"]"
                displayValue = BaseFilterDetailFragment.operatorLabel(et) + maxSelectedValue
                currentFilter().displayValue = displayValue
            }
        }
        // Set applied = true for all non-missing operators
        currentFilter().applied = true
        listener.onFilterChanged(currentFilter(), displayValue, true, false)
    }

    /**
     * Parses the value as an Int and checks it against the filter's inclusive minValue..maxValue
     * bounds. With bounds 0..10, "10" gives true and "11" false, and non-numeric or blank text
     * gives false because the parse exception is swallowed.
     */
    fun isWithinRange(value: String): Boolean {
        var isWithinRange = false
        try {
            val maxValue = value.toInt()
            isWithinRange = maxValue in currentFilter().minValue..currentFilter().maxValue
        } catch (e: Exception) {
            // Nothing to do
        }
        return  isWithinRange
    }

    /**
     * Must run before bindFilterData, which uses the seekbar fields assigned here; both edit texts
     * take numeric input and share one editor-action handler.
     */
    override fun createFilterView(inflater: LayoutInflater, container: ViewGroup?): View {
        val filterView = inflater.inflate(R.layout.fragment_filter_detail_slider, container, false)
        maxValueLabelTextView = filterView.findViewById(R.id.max_label_value_textview)
        minValueLabelTextView = filterView.findViewById(R.id.min_label_value_textview)
        maxSelectedValueEditText = filterView.findViewById(R.id.filter_value2)
        propositionTextView = filterView.findViewById(R.id.proposition)
        minSelectedValueEditText = filterView.findViewById(R.id.filter_value)
        sliderLayout = filterView.findViewById(R.id.layout_slider)
        missingLayout = filterView.findViewById(R.id.is_missing_layout)
        missingSwitch = filterView.findViewById(R.id.missing_switch)
        missingTv = filterView.findViewById(R.id.missing_txt)

        val editorActionListener = EditorActionHandler(this, 4)
        maxSelectedValueEditText.inputType = InputType.TYPE_CLASS_NUMBER
        minSelectedValueEditText.inputType = InputType.TYPE_CLASS_NUMBER
        maxSelectedValueEditText.setOnEditorActionListener(editorActionListener)
        minSelectedValueEditText.setOnEditorActionListener(editorActionListener)

        singleThumbSeekbar = filterView.findViewById(R.id.filter_range_slider_single_thumb)
        dualThumbSeekbar = filterView.findViewById(R.id.filter_range_slider_dual_thumb)

        return filterView
    }

    /**
     * filterData is assigned before createAdapter runs, since createAdapter reads currentFilter()
     * for the data type, bounds and options.
     */
    override fun bindFilterData(filterData: FilterData) {
        this.filterData = filterData
        singleThumbSeekbarAdapter = createAdapter(singleThumbSeekbar, SeekBarCallback(this, 1))
        singleThumbSeekbar.adapter = singleThumbSeekbarAdapter

        dualThumbSeekbarAdapter = createAdapter(dualThumbSeekbar, SeekBarCallback(this, 0))
        dualThumbSeekbar.adapter = dualThumbSeekbarAdapter
    }

    /**
     * Comparison operators show the slider, using the dual seekbar for BETWEEN and OUTSIDE and the
     * single one otherwise, then apply the range. The two missing operators show the switch
     * instead and apply the missing filter, and any other operator throws
     * IllegalArgumentException.
     */
    override fun onOperatorSelected(selectedRelationalOperator: RelationalOperator, isUpdatedByOperatorChange: Boolean) {
        when (selectedRelationalOperator) {
            RelationalOperator.BETWEEN,
            RelationalOperator.GREATER_THAN,
            RelationalOperator.LESS_THAN,
            RelationalOperator.EQUAL,
            RelationalOperator.GREATER_OR_EQUAL,
            RelationalOperator.LESS_OR_EQUAL,
            RelationalOperator.NOT_EQUAL,
            RelationalOperator.OUTSIDE -> {
                sliderLayout.visibility = View.VISIBLE
                missingLayout.visibility = View.GONE
                maxSelectedValueEditText.visibility = View.VISIBLE
                if (selectedRelationalOperator == RelationalOperator.BETWEEN ||
                    selectedRelationalOperator == RelationalOperator.OUTSIDE) {
                    minSelectedValueEditText.visibility = View.VISIBLE
                    propositionTextView.visibility = View.VISIBLE
                    dualThumbSeekbar.visibility = View.VISIBLE
                    singleThumbSeekbar.visibility = View.GONE
                } else {
                    minSelectedValueEditText.visibility = View.GONE
                    propositionTextView.visibility = View.GONE
                    dualThumbSeekbar.visibility = View.GONE
                    singleThumbSeekbar.visibility = View.VISIBLE
                }
                // OUTSIDE inverts the dual bar, GREATER_THAN and GREATER_OR_EQUAL invert the
                // single bar, and EQUAL and NOT_EQUAL draw the single bar in one colour, inverted
                // for EQUAL.
                val inverseColorsDual = selectedRelationalOperator == RelationalOperator.OUTSIDE
                dualThumbSeekbar.setInverseColors(inverseColorsDual, false)
                val inverseColorsSingle = selectedRelationalOperator == RelationalOperator.GREATER_THAN ||
                        selectedRelationalOperator == RelationalOperator.GREATER_OR_EQUAL
                singleThumbSeekbar.setInverseColors(inverseColorsSingle, false)
                val useSingleColor = selectedRelationalOperator == RelationalOperator.EQUAL ||
                        selectedRelationalOperator == RelationalOperator.NOT_EQUAL
                val invertColor = selectedRelationalOperator == RelationalOperator.EQUAL
                singleThumbSeekbar.setSingleColorForSlider(useSingleColor, invertColor, false)
                val highlightEnabled = sliderOperators.contains(selectedRelationalOperator)
                singleThumbSeekbar.setHighlightEnabled(highlightEnabled, true)
                dualThumbSeekbar.setHighlightEnabled(highlightEnabled, true)

                applyRangeFilter(selectedRelationalOperator)
            }
            RelationalOperator.IS_MISSING, RelationalOperator.IS_NOT_MISSING -> {
                sliderLayout.visibility = View.GONE
                missingLayout.visibility = View.VISIBLE
                maxSelectedValueEditText.visibility = View.GONE
                minSelectedValueEditText.visibility = View.GONE
                propositionTextView.visibility = View.GONE
                // The switch is set from isMissingChecked before this operator's listener is
                // installed below.
                missingSwitch.isChecked = isMissingChecked
                val isMissing = if (selectedRelationalOperator == RelationalOperator.IS_MISSING) {
                    missingTv.text = getString(R.string.cd_is_missing_v2)
                    missingSwitch.setOnCheckedChangeListener(
                        OnMissingCheckedChangeListener(
                            this, true, 2
                        )
                    )
                    true
                } else {
                    missingTv.text = getString(R.string.cd_is_not_missing_v2)
                    missingSwitch.setOnCheckedChangeListener(
                        OnMissingCheckedChangeListener(
                            this, false, 2
                        )
                    )
                    false
                }
                applyMissingFilter(isMissing)
            }
            else -> throw IllegalArgumentException("Unknown or illegal relational operator - $selectedRelationalOperator")
        }
    }

    /**
     * Integer filters with a blank rawValue get an adapter over the plain minValue..maxValue
     * range; all others get one built from the filter's options together with the same bounds.
     */
    private fun createAdapter(bar: VerticalSeekBar, jf: SeekBarCallback): SliderFilterAdapter {
        return if (currentFilter().dataType == "Integer" && FilterUtils.isBlankString(currentFilter().rawValue)) {
            SliderFilterAdapter(bar, currentFilter().minValue, currentFilter().maxValue, jf)
        } else {
            SliderFilterAdapter(bar, currentFilter().options, currentFilter().minValue, currentFilter().maxValue, jf)
        }
    }
}
