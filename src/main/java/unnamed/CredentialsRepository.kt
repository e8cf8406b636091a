package unnamed

/**
 * The analytics server's stored sign-in for the app core (SwitchingProvider id 47): the credential
 * store of the selected server, the user session, the stored credentials of the selected server and
 * the global data repository; the OAuth workaround token is saved through it.
 */
class CredentialsRepository(
    @JvmField val credentialStore: CredentialStore,
    @JvmField val provider: BootstrapLoggerImpl,
    @JvmField val serverCredentialsProvider: ServerCredentialsProvider,
    @JvmField val recordQueries: DashboardApi,
)
