package unnamed

/**
 * Whether the current user works online, offline because the network is down, or offline by
 * choice.
 */
sealed interface WorkStatus

enum class UserOnlineStatus : WorkStatus {
    Online,
    Offline,
}

object ForceWorkOffline : WorkStatus
