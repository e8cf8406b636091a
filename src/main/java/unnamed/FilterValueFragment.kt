/*
 * Edits the value part of a single filter. The user can type one value, a list, or a start/end
 * pair, or toggle a missing/not-missing switch. createFilterView binds the views and sets hints,
 * and must run before onOperatorSelected, because the views are lateinit. onOperatorSelected shows
 * the matching controls, then calls refreshValueInputs or updateMissingState. Each of those
 * methods fills the views from currentFilter() on its first call. On later calls it writes the
 * input back as a JSON array string plus a display label, then reports through
 * listener.onFilterChanged.
 */
package unnamed

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import android.widget.LinearLayout
import android.widget.TextView
import androidx.appcompat.widget.SwitchCompat
import com.garrinix.android.R
import java.util.regex.Pattern
import org.json.JSONArray
import org.json.JSONException

class FilterValueFragment : BaseFilterDetailFragment() {
    // region Variables
    lateinit var filterStartValueInputEditText: EditText
    lateinit var filterEndValueInputEditText: EditText
    /**
     * Stays false until refreshValueInputs has loaded the stored values into the inputs once.
     * After that, each call writes input back into the filter instead of reading from it.
     */
    var valueViewsInitialized = false
    lateinit var defaultOptionTextView: TextView
    /**
     * Set by onOperatorSelected to true only for BETWEEN and OUTSIDE. refreshValueInputs uses it
     * to choose between two-field and single-field handling.
     */
    private var isRangeOperator = false
    lateinit var missingLayout: LinearLayout
    lateinit var missingSwitch: SwitchCompat
    lateinit var missingTv: TextView
    /**
     * Plays the same load-once role for updateMissingState that valueViewsInitialized plays for
     * refreshValueInputs.
     */
    private var filterLoaded = false
    /**
     * Holds the filter's isMissing at first load. Later switch changes enable the filter button
     * only when they differ from it.
     */
    private var missingSwitchInitialState = false
    // endregion
    override fun onClearFilter() {}

    /**
     * Puts the operator label in front of the typed value, or in front of the "select value" text
     * when the input is blank.
     */
    fun buildValueLabel(userInputValue: String?): String =
        BaseFilterDetailFragment.operatorLabel(selectedOperator) + (
            if (FilterUtils.isBlankString(userInputValue)) getString(R.string.select_value) else userInputValue)



    /**
     * Turns the stored displayValue back into text for the input field. It swaps commas for the
     * filter's delimiter, strips the first relational operator word found and removes noisePattern
     * matches. It then drops one leading space and, for Date data, rearranges the date.
     */
    fun normalizeValue(filterData: FilterData): String {
        var normalizedValue = filterData.displayValue
        val valueDelimiter = filterData.valueDelimiter
        // With delimiter ";" the value "a,b" becomes "a;b". With delimiter "," the value is left
        // as is.
        if (valueDelimiter != ",") {
            if (normalizedValue.contains(",")) normalizedValue = normalizedValue.replace(",", valueDelimiter)
        }

        val relationalOperators = resources.getStringArray(R.array.relational_operators_default)
        // The operator list is scanned in order and matched literally, ignoring case. Only the
        // first operator present is stripped, though all of its occurrences are removed.
        for (relationalOperator in relationalOperators) {
            if (Pattern.compile(Pattern.quote(relationalOperator), Pattern.CASE_INSENSITIVE).matcher(normalizedValue).find()) {
                normalizedValue = Pattern.compile("(?i)$relationalOperator").matcher(normalizedValue).replaceAll("")
                break
            }
        }

        // noisePattern is compiled as a regular expression on every call.
        normalizedValue = Pattern.compile(currentFilter().noisePattern).matcher(normalizedValue).replaceAll("")

        // Remove starting space?
        if (valueDelimiter != " ") {
            val valueChars = normalizedValue.toCharArray()
            if (valueChars[0] == ' ' && !normalizedValue.contains("\n")) normalizedValue = normalizedValue.removeRange(0, 1)
        }

        // For example "12/31/2020" splits into three pieces and becomes "2020-12-31". Values that
        // do not split into exactly three pieces stay unchanged.
        if (filterData.dataType == "Date") {
            // Reorder month/day/year into year-month-day
            val normalizedDatePieces = Pattern.compile("/").split(normalizedValue)
            if (normalizedDatePieces.size == 3) {
                for (normalizedDatePiece in normalizedDatePieces) {
                    if (normalizedDatePiece.contains("/")) {
                        normalizedDatePiece.replace("/", "")
                    }
                }
                normalizedValue = normalizedDatePieces[2] + "-" + normalizedDatePieces[0] + "-" + normalizedDatePieces[1]
            }
        }

        return normalizedValue
    }

    /**
     * Strips operator words and noise like normalizeValue, then removes all whitespace and splits
     * on commas only, ignoring valueDelimiter. For example "10, 20" gives ["10", "20"].
     * refreshValueInputs uses it to fill the start and end fields of a range.
     */
    fun splitValueList(): Array<String> {
        var normalizedValue = currentFilter().displayValue

        val relationalOperators = resources.getStringArray(R.array.relational_operators_default)
        for (relationalOperator in relationalOperators) {
            if (Pattern.compile(Pattern.quote(relationalOperator), Pattern.CASE_INSENSITIVE).matcher(normalizedValue).find()) {
                normalizedValue = Pattern.compile("(?i)$relationalOperator").matcher(normalizedValue).replaceAll("")
                break
            }
        }

        normalizedValue = Pattern.compile(currentFilter().noisePattern).matcher(normalizedValue).replaceAll("")

        normalizedValue = Pattern.compile("\\s+").matcher(normalizedValue).replaceAll("")
        return normalizedValue.split(",").toTypedArray()

    }

    override fun onOperatorSelected(selectedOperator: RelationalOperator, notifyChange: Boolean) {
        when (selectedOperator) {
            // Value-comparison operators show the start input and the default-option text and hide
            // the missing controls.
            RelationalOperator.DOES_NOT_CONTAIN, RelationalOperator.CONTAINS, RelationalOperator.DOES_NOT_MATCH, RelationalOperator.MATCHES, RelationalOperator.LESS_THAN, RelationalOperator.GREATER_THAN, RelationalOperator.GREATER_OR_EQUAL, RelationalOperator.LESS_OR_EQUAL, RelationalOperator.BETWEEN, RelationalOperator.OUTSIDE -> {

                filterStartValueInputEditText.visibility = View.VISIBLE
                defaultOptionTextView.visibility = View.VISIBLE
                missingLayout.visibility = View.GONE
                // Only the range operators show the second field. That field's visibility matches
                // what isRangeOperator records.
                if (selectedOperator == RelationalOperator.BETWEEN || selectedOperator == RelationalOperator.OUTSIDE) {
                    filterEndValueInputEditText.visibility = View.VISIBLE
                    isRangeOperator = true
                } else {
                    filterStartValueInputEditText.clearComposingText()
                    isRangeOperator = false
                    filterEndValueInputEditText.visibility = View.GONE
                }
                refreshValueInputs()
            }
            // Missing-type operators hide every value input and show the switch, whose state is
            // restored from isMissingChecked.
            RelationalOperator.IS_MISSING, RelationalOperator.IS_NOT_MISSING -> {
                val isMissing = selectedOperator == RelationalOperator.IS_MISSING
                filterEndValueInputEditText.visibility = View.GONE
                defaultOptionTextView.visibility = View.GONE
                filterStartValueInputEditText.visibility = View.GONE
                missingLayout.visibility = View.VISIBLE
                missingSwitch.isChecked = isMissingChecked
                if (isMissing) {
                    missingTv.text = getString(R.string.cd_is_missing_v2)
                    // Setting a new listener replaces the previous one, so switching between the
                    // two operators leaves a single listener. Only the boolean differs between the
                    // two branches.
                    missingSwitch.setOnCheckedChangeListener(OnMissingCheckedChangeListener(this, true, 3));
                } else {
                    missingTv.text = getString(R.string.cd_is_not_missing_v2)
                    missingSwitch.setOnCheckedChangeListener(OnMissingCheckedChangeListener(this, false, 3));

                }
                updateMissingState(isMissing);
            }
            // TODAY, YESTERDAY and every other operator leave the views unchanged.
            RelationalOperator.TODAY, RelationalOperator.YESTERDAY -> {
            }
            else -> {
            }
        }
    }


    /**
     * On the first call it only loads state. The first entry of selectedValuesJson becomes
     * displayValue unless the array is empty or contains NO_FILTER. On later calls it stores the
     * label and a one-element JSON array: the missing or not-missing text when the switch is on,
     * otherwise ["NO_FILTER"].
     */
    fun updateMissingState(isMissing: Boolean) {
        var valueTxt = ""
        var noFilterString = "NO_FILTER"
        var enableFilterButton = false
        if (!filterLoaded) {
            try {
                val valueJson = currentFilter().selectedValuesJson
                val valueArray = JSONArray(valueJson)
                if (valueArray.length() > 0 && !valueJson.contains(noFilterString)) {
                    valueTxt = valueArray.get(0).toString();
                }
            } catch (e: JSONException) {
            }  // Parse exception
            currentFilter().displayValue = valueTxt
            filterLoaded = true

            missingSwitchInitialState = currentFilter().isMissing

        } else {
            if (isMissing) {
                valueTxt = getString(R.string.cd_is_missing)
                if(missingSwitch.isChecked)
                   noFilterString= getString(R.string.cd_is_missing)
            } else {
                valueTxt = getString(R.string.cd_is_not_missing)
                if(missingSwitch.isChecked)
                    noFilterString= getString(R.string.cd_is_not_missing)

            }

            // For example, with the switch off this yields ["NO_FILTER"], which refreshValueInputs
            // and this method both treat as no selection.
            noFilterString = "[\"" + noFilterString + "\"]"

            currentFilter().displayValue = valueTxt
            currentFilter().selectedValuesJson = noFilterString
            // The filter button is enabled only when the switch now differs from its state at
            // first load. Toggling it back disables the button again.
            if (missingSwitch.isChecked != missingSwitchInitialState) {
                enableFilterButton = true
            }
        }
        // Both flags follow the switch in both branches, including the first load.
        currentFilter().isMissing = missingSwitch.isChecked
        currentFilter().applied = missingSwitch.isChecked
        // The third argument is true only when a non-blank label was produced.
        listener.onFilterChanged(
            currentFilter(), valueTxt, !FilterUtils.isBlankString(valueTxt),
            enableFilterButton
        )

    }

    /**
     * On the first call it fills the inputs from the stored JSON and attaches listeners. On later
     * calls it serializes the inputs into selectedValuesJson and a label. Either way it finishes
     * by reporting the filter to the listener.
     */
    fun refreshValueInputs() {
        var valueTxt = ""
        var userInputValue: String? = ""
        var valueTxt1 = ""
        val noFilterString = "NO_FILTER"
        val label: String?
        if (!valueViewsInitialized) {
            filterStartValueInputEditText.visibility = View.VISIBLE
            val valueStr = currentFilter().selectedValuesJson
            // The default text is the "none" string, or valueList joined with ", ". For example
            // ["a","b"] gives "a, b".
            var defText = context!!.getString(R.string.none)
            val defTextFromList = currentFilter().valueList
            if (defTextFromList != null) {
                if (defTextFromList.size > 0) {
                    val sb = StringBuilder()
                    val n = defTextFromList.size
                    for (i in 0 until n) {
                        sb.append(defTextFromList[i])
                        if (i + 1 < n) sb.append(", ")
                    }
                    defText = sb.toString()
                }
            }
            val valueArray: JSONArray

            try {
                valueArray = JSONArray(valueStr)
                if (isRangeOperator) {
                    val values = splitValueList()
                    // One piece fills only the start field. Two pieces fill both fields. Any other
                    // count leaves both fields empty.
                    if (values.size == 1) {
                        valueTxt = values[0]
                    } else if (values.size == 2) {
                        valueTxt = values[0]
                        valueTxt1 = values[1]
                    }
                    userInputValue =
                        if (valueArray.length() > 0 && !valueStr.contains(noFilterString)) valueTxt else ""
                    filterStartValueInputEditText.setText(userInputValue)
                    userInputValue =
                        if (valueArray.length() > 0 && !valueStr.contains(noFilterString)) valueTxt1 else ""
                    filterEndValueInputEditText.setText(userInputValue)
                } else {
                    // Outside a range, both fields receive the same normalized value, although the
                    // end field is hidden in that case.
                    userInputValue =
                        if (valueArray.length() > 0 && !valueStr.contains(noFilterString)) normalizeValue(
                            currentFilter()
                        ) else ""
                    filterStartValueInputEditText.setText(userInputValue)
                    userInputValue =
                        if (valueArray.length() > 0 && !valueStr.contains(noFilterString)) normalizeValue(
                            currentFilter()
                        ) else ""
                    filterEndValueInputEditText.setText(userInputValue)
                }
            } catch (e: JSONException) {
            }  // Parse exception
            filterStartValueInputEditText.requestFocus()
            filterStartValueInputEditText.setOnEditorActionListener(
                EditorActionHandler(
                    this,
                    5
                )
            )
            // The watchers are attached only during this first pass, so later refreshes do not
            // stack duplicate listeners.
            filterStartValueInputEditText.addTextChangedListener(TextWatcherAdapter(this, 0))
            filterEndValueInputEditText.addTextChangedListener(TextWatcherAdapter(this, 1))
            if (defText != "NO_FILTER") {
                defaultOptionTextView.text = String.format(
                    requireContext().getString(R.string.default_option),
                    defText
                )
            } else {
                defaultOptionTextView.text = getString(R.string.default_option, getString(R.string.none))
            }
            // For a range, the label is the operator label plus "start, end". Otherwise
            // displayValue is kept.
            if (isRangeOperator) {
                label =
                    BaseFilterDetailFragment.operatorLabel(selectedOperator) + joinValues(valueTxt, valueTxt1)
            } else
                label = currentFilter().displayValue


            currentFilter().displayValue = label
            valueViewsInitialized = true
        } else {
            var valueText = filterStartValueInputEditText.text.toString()
            val valueText1 = filterEndValueInputEditText.text.toString()
            // A single-value range stores both fields as a two-element array. For example "1" and
            // "5" give ["1","5"], with "1, 5" after the operator in the label.
            if (!currentFilter().isMultiValue && isRangeOperator) {
                valueTxt1 = joinValues(valueText, valueText1)
                valueTxt = "[\"" + escapeJsonText(valueText) + "\",\"" + escapeJsonText(valueText1) + "\"]"
                valueText = valueTxt1
            } else {
                if (currentFilter().isMultiValue) {
                    val delimiter = currentFilter().valueDelimiter
                    val sb = java.lang.StringBuilder("[")
                    // Input is split on the filter's delimiter, and empty pieces are skipped. For
                    // example, with ";" the text "a;;b" becomes ["a","b"].
                    if (valueText.contains(delimiter) && valueText.isNotEmpty()) {
                        val array = valueText.split(delimiter)
                            .toTypedArray()
                        for (i in array.indices) {
                            if (array[i].isNotEmpty()) {
                                if (sb.length > 1) sb.append(",")
                                sb.append("\"")
                                sb.append(if (FilterUtils.isBlankString(valueText)) noFilterString else escapeJsonText(array[i]))
                                sb.append("\"")
                            }
                        }
                    } else {
                        // Text without the delimiter becomes one entry. Blank text becomes
                        // ["NO_FILTER"].
                        sb.append("\"")
                        sb.append(if (FilterUtils.isBlankString(valueText)) noFilterString else escapeJsonText(valueText))
                        sb.append("\"")
                    }
                    sb.append("]")
                    valueTxt = sb.toString()
                } else {
                    valueTxt = "[\"" + (if (FilterUtils.isBlankString(valueText)) noFilterString else escapeJsonText(valueText)) + "\"]"
                }
            }
            label = buildValueLabel(valueText)
            currentFilter().displayValue = label

            currentFilter().selectedValuesJson = valueTxt
            // Any edit pass marks the filter applied, even when the result is NO_FILTER.
            currentFilter().applied = true
        }
        // The third argument reflects whether the start field has text. This method never enables
        // the filter button.
        listener.onFilterChanged(
            currentFilter(),
            label,
            !FilterUtils.isBlankString(filterStartValueInputEditText.text.toString()),
            false
        )
    }

    /**
     * Backslashes are doubled first, so the backslashes added for quotes are not doubled again.
     * For example a"b becomes a\"b.
     */
    private fun escapeJsonText(text: String): String =
        text.replace("\\", "\\\\").replace("\"", "\\\"")

    override fun bindFilterData(filterData: FilterData) {
        this.filterData = filterData
    }

    /**
     * Multi-value filters get a hint filled with the delimiter twice. Single Date filters get a
     * date hint on both fields. Other filters hint only the start field.
     */
    override fun createFilterView(inflater: LayoutInflater, container: ViewGroup?): View {
        val fragment = inflater.inflate(R.layout.fragment_filter_detail_value, container, false)
        filterStartValueInputEditText = fragment.findViewById<EditText>(R.id.filter_value_input_edittext)
        filterEndValueInputEditText = fragment.findViewById<EditText>(R.id.filter_value_input_edittext2)
        missingLayout = fragment.findViewById(R.id.is_missing_layout)
        missingSwitch = fragment.findViewById(R.id.missing_switch)
        missingTv = fragment.findViewById(R.id.missing_txt)
        if (currentFilter().isMultiValue) {
            if (currentFilter().dataType == "Date") {
                filterStartValueInputEditText.setHint(
                    getString(R.string.cd_date_multiple_value_filter_hint, currentFilter().valueDelimiter, currentFilter().valueDelimiter)
                );
            } else {
                filterStartValueInputEditText.setHint(
                    getString(R.string.cd_value_filter_hint, currentFilter().valueDelimiter, currentFilter().valueDelimiter)
                );
            }
        } else
        if (currentFilter().dataType == "Date") {
            filterStartValueInputEditText.setHint(getString(R.string.cd_date_value_filter_hint));
            filterEndValueInputEditText.setHint(getString(R.string.cd_date_value_filter_hint));
        } else {
            filterStartValueInputEditText.setHint(getString(R.string.cd_enter_a_value));
        }
        defaultOptionTextView = fragment.findViewById<TextView>(R.id.default_option_textview)
        return fragment
    } // onCreateView.

    companion object {
        /**
         * Joins the arguments with ", " and no trailing separator. For example ("1","5") gives "1,
         * 5", and no arguments give "". A null argument is appended as "null".
         */
        @JvmStatic
        fun joinValues(vararg values: String?): String {
            val sb = StringBuilder()
            for (i in values.indices) {
                sb.append(values[i])
                if (i != values.size - 1) sb.append(", ")
            }
            return sb.toString()
        } // join.
    }

}
