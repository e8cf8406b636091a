package unnamed

/**
 * How LoadingScreen covers a screen.
 */
enum class LoadingStyle {
    STANDARD,
}
