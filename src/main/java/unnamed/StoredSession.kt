package unnamed

/**
 * The user session read back from the session preferences: how it was started and its user (null
 * when no user id was stored).
 */
class StoredSession(val authType: AuthType, val user: AcUser?) {
    fun toNDUser(): AcUser = checkNotNull(user) { "The stored $authType session has no user." }
}
