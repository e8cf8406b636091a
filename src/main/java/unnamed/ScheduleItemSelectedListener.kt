package unnamed

import android.view.View
import android.widget.AdapterView

/**
 * The schedule form's lists: [kind] 0 is the format, 1 the hourly interval, 2 the day of the
 * month. The interval and the day are read when the form is saved; a bulk Excel format shows the
 * row count field.
 */
class ScheduleItemSelectedListener(
    private val owner: ScheduleNotificationFragment,
    private val kind: Int,
) : AdapterView.OnItemSelectedListener {

    override fun onItemSelected(parent: AdapterView<*>, view: View?, position: Int, id: Long) {
        if (kind == 0) {
            val isBulkExcel = parent.getItemAtPosition(position).toString().contains("BULK EXCEL", ignoreCase = true)
            owner.numberOfRecordsEt.visibility = if (isBulkExcel) View.VISIBLE else View.GONE
        }
    }

    override fun onNothingSelected(parent: AdapterView<*>) {
    }
}
