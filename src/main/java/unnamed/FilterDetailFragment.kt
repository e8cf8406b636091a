/*
 * Shows the detail editor for one filter and switches between three editors based on the chosen
 * relational operator: a paged, searchable option list with a select-all box for comparisons, a
 * free-text field for contains, and a switch for missing checks. Each editor writes the filter's
 * displayValue and selectedValuesJson and reports the result through listener.onFilterChanged or
 * onFilterValueChanged. createFilterView must run before any other method, because it binds every
 * lateinit view these methods use. The flags hasAppliedFilter, missingInitialized and
 * containsValueInitialized make the first call after setup load the stored value, while later
 * calls write the user's input back. filterOptionsPagerAdapter is replaced on every comparison
 * selection and on bindFilterData, so callers should not hold an old adapter.
 */
package unnamed

import android.app.Activity
import android.content.Intent
import android.graphics.Color
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.KeyEvent
import android.view.LayoutInflater
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import android.view.inputmethod.EditorInfo
import android.widget.CheckBox
import android.widget.CompoundButton
import android.widget.EditText
import android.widget.LinearLayout
import android.widget.RelativeLayout
import android.widget.SearchView
import android.widget.TextView
import android.widget.Toast

import androidx.appcompat.widget.SwitchCompat
import androidx.viewpager.widget.ViewPager

import com.garrinix.android.R
import com.garrinix.android.views.external.RippleView
import com.garrinix.android.views.external.SlidingTabLayout
import com.google.android.material.floatingactionbutton.FloatingActionButton

import java.util.Locale
import org.json.JSONArray
import org.json.JSONException

class FilterDetailFragment : BaseFilterDetailFragment() {

    companion object {
        @JvmField val TRANSPARENT_COLOR = Color.parseColor("#00000000")
        /**
         * Used as the tab strip colour; the colorizer below returns it for every tab position.
         */
        @JvmField val ACCENT_BLUE_COLOR = Color.parseColor("#468CC8")
    }

    private lateinit var searchFAB: FloatingActionButton

    private lateinit var filterOptionsPagerAdapter: FilterOptionsPagerAdapter

    private lateinit var slidingTabLayout: SlidingTabLayout

    /**
     * Cleared on every operator change, so the first applyOptionsFilter call after that skips
     * writing selectedValuesJson.
     */
    private var hasAppliedFilter: Boolean = false

    private lateinit var searchView: SearchView
    private lateinit var rippleView: RippleView
    private lateinit var containsEt: EditText
    private lateinit var queryFilterContainerLayout: RelativeLayout
    private lateinit var defaultOptionTv: TextView
    private lateinit var missingLayout: LinearLayout
    private lateinit var missingSwitch: SwitchCompat
    private lateinit var missingTv: TextView
    lateinit var filterOptionsPager: ViewPager
    /**
     * Reset on each operator change, so the next updateMissingFilter call takes its loading branch
     * instead of its writing branch.
     */
    private var missingInitialized: Boolean = false
    /**
     * The filter's isMissing value as it was loaded; updateMissingFilter compares the switch to it
     * to decide whether the change must be applied.
     */
    private var missingSwitchInitialValue: Boolean = false

    private lateinit var selectAllCheckbox: CheckBox

    /**
     * Set when the search view closes while the adapter still holds pending items; in that case
     * the search view stays visible.
     */
    var hasPendingSelection = false

    /**
     * Kept in a field so setSelectAllChecked can detach it and attach it again; each change checks
     * or unchecks every option in the current adapter.
     */
    private val selectAllListener = CompoundButton.OnCheckedChangeListener { _, isChecked ->
        getFilterOptionsPagerAdapter().globalCheck(isChecked)
    }

    override fun onOperatorSelected(selectedOperator: RelationalOperator, shouldNotify: Boolean) {
        val filter = currentFilter()

        // Both first-call flags are cleared, so the editor for the new operator starts from the
        // filter's stored values.
        hasAppliedFilter = false
        missingInitialized = false

        updateSelectAllVisibility(View.VISIBLE)

        when (selectedOperator) {
            RelationalOperator.EQUAL,
            RelationalOperator.NOT_EQUAL,
            RelationalOperator.LESS_THAN,
            RelationalOperator.LESS_OR_EQUAL,
            RelationalOperator.GREATER_THAN,
            RelationalOperator.GREATER_OR_EQUAL -> {

                queryFilterContainerLayout.setBackgroundColor(resources.getColor(R.color.gray_ddd, requireActivity().theme))
                containsEt.visibility = View.GONE
                defaultOptionTv.visibility = View.GONE
                missingLayout.visibility = View.GONE

                // The pager goes back to page 0 before its adapter is replaced, so a new option
                // list always opens on its first tab.
                filterOptionsPager.setCurrentItem(0)
                // Keeps two pages on each side of the current page alive, so switching tabs does
                // not rebuild them.
                filterOptionsPager.offscreenPageLimit = 2

                // A new adapter is built for each comparison selection. Its value-options flag is
                // false for the four ordering operators, e.g. LESS_THAN.
                filterOptionsPagerAdapter = FilterOptionsPagerAdapter(requireActivity(), currentFilter().options, selectedOperator, this, hasValueOptions(selectedOperator), currentFilter())
                filterOptionsPager.adapter = filterOptionsPagerAdapter
                slidingTabLayout.setCustomTabColorizer { ACCENT_BLUE_COLOR }
                slidingTabLayout.setViewPager(filterOptionsPager)

                filterOptionsPager.visibility = View.VISIBLE
                slidingTabLayout.visibility = View.VISIBLE

                if (filter.mode == FilterMode.LIST || filter.mode == FilterMode.QUERY) {
                    searchFAB.visibility = View.VISIBLE
                }

                if (hasAppliedFilter) {
                    listener.onFilterChanged(currentFilter(), currentFilter().displayValue, shouldNotify, false)
                }
            }
            RelationalOperator.CONTAINS,
            RelationalOperator.DOES_NOT_CONTAIN -> {
                queryFilterContainerLayout.setBackgroundColor(resources.getColor(R.color.white, requireActivity().theme))
                searchFAB.visibility = View.GONE
                filterOptionsPager.visibility = View.GONE
                slidingTabLayout.visibility = View.GONE
                defaultOptionTv.visibility = View.VISIBLE
                missingLayout.visibility = View.GONE
                // In contains mode the hint line shows the default option text filled with the
                // "none" string.
                defaultOptionTv.text = getString(R.string.default_option, getString(R.string.none))

                if (selectedOperator == RelationalOperator.DOES_NOT_CONTAIN) {
                    updateContainsFilter(RelationalOperator.DOES_NOT_CONTAIN)
                } else {
                    updateContainsFilter(RelationalOperator.CONTAINS)
                }
            }
            // Any operator not listed in this when, such as BETWEEN or OUTSIDE, falls through to
            // the exception at the end.
            RelationalOperator.IS_MISSING,

            RelationalOperator.IS_NOT_MISSING -> {
                queryFilterContainerLayout.setBackgroundColor(resources.getColor(R.color.white, requireActivity().theme))
                containsEt.visibility = View.GONE
                defaultOptionTv.visibility = View.GONE
                missingLayout.visibility = View.VISIBLE
                filterOptionsPager.visibility = View.GONE
                slidingTabLayout.visibility = View.GONE

                // Set before this operator's listener is attached below, so this assignment is not
                // reported through the new listener.
                missingSwitch.isChecked = isMissingChecked

                if (filter.mode == FilterMode.LIST || filter.mode == FilterMode.QUERY) {
                    searchFAB.visibility = View.GONE
                }

                // The switch listener is bound to the operator. Every later toggle calls
                // updateMissingFilter with true for IS_MISSING and with false for IS_NOT_MISSING.
                val isMissing = if (selectedOperator == RelationalOperator.IS_MISSING) {
                    missingTv.text = getString(R.string.cd_is_missing_v2)
                    missingSwitch.setOnCheckedChangeListener(CheckedChangeListener(true))
                    true
                } else {
                    missingTv.text = getString(R.string.cd_is_not_missing_v2)
                    missingSwitch.setOnCheckedChangeListener(CheckedChangeListener(false))
                    false
                }
                updateMissingFilter(isMissing)
            }
            else -> {
                // Operators without an editor here are rejected instead of leaving the views in a
                // mixed state.
                throw IllegalArgumentException("Unknown or illegal relational operator - $selectedOperator")
            }
        }
    }

    override fun onClearFilter() {
        searchView.isIconified = true
    }

    /**
     * VISIBLE and GONE also swap which layer sits on top. Any other value, such as INVISIBLE,
     * changes only the search view and the select-all box.
     */
    fun setSearchViewVisibility(visibility: Int) {
        searchView.visibility = visibility
        updateSelectAllVisibility(visibility)

        when (visibility) {
            View.VISIBLE -> {
                // While searching, the dimmed overlay is hidden and the search view is raised over
                // the operator row. Hiding the search view reverses both steps.
                getPresenter().dimmedView.visibility = View.INVISIBLE
                searchView.bringToFront()
            }
            View.GONE -> {
                getPresenter().dimmedView.visibility = View.VISIBLE
                getPresenter().operatorsLayout.bringToFront()
            }
            else -> {
            }
        }
    }

    fun getFilterOptionsPagerAdapter(): FilterOptionsPagerAdapter {
        return filterOptionsPagerAdapter
    }

    /**
     * True only for operators other than the four ordering comparisons, and only while the filter
     * mode is not NONE. For example, EQUAL in LIST mode gives true, and GREATER_THAN gives false.
     */
    fun hasValueOptions(selectedOperator: RelationalOperator): Boolean {
        return !arrayOf(RelationalOperator.LESS_THAN,
                RelationalOperator.LESS_OR_EQUAL,
                RelationalOperator.GREATER_THAN,
                RelationalOperator.GREATER_OR_EQUAL).contains(selectedOperator) && currentFilter().mode != FilterMode.NONE
    }

    /**
     * Stores the new data and rebuilds the pager adapter from it, using the operator currently
     * selected in the base class.
     */
    override fun bindFilterData(filterData: FilterData) {

        this.filterData = filterData
        filterOptionsPagerAdapter = FilterOptionsPagerAdapter(requireActivity(), currentFilter().options, selectedOperator, this, hasValueOptions(selectedOperator), currentFilter())
        filterOptionsPager.adapter = filterOptionsPagerAdapter
    }

    /**
     * Assigning isChecked while selectAllListener is attached also runs globalCheck when the value
     * changes. The listener is then detached and attached again only for true.
     */
    fun setSelectAllChecked(isChecked: Boolean) {
        selectAllCheckbox.isChecked = isChecked
        if (isChecked) {
            selectAllCheckbox.setOnCheckedChangeListener(null)
            selectAllCheckbox.setOnCheckedChangeListener(selectAllListener)
        }
    }

    /**
     * Of the operators handled in onOperatorSelected, only EQUAL and NOT_EQUAL can show the box,
     * and only when hasValueOptions also holds. In every other case the box is hidden whatever
     * visibility is passed.
     */
    fun updateSelectAllVisibility(visibility: Int) {
        if (hasValueOptions(selectedOperator)
                && !arrayOf(RelationalOperator.IS_MISSING,
                        RelationalOperator.IS_NOT_MISSING,
                        RelationalOperator.CONTAINS,
                        RelationalOperator.DOES_NOT_CONTAIN,
                        RelationalOperator.BETWEEN,
                        RelationalOperator.OUTSIDE).contains(selectedOperator)) {
            selectAllCheckbox.visibility = visibility
        } else {
            selectAllCheckbox.visibility = View.GONE
        }
    }

    private var containsValueInitialized: Boolean = false

    /**
     * Remembered so the text watcher, which has no operator of its own, updates the filter with
     * the last chosen contains operator.
     */
    private var containsOperator: RelationalOperator = RelationalOperator.CONTAINS

    fun updateContainsFilter(selectedOperator: RelationalOperator) {
        containsOperator = selectedOperator
        containsEt.visibility = View.VISIBLE

        val appliedString: String
        // The first call loads the stored value into the text field, and every later call writes
        // the field's text back into the filter.
        if (!containsValueInitialized) {

            val selectedValueJSONArrayString: String = currentFilter().selectedValuesJson
            var containsValue = ""
            try {
                val selectedValueJSONArray = JSONArray(selectedValueJSONArrayString)
                // The first array element is used only when the raw JSON holds no NO_FILTER
                // marker. For example, ["NO_FILTER"] leaves the field empty, and ["abc"] fills it
                // with abc.
                if (selectedValueJSONArray.length() > 0 && !selectedValueJSONArrayString.contains("NO_FILTER")) {
                    containsValue = selectedValueJSONArray.get(0).toString()
                }
                containsEt.setText(containsValue)
            } catch (e: JSONException) {
                // If the stored JSON cannot be parsed, the field keeps its current text and
                // containsValue stays empty, so the label falls back to the select-value text.
                AppLogger.d("QueryListFragment", "Cannot parse selectedValueJSONArrayString in updateContainsFilterValue in QueryListFragment")
            }
            containsEt.requestFocus()

            // Both listeners are attached after setText above, so loading the stored value does
            // not call this method again. The flag set below keeps them from being added twice.
            containsEt.setOnEditorActionListener(EditorActionHandler())
            containsEt.addTextChangedListener(ContainsTextWatcher())

            currentFilter().selectedValues.forEach {
                it as String
            }

            // The label is the operator text plus either the value or the select-value prompt. For
            // example, CONTAINS with abc gives the contains string followed by " abc".
            appliedString = if (selectedOperator == RelationalOperator.DOES_NOT_CONTAIN) {
                if (FilterUtils.isBlankString(containsValue)) {
                    getString(R.string.cd_does_not_contain) + " " + getString(R.string.select_value)
                } else {
                    getString(R.string.cd_does_not_contain) + " " + containsValue
                }
            } else {
                if (FilterUtils.isBlankString(containsValue)) {
                    getString(R.string.cd_contains) + " " + getString(R.string.select_value)
                } else {
                    getString(R.string.cd_contains) + " " + containsValue
                }
            }
            currentFilter().displayValue = appliedString
            containsValueInitialized = true
        } else {
            val containsValue = containsEt.text.toString()
            // Blank text is stored as the NO_FILTER marker. For example, "abc" becomes ["abc"],
            // and "  " becomes ["NO_FILTER"].
            val selectedValuesJson = JSONArray().put(if (FilterUtils.isBlankString(containsValue)) "NO_FILTER" else containsValue).toString()

            appliedString = if (selectedOperator == RelationalOperator.DOES_NOT_CONTAIN) {
                if (FilterUtils.isBlankString(containsValue)) {
                    getString(R.string.cd_does_not_contain) + " " + getString(R.string.select_value)
                } else {
                    getString(R.string.cd_does_not_contain) + " " + containsValue
                }
            } else {
                if (FilterUtils.isBlankString(containsValue)) {
                    getString(R.string.cd_contains) + " " + getString(R.string.select_value)
                } else {
                    getString(R.string.cd_contains) + " " + containsValue
                }
            }
            currentFilter().displayValue = appliedString
            currentFilter().selectedValuesJson = selectedValuesJson
        }
        // The highlight flag is true only when the field has non-blank text. The apply flag is
        // always false on this path.
        listener.onFilterChanged(currentFilter(), appliedString, !FilterUtils.isBlankString(containsEt.text.toString()), false)
    }

    fun updateMissingFilter(isMissing: Boolean) {
        // The NO_FILTER marker stays as the value unless the switch is checked in the writing
        // branch.
        var selectedValue = "NO_FILTER"
        var appliedString: String
        var shouldApply = false
        // The first call after an operator change only shows the first stored value, or an empty
        // string, and records the switch's starting value. Nothing is written to
        // selectedValuesJson here.
        if (!missingInitialized) {
            appliedString = ""
            try {
                val selectedValueJSONArrayString: String = currentFilter().selectedValuesJson
                val selectedValueJSONArray = JSONArray(selectedValueJSONArrayString)
                if (selectedValueJSONArray.length() > 0 && !selectedValueJSONArrayString.contains("NO_FILTER")) {
                    appliedString = selectedValueJSONArray.get(0).toString()
                }
            } catch (e: JSONException) {
            }
            currentFilter().displayValue = appliedString
            missingInitialized = true
            missingSwitchInitialValue = currentFilter().isMissing
        } else {
            // The label always names the operator. The stored value is that same string when the
            // switch is on, and NO_FILTER when it is off.
            if (isMissing) {
                appliedString = getString(R.string.cd_is_missing)
                if (missingSwitch.isChecked) {
                    selectedValue = getString(R.string.cd_is_missing)
                }
            } else {
                appliedString = getString(R.string.cd_is_not_missing)
                if (missingSwitch.isChecked) {
                    selectedValue = getString(R.string.cd_is_not_missing)
                }
            }
            // Built by joining strings, so the value is placed between quotes without JSON
            // escaping.
            val selectedValuesJson = "[\"" + selectedValue + "\"]"
            currentFilter().displayValue = appliedString
            currentFilter().selectedValuesJson = selectedValuesJson
            // Applied only when the switch now differs from its loaded value. For example, loaded
            // false and now checked gives true, and toggling back gives false.
            if (missingSwitch.isChecked != missingSwitchInitialValue) {
                shouldApply = true
            }
        }
        // The filter's missing and applied flags both follow the switch, whichever branch ran.
        currentFilter().isMissing = missingSwitch.isChecked
        currentFilter().applied = missingSwitch.isChecked
        // The highlight flag is false when the label is empty, which can only happen in the
        // loading branch.
        listener.onFilterChanged(currentFilter(), appliedString, !FilterUtils.isBlankString(appliedString), shouldApply)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        val presenter = getPresenter()
        val actionClickListener = ClickDispatcher2(this, 24)
        // The action button is shown and wired up only when the presenter enables it; otherwise it
        // is hidden.
        if (presenter.actionButtonEnabled) {
            presenter.actionButton.visibility = View.VISIBLE
            presenter.actionButton.setOnClickListener(actionClickListener)
        } else {
            presenter.actionButton.visibility = View.GONE
        }
    }

    /**
     * Joins the options into a JSON array of quoted values and a label made of the operator text
     * and the option labels. If no option is flagged selected, the results are ["NO_FILTER"] and
     * the select-value prompt.
     */
    fun applyOptionsFilter(selectedOperator: RelationalOperator, selectedOptions: ArrayList<FilterOption>, apply: Boolean) {
        val sb = StringBuilder("[")
        val appliedString = StringBuilder()
        appliedString.append(operatorLabel(selectedOperator))
        var noneSelected = true
        for (item in selectedOptions) {
            if (item.selected) {
                noneSelected = false
                break
            }
        }
        if (noneSelected) {
            appliedString.append(getString(R.string.select_value))
        }

        var appendMark = false
        // Once any option is selected, every item in the list is written, so the caller's list
        // decides which values end up in the filter. For example, with items a/Apple and b/Bee the
        // results are ["a","b"] and "Apple, Bee" after the operator text.
        if (!noneSelected) {
            for (item in selectedOptions) {
                if (appendMark) {
                    sb.append(",")
                    appliedString.append(", ")
                }
                sb.append(String.format("\"%s\"", item.value))
                appliedString.append(item.label)
                appendMark = true
            }
        }

        if (!appendMark) {
            sb.append(String.format("\"%s\"", "NO_FILTER"))
        }
        sb.append("]")
        val appStr = appliedString.toString()
        val prevAppStr = currentFilter().displayValue
        currentFilter().displayValue = appStr
        currentFilter().applied = true
        // There is no highlight when there was no previous label or when the label did not change.
        val shouldHighlight = (prevAppStr != null && prevAppStr != appStr)

        // The first call after an operator change only sets the flag, and the stored JSON is kept.
        // Every later call overwrites it with the newly built array.
        if (!hasAppliedFilter) {
            hasAppliedFilter = true
        } else {
            currentFilter().selectedValuesJson = sb.toString()
        }
        // apply selects the value-changed callback; otherwise the change is reported with the
        // highlight flag and without applying.
        if (apply) {
            listener.onFilterValueChanged(currentFilter(), appStr)
        } else {
            listener.onFilterChanged(currentFilter(), appStr, shouldHighlight, false)
        }
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        // Only results for this request code are handled. A result that is not OK collapses the
        // search view if it is open.
        if (requestCode == 8430) {
            if (resultCode == Activity.RESULT_OK) {
                var barcode: String? = null
                if (data != null) {
                    barcode = data.getStringExtra("extra_barcode_value")
                }
                val adapter: FilterOptionsPagerAdapter = getFilterOptionsPagerAdapter()
                if (!FilterUtils.isBlankString(barcode)) {
                    // Check availability of barcode value in the items available
                    val filterItems = adapter.allItems
                    var index = 0
                    // Scans the whole adapter list for the first label that equals the barcode,
                    // ignoring case in the default locale. For example, the label ABC matches the
                    // barcode abc.
                    while (index < filterItems.size) {
                        val item = filterItems.get(index) as FilterOption
                        val label = item.label
                        if (!FilterUtils.isBlankString(label) && label.lowercase(Locale.getDefault()) == barcode!!.lowercase(Locale.getDefault())) {
                            // An item that is already selected is left as it is, and only an
                            // unselected match is passed to updateCheckedItems.
                            if (!item.selected) {
                                adapter.updateCheckedItems(index, false)
                            }
                            // After a match, the list is filtered to the barcode, the pager moves
                            // to page 1 and the method returns, so the no-match toast below is
                            // skipped.
                            getFilterOptionsPagerAdapter().filterItems(barcode, false, true)
                            filterOptionsPager.setCurrentItem(1)
                            return
                        }
                        index++
                    }
                }
                // Reached when the result is OK but the barcode is blank or matches no label.
                Toast.makeText(activity, getString(R.string.no_match_found), Toast.LENGTH_SHORT).show()
            } else if (!searchView.isIconified()) {
                searchView.setIconified(true)
            }
        }
    }

    override fun createFilterView(inflater: LayoutInflater, container: ViewGroup?): View {
        val view = inflater.inflate(R.layout.fragment_filter_detail_list_or_query, container, false)

        filterOptionsPager = view.findViewById(R.id.filter_viewpager)
        slidingTabLayout = view.findViewById(R.id.filter_sliding_tabs)
        containsEt = view.findViewById(R.id.filter_contains_et)
        queryFilterContainerLayout = view.findViewById(R.id.query_filter_container)
        defaultOptionTv = view.findViewById(R.id.default_option_textview)
        missingLayout = view.findViewById(R.id.is_missing_layout)
        missingSwitch = view.findViewById(R.id.missing_switch)
        missingTv = view.findViewById(R.id.missing_txt)
        selectAllCheckbox = view.findViewById(R.id.filter_select_all_checkbox)

        // The select-all box starts hidden. updateSelectAllVisibility shows it later for operators
        // that allow it.
        selectAllCheckbox.setOnCheckedChangeListener(selectAllListener)
        selectAllCheckbox.visibility = View.GONE


        // The presenter's operatorsLayout is assigned here. setSearchViewVisibility and the raise
        // below depend on it being set.
        getPresenter().operatorsLayout = view.findViewById(R.id.relational_operators_layout)

        rippleView = view.findViewById(R.id.search_ripple_view)
        // Setting any click listener makes the ripple view clickable, so it takes taps even though
        // the listener does nothing.
        rippleView.setOnClickListener(View.OnClickListener { })

        searchView = view.findViewById(R.id.filter_options_search_view)
        searchFAB = view.findViewById(R.id.search_filter_fab)

        searchView.setOnQueryTextListener(searchQueryListener)
        searchView.setOnCloseListener(searchCloseListener)

        // Make the layout margin-end dynamic to accommodate the views on the right
        val layoutParams = searchView.layoutParams as RelativeLayout.LayoutParams
        // The search view's end margin is larger when the filter has a barcode, leaving room for
        // the views on its right.
        val marginEnd = if (currentFilter().hasBarcode()) R.dimen.filter_header_margin_end_with_barcode else R.dimen.filter_header_margin_end_default
        layoutParams.setMargins(layoutParams.marginStart, layoutParams.topMargin, resources.getDimensionPixelSize(marginEnd), layoutParams.bottomMargin)

        searchFAB.setOnTouchListener(searchTouchListener)
        getPresenter().operatorsLayout.bringToFront()

        return view
    }

    private val searchQueryListener = object : SearchView.OnQueryTextListener {
        override fun onQueryTextSubmit(query: String): Boolean {
            return false
        }

        // Non-blank text relabels the action button to OK and moves to page 1. The adapter is
        // filtered with the lowercased text in every case, including blank text, which resets the
        // list.
        override fun onQueryTextChange(newText: String): Boolean {
            val newTextLowerCase = newText.lowercase(Locale.getDefault())
            if (newTextLowerCase.isNotBlank()) {
                setSelectParamAsActionButton(getString(R.string.ok))
                filterOptionsPager.currentItem = 1
            }
            getFilterOptionsPagerAdapter().filterItems(newTextLowerCase, false, true)
            return true
        }
    }

    /**
     * On close, the pending items decide whether the search view stays visible. Returning false
     * lets the SearchView carry on with its own close handling.
     */
    val searchCloseListener = object : SearchView.OnCloseListener {
        override fun onClose(): Boolean {
            hasPendingSelection = getFilterOptionsPagerAdapter().pendingItems.isNotEmpty()

            setSelectParamAsActionButton(getString(R.string.done))
            // The list filter is cleared and the pager goes back to page 0 before visibility is
            // decided.
            getFilterOptionsPagerAdapter().filterItems("", false, true)
            filterOptionsPager.currentItem = 0
            if (!hasPendingSelection) {
                setSearchViewVisibility(View.GONE)
            }
            return false
        }
    }

    /**
     * Flattens the button while it is pressed and restores 6f elevation on release. Returning
     * false lets normal click handling continue.
     */
    val searchTouchListener = View.OnTouchListener { _, event ->
        when (event.action) {
            MotionEvent.ACTION_DOWN -> searchFAB.elevation = 0f
            MotionEvent.ACTION_UP -> searchFAB.elevation = 6f
        }
        false
    }

    /**
     * isMissing is fixed when the listener is created. The new checked state is not used here,
     * because updateMissingFilter reads the switch directly.
     */
    private inner class CheckedChangeListener constructor(internal val isMissing: Boolean) : CompoundButton.OnCheckedChangeListener {
        override fun onCheckedChanged(compoundButton: CompoundButton, isChecked: Boolean) {
            updateMissingFilter(isMissing)
        }
    }

    private inner class EditorActionHandler : TextView.OnEditorActionListener {
        override fun onEditorAction(textView: TextView, actionId: Int, event: KeyEvent?): Boolean {
            var handled = false
            // Only the search key is handled: it triggers a back press. Every other action returns
            // false and is left to the default handling.
            if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                requireActivity().onBackPressed()
                handled = true
            }
            return handled
        }
    }

    private inner class ContainsTextWatcher internal constructor() : TextWatcher {

        /**
         * Every edit writes the new text into the filter through the writing branch of
         * updateContainsFilter.
         */
        override fun afterTextChanged(editable: Editable) {
            updateContainsFilter(containsOperator)
        }

        override fun beforeTextChanged(charSequence: CharSequence, start: Int, count: Int, after: Int) {

        }

        override fun onTextChanged(charSequence: CharSequence, start: Int, before: Int, count: Int) {

        }
    }
}
