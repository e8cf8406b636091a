package unnamed

import android.widget.CheckBox
import android.widget.CompoundButton

/**
 * The day boxes of a weekly schedule; [day] picks the box's day: 0 Friday, 1 Saturday, 2 Sunday,
 * 3 Monday, 4 Tuesday, 5 Wednesday, 6 Thursday.
 */
class DayCheckedChangeListener(
    private val owner: ScheduleNotificationFragment,
    private val day: Int,
) : CompoundButton.OnCheckedChangeListener {

    override fun onCheckedChanged(buttonView: CompoundButton, isChecked: Boolean) {
        val dayName = when (day) {
            0 -> "FRIDAY"
            1 -> "SATURDAY"
            2 -> "SUNDAY"
            3 -> "MONDAY"
            4 -> "TUESDAY"
            5 -> "WEDNESDAY"
            else -> "THURSDAY"
        }
        owner.setDayChecked(buttonView as CheckBox, dayName, isChecked)
    }
}
