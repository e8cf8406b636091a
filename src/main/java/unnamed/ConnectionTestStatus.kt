package unnamed

/**
 * Where the connection test of the server being edited stands.
 */
enum class ConnectionTestStatus {
    READY,
    TESTING,
    SUCCEEDED,
    FAILED,
}
