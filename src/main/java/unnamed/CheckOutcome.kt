package unnamed

/**
 * How the user signs in to the analytics server: user name and password, SSO (SAML in the web
 * view) or an identity provider. Kept per server as the last login type.
 */
enum class CheckOutcome {
    BASIC,
    SSO,
    IDP;

    companion object {
        /** The types by ordinal, for stored login types kept as another enum of the same order. */
        @JvmField
        val byOrdinal: Array<CheckOutcome> = values()
    }
}
