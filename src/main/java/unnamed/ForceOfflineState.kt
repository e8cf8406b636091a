package unnamed

/**
 * The auth state of a user who works offline: switched to without logging in.
 */
data class ForceOfflineState(val user: AcUser) : AuthState() {
    override fun getNavigationArgs(): AcUser = user
}
