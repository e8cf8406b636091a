package unnamed

/**
 * The outcome of the last share of servers: set to [ServerSharingResult.CANCELLED] when the share
 * chooser opens, to [ServerSharingResult.SUCCEEDED] when a target was picked, and read back (and
 * reset to [ServerSharingResult.IDLE]) when the server list resumes.
 */
object ServerSharingState {
    @JvmStatic
    @Volatile
    var result: ServerSharingResult = ServerSharingResult.IDLE
}

enum class ServerSharingResult {
    IDLE,
    SUCCEEDED,
    CANCELLED,
}
