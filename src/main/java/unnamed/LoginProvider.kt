package unnamed

/**
 * Which login the build uses, by flavor.
 */
enum class LoginProvider {
    BRANERIX,
    GARRINIX,
}
