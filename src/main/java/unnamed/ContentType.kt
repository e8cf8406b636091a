package unnamed

/**
 * What a dashboard host shows.
 */
enum class ContentType {
    DASHBOARD,
    STORY,
}
