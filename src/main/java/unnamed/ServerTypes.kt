package unnamed

/**
 * A cloud server is one that signs in through OAuth, so it carries OAuth data.
 */
object ServerTypes {
    @JvmStatic
    fun isCloudServer(server: ServerEntry): Boolean = server.oAuthData != null
}
