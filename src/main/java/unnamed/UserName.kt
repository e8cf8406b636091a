package unnamed

/**
 * The signed-in user as the login state file stores it: user name and display name.
 */
data class UserName(val userName: String, val displayName: String)
