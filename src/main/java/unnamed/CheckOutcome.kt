package unnamed

/**
 * The sign-in mode of the log-in screen: user name and password, badge photo, or single sign-on.
 * Listed in the order of [GarrinixLoginType].
 */
enum class CheckOutcome {
    BASIC,
    IDP,
    SSO;

    companion object {
        @JvmField
        val byOrdinal: List<CheckOutcome> = entries
    }
}
