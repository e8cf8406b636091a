package unnamed

/**
 * The device form a get-started screen lays out for.
 */
enum class TitleSource {
    PHONE,
    TABLET
}
