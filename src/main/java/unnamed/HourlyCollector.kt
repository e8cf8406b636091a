package unnamed

/**
 * Takes what the schedule form's view model reports on its form channel: once the notification
 * to show is loaded into the view model, the form is built from it.
 */
class HourlyCollector(private val owner: ScheduleNotificationFragment) : suspend (Any?) -> Unit {

    override suspend fun invoke(value: Any?) {
        // Listeners and the form need the fragment attached, because both use requireActivity
        // and resources.
        if (value is OnNotificationDetailLoaded && owner.isAdded) {
            owner.setupListeners()
            owner.initializeForm()
        }
    }
}
