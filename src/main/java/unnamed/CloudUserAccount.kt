package unnamed

/**
 * The user an OAuth login signed in: the account name (the cloud user's e-mail) and the name to
 * show.
 */
data class CloudUserAccount(val name: String, val displayName: String)
