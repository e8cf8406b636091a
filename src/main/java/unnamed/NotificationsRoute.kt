package unnamed

import kotlinx.serialization.Serializable

/** The notifications screen's second destination: a new notification. */
@Serializable
object NotificationsRoute
