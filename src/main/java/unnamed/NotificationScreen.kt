package unnamed

/**
 * The screen the dashboard notifications activity is on.
 */
enum class NotificationScreen {
    LOADING_SCREEN,
    DASHBOARD_NF_LIST_SCREEN,
    CREATE_DASHBOARD_NF_SCREEN,
}
