package unnamed

/**
 * Where the schedule settings of a notification are shown: the notifications manager offers run
 * and delete for a saved notification; a new dashlet notification is only filled in.
 */
enum class ScreenMode {
    NOTIFICATION_MANAGER,
    DASHLET_NOTIFICATION,
}
