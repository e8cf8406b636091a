package unnamed

/**
 * The cloud user of an OAuth login as the login state file stores it.
 */
data class CloudUser(
    val userId: String,
    val firstName: String,
    val lastName: String,
    val email: String,
    val title: String?,
)
