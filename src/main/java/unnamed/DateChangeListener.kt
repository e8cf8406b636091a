package unnamed

import android.widget.DatePicker

/** A date screen's pickers: a changed date is written to the filter. */
class DateChangeListener(private val fragment: DateFilterFragment) : DatePicker.OnDateChangedListener {
    override fun onDateChanged(view: DatePicker?, year: Int, monthOfYear: Int, dayOfMonth: Int) {
        fragment.updateDatePickers(fragment.selectedOperator)
    }
}
