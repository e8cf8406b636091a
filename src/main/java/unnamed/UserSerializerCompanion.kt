package unnamed

/**
 * Turns a stored user back into the signed-in user.
 */
object UserSerializerCompanion {
    fun deserialize(user: UserName): CloudUserAccount = CloudUserAccount(user.userName, user.displayName)
}
