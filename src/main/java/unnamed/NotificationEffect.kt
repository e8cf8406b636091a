package unnamed

sealed class NotificationEffect {
    data class NotificationSelected(val id: String, val exportType: String) : NotificationEffect()

    /** The schedule form can be saved (it is shown, or its last save has ended). */
    data object SaveEnabled : NotificationEffect()

    /** A message for the user. */
    data class Message(val text: Int) : NotificationEffect()

    /** The notification was run. */
    data object NotificationRan : NotificationEffect()
}
