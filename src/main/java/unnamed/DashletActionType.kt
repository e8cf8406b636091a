package unnamed

/**
 * The dashlet actions the app offers in its dashlet menu.
 */
enum class DashletActionType {
    VISUAL_FILTER,
    VIEW_SELECTOR,
    COLUMN_SELECTOR,
    DESCRIPTION,
    CREATE_NOTIFICATION,
    UNKNOWN,
}
