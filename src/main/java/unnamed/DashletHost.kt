package unnamed

/**
 * Which screen shows the dashlet whose actions are offered.
 */
enum class DashletHost {
    DASHBOARD_HOST,
    STORY_WRITER,
    STORY_TELLER,
}
