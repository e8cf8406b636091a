package unnamed

import kotlinx.serialization.Serializable

/**
 * The route of one notification's screen.
 */
@Serializable
data class OpenNotificationDirections(val id: String)
