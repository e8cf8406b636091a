package unnamed

/**
 * What the user did on the story writer's dashboard.
 */
enum class StoryWriterStatus {
    APPLY_VIEW_SELECTOR,
    APPLY_COLUMN_SELECTOR,
    APPLY_VISUAL_FILTERING,
    APPLY_EMBEDDED_FILTER,
    APPLY_TOOLTIP_ACTION,
    APPLY_BOOKMARK,
    APPLY_DRILL_ACROSS,
    APPLY_FILTER,
}
