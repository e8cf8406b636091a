package unnamed

/**
 * One space of the analytics server: the space the user works in and the spaces listed for
 * switching. Every field is null in the empty placeholder the login uses before a space is known.
 */
data class SpaceInfo(
    @JvmField val spaceId: String?,
    @JvmField val spaceName: String?,
    @JvmField val ownerUserName: String?,
    @JvmField val isDefault: Boolean
) : java.io.Serializable
