package unnamed

/**
 * What a successful connection test of the server detail screen reports: the connection is OK, or
 * (for a server with an OAuth host) its configuration is valid.
 */
enum class ConnectionCheckResult {
    OK,
    CONFIGURATION_VALID,
}
