package unnamed

/**
 * The product flavor of the build: the app core on its own, or the analytics app built on it.
 */
enum class ServerType {
    BRANERIX,
    GARRINIX,
}
