package unnamed

/**
 * The auth state of a user who logged in.
 */
data class LoggedInState(val user: AcUser) : AuthState() {
    override fun getNavigationArgs(): AcUser = user
}
