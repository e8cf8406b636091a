/*
 * Shows a date filter whose controls depend on the chosen relational operator: two date pickers
 * for range operators, a missing/not-missing switch for the two missing operators, and one picker
 * for the rest. The first pass after an operator selection or view creation reads the stored
 * selectedValuesJson into the controls. Later passes write the controls back to currentFilter() as
 * JSON and display text. Both passes report through listener.onFilterChanged, and the flags below
 * decide whether a call loads or saves.
 */
package unnamed

import android.content.res.Configuration
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.CompoundButton
import android.widget.DatePicker
import android.widget.LinearLayout
import android.widget.TextView
import androidx.appcompat.widget.SwitchCompat
import com.garrinix.android.R
import java.util.Calendar
import org.json.JSONArray
import org.json.JSONException

private const val TAG = "DateFilterFragment"
class DateFilterFragment : BaseFilterDetailFragment() {

    /**
     * Set once the pickers have been filled from stored JSON; after that, updateDatePickers writes
     * picker values instead of reading them.
     */
    private var filterInitialized = false
    /**
     * Cleared on every operator selection, so the next applyMissingFilter call loads the stored
     * value rather than overwriting it.
     */
    private var filterLoaded = false
    /**
     * Switch state recorded at load time; later switch states are compared with it to decide
     * whether the filter changed.
     */
    private var initialMissingState = false

    private lateinit var datePicker1: DatePicker
    private lateinit var datePicker2: DatePicker
    private lateinit var datePickerProposition: TextView

    private lateinit var missingLayout: LinearLayout
    private lateinit var missingSwitch: SwitchCompat
    private lateinit var missingTv: TextView

    /**
     * Fills a picker from a year-month-day string split on dashes, and uses today's date when the
     * string is null, empty or has no dash. The month part is one-based in the string but
     * zero-based for DatePicker, so a part of 3 becomes index 2.
     */
    private fun initDatePicker(picker: DatePicker, isoDate: String?, listener: DateChangeListener){
        val calendar = Calendar.getInstance()
        var year  = calendar.get(Calendar.YEAR)
        var month = calendar.get(Calendar.MONTH)
        var day   = calendar.get(Calendar.DAY_OF_MONTH)

        isoDate?.let {
            val dateParts = isoDate.split("-")
                .toTypedArray()

            if(isoDate.isEmpty() || dateParts.size <= 1){
                picker.init(year, month, day, listener)
            }
            else{
                //parts[1].toInt() - 1 month is zero indexed
                picker.init(dateParts[0].toInt(), dateParts[1].toInt() - 1, dateParts[2].toInt(), listener)
            }
        } ?:
        // DEfault create DatePicker initialized with today's date
        picker.init(year, month, day, listener)
    }

    override fun onOperatorSelected(selectedOperator: RelationalOperator, initialLoad: Boolean) {
        filterLoaded = false

        // Range operators show both pickers, the two missing operators show only the switch, and
        // any other operator shows a single picker.
        when (selectedOperator){
            RelationalOperator.BETWEEN, RelationalOperator.OUTSIDE ->{
                missingLayout.visibility = View.GONE
                datePicker1.visibility = View.VISIBLE
                datePicker2.visibility = View.VISIBLE
                datePickerProposition.visibility = View.VISIBLE
                updateDatePickers(selectedOperator)
            }
            RelationalOperator.IS_MISSING, RelationalOperator.IS_NOT_MISSING -> {
                missingLayout.visibility = View.VISIBLE
                datePicker1.visibility = View.GONE
                datePicker2.visibility = View.GONE
                datePickerProposition.visibility = View.GONE

                missingSwitch.isChecked = isMissingChecked

                if(selectedOperator == RelationalOperator.IS_MISSING) {
                    missingTv.text = getString(R.string.cd_is_missing_v2)
                    missingSwitch.setOnCheckedChangeListener(CompoundButton.OnCheckedChangeListener { _, isChecked: Boolean ->
                        applyMissingFilter(true)
                    })

                    // Because filterLoaded was just cleared, this direct call only loads the
                    // stored value; later toggles of the switch go through the listener above and
                    // save.
                    applyMissingFilter(true)
                }
                else{
                    missingTv.text = getString(R.string.cd_is_not_missing_v2)
                    missingSwitch.setOnCheckedChangeListener(CompoundButton.OnCheckedChangeListener { _, isChecked: Boolean ->
                        applyMissingFilter(false)
                    })

                    applyMissingFilter(false)
                }
            }
            else -> {
                missingLayout.visibility = View.GONE
                datePicker1.visibility = View.VISIBLE
                datePicker2.visibility = View.GONE
                datePickerProposition.visibility = View.GONE
                updateDatePickers(selectedOperator)
            }
        }
    }

    /**
     * Loads or saves the missing/not-missing choice depending on filterLoaded. It then copies the
     * switch state into isMissing and applied and notifies the listener.
     */
    private fun applyMissingFilter(isMissing: Boolean){
        var filterValue = ""
        var isFilterChanged = false

        // Takes this filter value stored in FilterData
        if(!filterLoaded){
            try {
                val filterValueJSON = currentFilter().selectedValuesJson
                val selectedArray = JSONArray(filterValueJSON)
                if(selectedArray.length() > 0){
                    // The whole JSON text is checked for NO_FILTER, so a stored NO_FILTER entry
                    // loads as an empty display value.
                    selectedArray.get(0).apply {
                        //Just in case there is no filter value selected.
                        filterValue = if(filterValueJSON.contains("NO_FILTER")
                            ) "" else this.toString()
                    }
                }
            } catch (e: JSONException) {
                AppLogger.d(TAG, "Unable to parse selected filter value json")
            }

            val filter = currentFilter()
            filter.displayValue = filterValue
            filterLoaded = true
            // The loaded filter's isMissing becomes the baseline for detecting a change.
            initialMissingState = filter.isMissing
        }
        else{
            if(isMissing){
                filterValue = getString(R.string.cd_is_missing)
                currentFilter().displayValue = filterValue

                // Saved as a one-element JSON array that holds the localized label when the switch
                // is on, or NO_FILTER when it is off.
                currentFilter().selectedValuesJson = (
                    "[\"" +
                    (if(missingSwitch.isChecked) getString(R.string.cd_is_missing) else "NO_FILTER")
                            + "\"]")

                // Only a switch state that differs from the loaded one counts as a change, so
                // toggling on and back off reports no change.
                isFilterChanged = (missingSwitch.isChecked != initialMissingState)
            }
            else{
                filterValue = getString(R.string.cd_is_not_missing)
                currentFilter().displayValue = filterValue

                currentFilter().selectedValuesJson = (
                    "[\"" +
                    (if(missingSwitch.isChecked) getString(R.string.cd_is_not_missing) else "NO_FILTER")
                            + "\"]")

                isFilterChanged = (missingSwitch.isChecked != initialMissingState)
            }
        }
        currentFilter().isMissing = missingSwitch.isChecked

        currentFilter().applied = missingSwitch.isChecked

        // The third argument is true only when filterValue is non-empty, which on the loading pass
        // means a stored value was found.
        listener.onFilterChanged(currentFilter(), filterValue, !filterValue.isNullOrEmpty(), isFilterChanged)
    }

    /**
     * Fills the pickers from stored JSON the first time, and after that writes their current dates
     * back as JSON and display text. The change flag it reports stays false on both paths.
     */
    fun updateDatePickers(operator: RelationalOperator){
        var filterValue: String
        var isFilterChanged = false

        //This means that the filter has not been selected yet andd the first time the picker is loaded
        if(!filterInitialized) {
            val filterValueJSON = currentFilter().selectedValuesJson

            var dateString1: String? = null
            var dateString2: String? = null
            //Check if there is any previously saved filter to load
            if(!filterValueJSON.isNullOrEmpty() &&
                !filterValueJSON.contains("NO_FILTER")) {
                try {
                    val filterArray = JSONArray(filterValueJSON)

                    val filterArrayLength = filterArray.length()
                    if (filterArrayLength > 0) {
                        val firstItem = filterArray[0]

                        // Will only happen if there is only one element
                        if (filterArrayLength == 1) {
                            // A single stored date is loaded into both pickers; with two or more
                            // items only the first two are read.
                            dateString1 = firstItem as String
                            dateString2 = filterArray[0] as String
                        } else {
                            dateString1 = filterArray[1] as String  // Always gets the second item as the first date sent in UI is the second date
                            dateString2 = filterArray[0] as String
                        }
                    }
                } catch (e: JSONException) {
                    AppLogger.error(TAG, "Error parsing $filterValueJSON")
                }
            }

            // Both pickers share one DateChangeListener bound to this fragment.
            val listener = DateChangeListener(this)

            initDatePicker(datePicker1, dateString1, listener)
            initDatePicker(datePicker2, dateString2, listener)

            // On the loading pass nothing is written, and the stored displayValue is reported as
            // it is.
            filterValue = currentFilter().displayValue
            filterInitialized = true
        }
        else{
            val day1 = datePicker1.dayOfMonth
            // DatePicker months are zero-based, so one is added before formatting: index 0 becomes
            // 1 and prints as 01.
            val month1 = datePicker1.month + 1
            val year1 = datePicker1.year

            // The loading branch undoes the reversed JSON order by reading index 1 into the first
            // picker.
            if(operator == RelationalOperator.BETWEEN || operator == RelationalOperator.OUTSIDE) {
                val day2 = datePicker2.dayOfMonth
                val month2 = datePicker2.month + 1
                val year2 = datePicker2.year

                // We will be sending the second date first
                currentFilter().selectedValuesJson = (
                    "[" +
                            formatIsoDate(year2, month2, day2) + "," +
                            formatIsoDate(year1, month1, day1)
                            + "]")
                // The display text is the operator label followed by month/day/year for each date,
                // first picker first; month 3 and day 5 appear as 03/05 before the year.
                filterValue = BaseFilterDetailFragment.operatorLabel(operator) +
                        formatMonthTwoDigits(month1) + "/" +
                        formatDayTwoDigits(day1) + "/" +year1+ ", " +
                        formatMonthTwoDigits(month2) + "/" +
                        formatDayTwoDigits(day2) + "/" + year2

            } else {
                currentFilter().selectedValuesJson = (
                    "[" +
                            formatIsoDate(year1, month1, day1)
                            + "]")
                filterValue = BaseFilterDetailFragment.operatorLabel(operator) +
                        formatMonthTwoDigits(month1) + "/" +
                        formatDayTwoDigits(day1) + "/" +year1
            }

            currentFilter().displayValue = filterValue
            currentFilter().applied = true
        }

        listener.onFilterChanged(currentFilter(), filterValue, true, isFilterChanged)
    }

    companion object{
        /**
         * Pads single-digit values with a leading zero: 7 gives 07, while 12 stays 12.
         */
        fun formatMonthTwoDigits(month: Int): String{
            return (if(month < 10) "0$month" else "$month")
        }

        fun formatDayTwoDigits(month: Int): String{
            return (if(month < 10) "0$month" else "$month")
        }

        /**
         * The result includes its surrounding double quotes so callers can join it straight into
         * JSON array text; month 7 and day 4 give the year, then -07-04, all inside quotes.
         */
        fun formatIsoDate(year: Int, month: Int, day: Int): String{
            return "\"" + "$year-" +
                    formatMonthTwoDigits(month) + "-" +
                    formatDayTwoDigits(day) + '"'
        }
    }

    override fun createFilterView(inflater: LayoutInflater, container: ViewGroup?): View {
        val view: View = inflater.inflate(R.layout.fragment_filter_detail_date, container, false)

        datePicker1 = view.findViewById(R.id.filter_date_picker)
        datePicker2 = view.findViewById(R.id.filter_date_picker2)
        datePickerProposition = view.findViewById(R.id.and)
        missingLayout = view.findViewById(R.id.is_missing_layout)
        missingSwitch = view.findViewById(R.id.missing_switch)
        missingTv = view.findViewById(R.id.missing_txt)

        return view
    }

    /**
     * On a landscape or portrait change the fragment is detached and reattached in one transaction
     * so its view is rebuilt; any exception from the transaction is logged and ignored.
     */
    override fun onConfigurationChanged(newConfig: Configuration) {
        super.onConfigurationChanged(newConfig)
        when (newConfig.orientation) {
            Configuration.ORIENTATION_LANDSCAPE, Configuration.ORIENTATION_PORTRAIT ->{
                try {
                    val manager = parentFragmentManager
                    val transaction = manager.beginTransaction()
                    transaction.setReorderingAllowed(false)
                    transaction.detach(this)
                    transaction.attach(this)
                    transaction.commit()
                } catch (e: Exception) {
                    AppLogger.d(TAG, "Error onConfigurationChanged in $TAG")
                }
            }
        }
    }

    /**
     * Clearing needs no work in this fragment.
     */
    override fun onClearFilter() {}

    /**
     * Only stores the data; the controls are not refreshed here.
     */
    override fun bindFilterData(filterData: FilterData) {
        this.filterData = filterData
    }
}
