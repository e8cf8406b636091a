package unnamed

/**
 * Which side of its measure spec a square frame takes its size from.
 */
enum class MatchType {
    MATCH_WIDTH,
    MATCH_HEIGHT,
}
