package unnamed

/**
 * Ends the user's session with the analytics server: the SSO token and the session cookies the
 * sign-in kept are forgotten, and so is the OAuth session.
 */
class LogoutUseCase(
    private val cookieStore: CookieStore,
    private val loginStateRepository: SessionRepository2,
) {
    suspend operator fun invoke() {
        val storage = cookieStore.storage
        storage.setSsoToken(null)
        storage.setSsoTokenCookie(null)
        storage.setAspxAuth(null)
        storage.setSchedulerCookie(null)
        storage.setSmiwebCookie(null)
        storage.setAwsAlb(null)
        cookieStore.cookiesSynced = false
        loginStateRepository.logOut()
    }
}
