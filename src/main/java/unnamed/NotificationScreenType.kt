package unnamed

/**
 * What the schedule screen shows: a new or an existing notification, of a dashlet or of a whole
 * dashboard.
 */
enum class NotificationScreenType {
    CREATE_DASHLET_NF,
    CREATE_DASHBOARD_NF,
    VIEW_DASHLET_NF,
    VIEW_DASHBOARD_NF,
}
