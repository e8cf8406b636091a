package unnamed

/**
 * The kind of build the app runs as.
 */
enum class BuildType {
    RELEASE,
    DEBUG,
    IN_HOUSE,
    AUTOMATION,
}
