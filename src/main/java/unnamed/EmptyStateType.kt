package unnamed

/** What an empty pane tells: no connection, or no filter chosen yet. */
enum class EmptyStateType {
    ERROR,
    FILTER,
}
