package unnamed

/**
 * A row of ac_users: the user's id, name, display name and whether it is the default user.
 */
data class AuthTokenInfo(
    val id: Int,
    val userName: String?,
    val displayName: String?,
    val isDefaultUser: Boolean,
)
