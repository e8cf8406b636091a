package unnamed

/**
 * Turns the signed-in user into the form the login state file stores.
 */
object UserSerializer {
    fun serialize(user: CloudUserAccount): UserName = UserName(user.name, user.displayName)
}
