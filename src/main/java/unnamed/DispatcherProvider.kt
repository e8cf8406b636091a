package unnamed

/**
 * What the OAuth sign-in's backend steps need (oAuthLoginCoroutine, AuthTokenRefresher): the
 * app's dispatchers, the OAuth session, the server settings and the analytics server's repository,
 * the login and token requests, the app container, the server switch and the texts of its errors.
 */
class DispatcherProvider(
    @JvmField val dispatchers: Any,
    @JvmField val sessionRepository: SessionRepository2,
    @JvmField val serverSettingsRepository: ServerSettingsRepository,
    @JvmField val appServerRepository: ServerRepository,
    @JvmField val loginHolder: TypedHolder,
    @JvmField val tokenHolder: TypedHolder,
    @JvmField val appContainer: AppContainer,
    @JvmField val serverSwitcher: GarrinixServerSwitcher,
    @JvmField val restrictionDefaults: RestrictionDefaults,
)
