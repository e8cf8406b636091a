package unnamed

import android.widget.ArrayAdapter
import java.util.TimeZone
import kotlin.jvm.internal.Ref

/**
 * Fills the schedule form's time zone list with the Scheduler's time zones and selects the
 * notification's zone, or the device's zone for a new notification.
 */
class UiStateCollectCoroutine(
    private val owner: ScheduleNotificationFragment,
    private val timeZone: Ref.ObjectRef<String>,
) : suspend (Any?) -> Unit {

    override suspend fun invoke(value: Any?) {
        val timeZones = (value as List<*>).map { it.toString() }.toTypedArray()
        val adapter = ArrayAdapter(owner.requireActivity(), android.R.layout.simple_spinner_item, timeZones)
        adapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item)
        owner.timeZoneSpinner.adapter = adapter
        val zone = timeZone.element.ifEmpty { TimeZone.getDefault().id }
        owner.timeZoneSpinner.setSelection(NotificationUtils.indexOf(zone, timeZones))
    }
}
