package unnamed

/**
 * Which variant of an image a get-started screen shows: the light one or the dark one.
 */
enum class IconKind {
    LIGHT,
    DARK
}
