package unnamed

/**
 * Builds the user-scoped component of one user.
 */
class AccountMonitorFactory(val component: AppComponent2) {
    fun create(userId: Int): UserComponentImpl = UserComponentImpl(component, userId)
}
