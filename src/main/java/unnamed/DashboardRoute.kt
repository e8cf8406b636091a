package unnamed

import kotlinx.serialization.Serializable

/** The notifications screen's first destination: the dashboard's notifications list. */
@Serializable
object DashboardRoute
