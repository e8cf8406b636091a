package unnamed

/**
 * When the splash screen runs its security scan (perform) before navigating on: only if it has not
 * been performed yet, always, or never.
 */
enum class LaunchMode {
    IF_NOT_YET_PERFORMED,
    ALWAYS_PERFORMED,
    NONE,
}
